/*
 * Holds resume state for the view model's isTimerStorageItemExisting; invokeSuspend stores the
 * completed result and calls that method again with this object as its continuation.
 */
package app.sync;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.app.timer.storage.TimerStorageItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link MainViewModel#isTimerStorageItemExisting}. */
public final class TimerStorageExistsContinuation extends ContinuationImpl {
    public TimerStorageItem item;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public TimerStorageExistsContinuation(MainViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label; its remaining bits keep their value.
        this.label |= Integer.MIN_VALUE;
        // Calls back with a null item and returns the result of the re-entered call.
        return this.viewModel.isTimerStorageItemExisting(null, this);
    }
}
