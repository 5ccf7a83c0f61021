/*
 * Routes each observed value to the configurator screen by kind. The activity is held for the life
 * of the observer, and each call fetches the view model from it. The call then casts the value to
 * the type that kind carries and writes either an activity field or the view model's input texts.
 * A value of another type fails its cast with ClassCastException.
 */
package timerscreen;

import app.ui.ActivityHelper;
import app.ui.FormattedDuration;

import com.lannobex.timer.app.timer.TimerConfiguratorActivity;
import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pagecallbacks.PageChangeListener;

/**
 * Observer bodies of TimerConfiguratorActivity: kind 0 keeps the haptic feedback flag, 1 the
 * purpose (and retitles the current page), 2 to 4 copy the stored sets, work and rest into the
 * view model's input fields.
 */
public final class ConfiguratorObserver extends Lambda implements Function1 {
    public final TimerConfiguratorActivity activity;
    public final int kind;

    public ConfiguratorObserver(TimerConfiguratorActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TimerConfiguratorViewModel viewModel = this.activity.getViewModel();
        // Every kind above 3 takes the rest branch, not only kind 4.
        switch (this.kind) {
            case 0:
                this.activity.hapticFeedback = (Boolean) value;
                break;
            case 1:
                this.activity.purpose = (Integer) value;
                // Runs after purpose is stored, so the current page is reshown with the new value.
                PageChangeListener.showPage(this.activity, this.activity.binding.pager.getCurrentItem());
                break;
            case 2:
                // String.valueOf gives the text null for a null value instead of throwing.
                viewModel.setInputSets(String.valueOf(value));
                break;
            case 3: {
                FormattedDuration work = ActivityHelper.formatDuration((Long) value);
                viewModel.setInputMinuteWork(work.minutes);
                viewModel.setInputSecondWork(work.seconds);
                break;
            }
            default: {
                FormattedDuration rest = ActivityHelper.formatDuration((Long) value);
                viewModel.setInputMinuteRest(rest.minutes);
                viewModel.setInputSecondRest(rest.seconds);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
