/*
 * Forwards a dialog button click to one of five static FragmentTimerMain handlers, picked by the
 * action index, passing along the fragment, the dialog and the clicked view.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentTimerMain;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Selects which dialog button handler runs on click.
    public final int action;
    public final FragmentTimerMain fragment;
    public final AlertDialog dialog;

    /**
     * Arguments come in the order fragment, dialog, action index: the index is the last argument
     * even though it is the first field.
     */
    public DialogButtonClickListener(FragmentTimerMain fragment, AlertDialog alertDialog, int i5) {
        this.action = i5;
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        FragmentTimerMain fragment = this.fragment;
        switch (action) {
            case 0:
                // 0 and 1 go to the two battery handlers and 2 to the permission dialog handler. 3
                // and any other value go to the two onCreateView handlers, so an unknown index
                // runs the last one.
                FragmentTimerMain.onBatterySettingsClick(fragment, dialog, view);
                return;
            case 1:
                FragmentTimerMain.onBatteryLaterClick(fragment, dialog, view);
                return;
            case 2:
                FragmentTimerMain.onPermissionDialogClick(fragment, dialog, view);
                return;
            case 3:
                FragmentTimerMain.onCreateView$lambda$8$lambda$5(fragment, dialog, view);
                return;
            default:
                FragmentTimerMain.onCreateView$lambda$8$lambda$6(fragment, dialog, view);
                return;
        }
    }
}
