/*
 * Runs as a suspend lambda that deletes one preset item from Firestore through the view model's
 * repository, using the id captured at construction. invoke builds a fresh instance for the given
 * completion through create and runs its body once; that body makes one repository call and
 * returns Unit without suspending.
 */
package app.sync;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePresetItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String presetItemId;
    public final MainViewModel viewModel;

    public DeletePresetItemContinuation(MainViewModel viewModel, String presetItemId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.presetItemId = presetItemId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; the new instance copies the captured view model and id,
        // so each launch has its own state object.
        return new DeletePresetItemContinuation(this.viewModel, this.presetItemId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeletePresetItemContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any delete is requested.
        ResultKt.throwOnFailure(result);
        this.viewModel.firebaseRepository.deletePresetItemFromFirestore(this.presetItemId);
        return Unit.INSTANCE;
    }
}
