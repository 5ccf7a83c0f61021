/*
 * Runs as a coroutine that writes one long value, the work length in milliseconds, through
 * viewModel.repository.storeMillisecondsWorkPreferences and then completes with Unit.
 * invokeSuspend steps through label: the first pass starts the write and returns early if it
 * suspends, and the later resume reaches case 1, which only checks the outcome.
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
 * Coroutine body of TimerConfiguratorViewModel.storeTimerInputWork: stores the work time in milliseconds in the
 * DataStore through the view model's repository.
 */
public final class StoreWorkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerConfiguratorViewModel viewModel;
    public final long milliseconds;
    /**
     * 0 before the first pass and 1 after the write starts; any other value ends in the default
     * branch's exception.
     */
    public int label;

    public StoreWorkAction(TimerConfiguratorViewModel viewModel, long milliseconds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.milliseconds = milliseconds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreWorkAction(this.viewModel, this.milliseconds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a new instance through create with the same view model and milliseconds,
        // then runs it immediately from label 0.
        return ((StoreWorkAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Must precede the call: if the write suspends, the resume has to find label 1 so
                // the write is not sent twice.
                this.label = 1;
                // Only the suspend marker makes this pass return early; any other result means the
                // write is done and the method ends with Unit.
                if (this.viewModel.repository.storeMillisecondsWorkPreferences(this.milliseconds, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // On resume the write's outcome is checked; a failure becomes an exception thrown
                // from here.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
