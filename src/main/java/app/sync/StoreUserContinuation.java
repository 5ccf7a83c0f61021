/*
 * Runs as a suspend lambda that stores the captured user in Firestore through the view model's
 * repository. invoke builds a fresh instance for the given completion via create and runs its body
 * once; the body makes one repository call and returns Unit without suspending.
 */
package app.sync;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.User;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final User user;

    public StoreUserContinuation(MainViewModel viewModel, User user, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Its first argument is unused; the new instance copies the view model and the user.
        return new StoreUserContinuation(this.viewModel, this.user, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreUserContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before the user is stored.
        ResultKt.throwOnFailure(result);
        this.viewModel.firebaseRepository.storeUserToFirestore(this.user);
        return Unit.INSTANCE;
    }
}
