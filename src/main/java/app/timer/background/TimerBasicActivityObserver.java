/*
 * Pushes timer service updates into TimerBasicActivity's view model with the same type codes as
 * TimerActivityObserver, but reads no service, writes no activity fields and sets no colors: each
 * case only sets one view model value.
 */
package app.timer.background;

import android.util.Log;

import androidx.lifecycle.Observer;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerState;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import kotlin.Pair;

/**
 * Forwards service updates to the TimerBasicActivity view model; the type selects which update is handled.
 */
public final class TimerBasicActivityObserver implements Observer<Object> {
    public final int type;
    public final TimerBasicActivity activity;

    public TimerBasicActivityObserver(TimerBasicActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                // The index is posted as is, null included, with no check on any service.
                Integer it = (Integer) value;
                TimerViewModel model = this.activity.getViewModel();
                model.timerState.setValue(it);
                return;
            }
            case 1: {
                Pair<?, ?> time = (Pair<?, ?>) value;
                // Missing minutes or seconds become "00" before posting and logging.
                String minutes = (String) time.getFirst();
                String seconds = "00";
                if (minutes == null) {
                    minutes = "00";
                }
                String second = (String) time.getSecond();
                if (second != null) {
                    seconds = second;
                }
                Log.d("TimerBasicActivity", "# " + minutes + " : " + seconds);
                TimerViewModel model = this.activity.getViewModel();
                model.pairState.setValue(new Pair<>(minutes, seconds));
                return;
            }
            case 2: {
                TimerState state = (TimerState) value;
                // States other than the three known subtypes are dropped.
                if (state instanceof RunningState || state instanceof FinishedState || state instanceof PausedState) {
                    TimerViewModel model = this.activity.getViewModel();
                    model.finishedEvent.setValue(state);
                }
                return;
            }
            default: {
                // Unboxing requires a non-null value.
                boolean it = (Boolean) value;
                TimerViewModel model = this.activity.getViewModel();
                model.startEvent.setValue(it);
                return;
            }
        }
    }
}
