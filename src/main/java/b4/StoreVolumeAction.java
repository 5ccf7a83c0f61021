/*
 * Runs as a coroutine that turns a slider position into a volume with ViewUtils.toVolume and
 * writes it through viewModel.dataStoreRepository.storeVolumePreferences, then completes with
 * Unit. label is 0 on the first pass and 1 after the write has begun.
 */
package b4;

import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import view.ViewUtils;

/** Coroutine body of TimerViewModel.setVolume: stores the volume slider's position (0 to 1000) as a volume. */
public final class StoreVolumeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;
    public final int progress;
    public int label;

    public StoreVolumeAction(TimerViewModel viewModel, int progress, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreVolumeAction(this.viewModel, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per invoke, made through create, so each call starts at label 0.
        return ((StoreVolumeAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the write so that a resume after suspension takes the else branch and
            // does not write again.
            this.label = 1;
            Object stored = this.viewModel.dataStoreRepository.storeVolumePreferences(ViewUtils.toVolume(this.progress), this);
            // The suspend marker is returned as is so the caller waits for the write.
            if (stored == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return stored;
            }
        } else {
            // Any label other than 0 counts as a resume; there is no branch that throws for an
            // unknown state, and a failed write is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
