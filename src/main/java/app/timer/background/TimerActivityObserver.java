/*
 * Pushes timer service updates into TimerActivity's view model, with type choosing how the value
 * is read: 0 an item index, 1 a minutes and seconds pair, 2 a TimerState, anything else a Boolean
 * start flag. State updates are also stored on the activity and recolor the page dots indicator
 * from the current item's work flag and accent and the activity's restored flag.
 */
package app.timer.background;

import android.util.Log;

import androidx.lifecycle.Observer;
import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.TimerActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.TimerState;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import com.lannobex.timer.utils.data.TimerItem;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import kotlin.Pair;
import theme.ThemeColors;

/**
 * Forwards service updates to the TimerActivity view model; the type selects which update is handled.
 */
public final class TimerActivityObserver implements Observer<Object> {
    public final int type;
    public final TimerActivity activity;

    public TimerActivityObserver(TimerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                // Nothing is posted while activity.timerService is null; otherwise the current
                // item is posted first and the index follows only when it is non-null.
                Integer index = (Integer) value;
                if (this.activity.timerService != null) {
                    TimerViewModel model = this.activity.getViewModel();
                    TimerService service = this.activity.timerService;
                    TimerItem item = service.getCurrentItem();
                    model.resetEvent.setValue(item);
                    if (index != null) {
                        this.activity.getViewModel().timerState.setValue(index);
                    }
                }
                return;
            }
            case 1: {
                Pair<?, ?> time = (Pair<?, ?>) value;
                // Either missing part becomes "00", so a pair of "05" and null posts ("05", "00")
                // and logs "# 05 : 00".
                String minutes = (String) time.getFirst();
                String seconds = "00";
                if (minutes == null) {
                    minutes = "00";
                }
                String second = (String) time.getSecond();
                if (second != null) {
                    seconds = second;
                }
                Log.d("TimerActivity", "# " + minutes + " : " + seconds);
                TimerViewModel model = this.activity.getViewModel();
                model.pairState.setValue(new Pair<>(minutes, seconds));
                return;
            }
            case 2: {
                TimerState state = (TimerState) value;
                // Only the three known subtypes are handled; any other state, or null, is ignored.
                if (state instanceof RunningState || state instanceof FinishedState || state instanceof PausedState) {
                    // Stored on the activity first, because the color choice below reads it back
                    // from there.
                    this.activity.timerState = state;
                    TimerViewModel model = this.activity.getViewModel();
                    model.finishedEvent.setValue(state);
                    TimerState current = this.activity.timerState;
                    int colorRes = R.color.colorRestDark;
                    WormDotsIndicator indicator;
                    int color;
                    // Finished uses the light rest color unless the activity is restored, then the
                    // dark one.
                    if (current instanceof FinishedState) {
                        indicator = (WormDotsIndicator) this.activity.binding.dotsIndicator;
                        // With no indicator in the binding the state is still posted but no color
                        // is set.
                        if (indicator == null) {
                            return;
                        }
                        color = this.activity.getResources().getColor(
                                !this.activity.restored ? R.color.colorRestLight : colorRes, null);
                    } else {
                        TimerService service = this.activity.timerService;
                        // Without a service the current item cannot be read, so the recolor is
                        // skipped after the state was already posted.
                        if (service == null) {
                            return;
                        }
                        // A rest item gets the light rest color, or the dark one when restored; a
                        // work item gets the dark or light shade of its accent from ThemeColors,
                        // chosen by the same restored flag.
                        if (!service.getCurrentItem().getWork()) {
                            if (!this.activity.restored) {
                                colorRes = R.color.colorRestLight;
                            }
                        } else if (this.activity.restored) {
                            colorRes = ThemeColors.darkColorRes(
                                    this.activity.timerService.getCurrentItem().getColorAccent());
                        } else {
                            colorRes = ThemeColors.lightColorRes(
                                    this.activity.timerService.getCurrentItem().getColorAccent());
                        }
                        indicator = (WormDotsIndicator) this.activity.binding.dotsIndicator;
                        if (indicator == null) {
                            return;
                        }
                        color = this.activity.getResources().getColor(colorRes, null);
                    }
                    indicator.setDotIndicatorColor(color);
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
