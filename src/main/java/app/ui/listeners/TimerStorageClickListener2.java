/*
 * Routes clicks from a dialog on the timer-storage screen to FragmentTimerStorage's static
 * handlers, passing the AlertDialog along with the clicked view. Code 0 goes to the
 * battery-optimization settings handler and 1 to the battery-optimization dismiss handler. Any
 * other value goes to the missing-permission dismiss handler.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;

public final class TimerStorageClickListener2 implements View.OnClickListener
{
    public final int action;
    public final FragmentTimerStorage timerStorage;
    public final AlertDialog dialog;

    public TimerStorageClickListener2(FragmentTimerStorage timerStorage, AlertDialog dialog, int action)
    {
        this.action = action;
        this.timerStorage = timerStorage;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
            case 0:
                FragmentTimerStorage.onBatteryOptimizationSettingsClick(timerStorage, dialog, view);
                break;
            case 1:
                FragmentTimerStorage.onBatteryOptimizationDismissClick(timerStorage, dialog, view);
                break;
            default:
                FragmentTimerStorage.onMissingPermissionDismissClick(timerStorage, dialog, view);
                break;
        }
    }
}
