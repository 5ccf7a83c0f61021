/*
 * Forwards clicks on the configurator screen to one of two static handlers of
 * TimerConfiguratorActivity, passing along the activity and the clicked view.
 */
package app.timer.background;

import android.view.View;

import com.lannobex.timer.app.timer.TimerConfiguratorActivity;

public final class ConfiguratorClickListener implements View.OnClickListener {
    public final int kind;
    public final TimerConfiguratorActivity activity;

    public ConfiguratorClickListener(TimerConfiguratorActivity timerConfiguratorActivity, int i) {
        this.kind = i;
        this.activity = timerConfiguratorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        TimerConfiguratorActivity timerConfiguratorActivity = this.activity;
        // Kind 0 goes to the navigation handler; every other value goes to onButtonClicked.
        switch (i) {
            case 0:
                TimerConfiguratorActivity.onNavigationClicked(timerConfiguratorActivity, view);
                return;
            default:
                TimerConfiguratorActivity.onButtonClicked(timerConfiguratorActivity, view);
                return;
        }
    }
}
