/*
 * Runs as a coroutine that writes one int, the number of sets, through
 * viewModel.repository.storeIntegerSetsPreferences and completes with Unit. invokeSuspend is
 * resumable through label: pass one starts the write and returns early if it suspends, and the
 * resume enters case 1, where only the write's outcome is checked.
 */
package b4;

import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of TimerConfiguratorViewModel.storeTimerInputSets: stores the number of sets in the
 * DataStore through the view model's repository.
 */
public final class StoreSetsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerConfiguratorViewModel viewModel;
    public final int sets;
    /**
     * Holds 0 until the write starts and 1 after; any other value is treated as a resume without
     * invoke and throws.
     */
    public int label;

    public StoreSetsAction(TimerConfiguratorViewModel viewModel, int sets, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.sets = sets;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreSetsAction(this.viewModel, this.sets, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies the view model and sets into a new instance tied to this continuation, so
        // each invoke runs from label 0.
        return ((StoreSetsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Moved to 1 before calling so a suspended write resumes in case 1 and is not
                // issued again.
                this.label = 1;
                // Returning the marker hands control back to the caller; a direct result skips
                // case 1 and ends with Unit.
                if (this.viewModel.repository.storeIntegerSetsPreferences(this.sets, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failed write surfaces here as an exception on resume.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
