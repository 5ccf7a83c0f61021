/*
 * Forwards clicks on the time configurator's fields to FragmentConfiguratorTime, passing the hours
 * and minutes captured when the listener was built.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentConfiguratorTime;

public final class ConfiguratorTimeClickListener implements View.OnClickListener {
    final public FragmentConfiguratorTime fragment;
    /**
     * Hours and minutes are copied at construction, so a click reports those values and not any
     * later change; a new listener is needed to pass new ones.
     */
    final public int hours;
    final public int minutes;
    final public int mode;

    public ConfiguratorTimeClickListener(
            FragmentConfiguratorTime fragmentConfiguratorTime,
            int hours, int minutes, int mode) {
        this.mode = mode;
        this.fragment = fragmentConfiguratorTime;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final void onClick(View view) {
        int nMode = this.mode;
        FragmentConfiguratorTime fragmentConfiguratorTime = this.fragment;
        int minutes = this.minutes;
        int hours = this.hours;
        // Mode 0 selects the minute field; any other mode selects the second field.
        switch (nMode) {
            case 0:
                FragmentConfiguratorTime.selectMinuteField(fragmentConfiguratorTime, hours, minutes, view);

                break;
            default:
                FragmentConfiguratorTime.selectSecondField(fragmentConfiguratorTime, hours, minutes, view);

                break;
        }
    }
}
