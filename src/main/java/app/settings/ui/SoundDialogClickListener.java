/*
 * Click listener for dialog buttons that passes the activity, the dialog given at construction and
 * the clicked view to one of three static handlers. Index 0 cancels media output, 1 dismisses the
 * number picker, and any other value cancels the radio dialog.
 */
package app.settings.ui;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.settings.SettingsActivitySound;

public final class SoundDialogClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final SettingsActivitySound activity;
    public final AlertDialog dialog;

    public SoundDialogClickListener (SettingsActivitySound activity, AlertDialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                SettingsActivitySound.onMediaOutputCancelClick(activity, dialog, view);
                break;
            case 1:
                SettingsActivitySound.onNumberPickerDismissClick(activity, dialog, view);
                break;
            default:
                SettingsActivitySound.onRadioDialogCancelClick(activity, dialog, view);
                break;
        }
    }
}
