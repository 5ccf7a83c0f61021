/*
 * Forwards a dialog's show event to a static handler of the activity, together with the number
 * picker binding and the enabled flag captured at construction.
 */
package app.settings.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannobex.timer.app.settings.SettingsActivitySound;

import com.lannobex.timer.databinding.NumberPickerDialogBinding;

public final class SoundDialogShowListener implements DialogInterface.OnShowListener {
    public final NumberPickerDialogBinding state;
    public final SettingsActivitySound activity;
    public final boolean enabled;
    public final AlertDialog dialog;

    public SoundDialogShowListener (AlertDialog dialog, SettingsActivitySound activity, NumberPickerDialogBinding state, boolean enabled) {
        this.state = state;
        this.activity = activity;
        this.enabled = enabled;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Both dialogs are passed: this.dialog is the one captured at construction, and the
        // parameter is the one the framework reports as shown.
        SettingsActivitySound.onNumberPickerShow(state, activity, enabled, this.dialog, dialog);
    }
}
