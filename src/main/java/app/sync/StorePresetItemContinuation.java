/*
 * Runs as a suspend lambda that stores one preset item in Firestore through the view model's
 * repository, using the item captured at construction. invoke builds a fresh instance for the
 * given completion via create and runs its body once; the body makes one repository call and
 * returns Unit without suspending.
 */
package app.sync;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.utils.data.PresetItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StorePresetItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresetItem presetItem;
    public final MainViewModel viewModel;

    public StorePresetItemContinuation(MainViewModel viewModel, PresetItem presetItem, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.presetItem = presetItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is unused; the new instance copies the captured view model and preset
        // item.
        return new StorePresetItemContinuation(this.viewModel, this.presetItem, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StorePresetItemContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before the store call is made.
        ResultKt.throwOnFailure(result);
        this.viewModel.firebaseRepository.storePresetItemToFirestore(this.presetItem);
        return Unit.INSTANCE;
    }
}
