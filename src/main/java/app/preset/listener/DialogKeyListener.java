/*
 * Routes key events of an AlertDialog to one of five static handlers, chosen by a fixed action
 * index. Each handler receives the dialog captured at construction together with the callback
 * arguments. The handler's boolean result goes back to the dialog unchanged and tells it whether
 * the key was consumed. Any index outside 0 to 4 uses the built-in back-key branch.
 */
package app.preset.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lannobex.timer.app.preset.PresetEditActivity;
import com.lannobex.timer.app.preset.fragment.ExerciseFragment;
import com.lannobex.timer.app.settings.SettingsActivitySound;

/**
 * Shared [DialogInterface.OnKeyListener] for dialogs in [PresetEditActivity],
 * [ExerciseFragment] and [SettingsActivitySound]. The action index selects the handler;
 * the default one dismisses the dialog on the back key.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogKeyListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        switch (action) {
            case 0:
                return PresetEditActivity.onRepetitionDialogKey(dialog, dialogInterface, i, keyEvent);
            case 1:
                return ExerciseFragment.onDialogKey(dialog, dialogInterface, i, keyEvent);
            case 2:
                return SettingsActivitySound.onDialogKey(dialog, dialogInterface, i, keyEvent);
            case 3:
                return SettingsActivitySound.onNumberPickerKeyDown(dialog, dialogInterface, i, keyEvent);
            case 4:
                return SettingsActivitySound.onListDialogKey(dialog, dialogInterface, i, keyEvent);
            default:
                // 4 is KeyEvent.KEYCODE_BACK. The key action is not checked, so dismiss runs for
                // every event with that code, down and up alike. Returning false leaves the event
                // unconsumed in both cases.
                if (i == 4) {
                    dialog.dismiss();
                }
                return false;
        }
    }
}
