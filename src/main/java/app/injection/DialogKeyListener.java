/*
 * Routes key events from a dialog to one of thirty static key handlers across the app's activities
 * and fragments, selected by the integer given at construction. Each handler receives the
 * AlertDialog stored here together with the framework's DialogInterface, key code and event. The
 * handler's boolean goes back to the framework as whether the key was consumed.
 */
package app.injection;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.collection.CollectionAddActivity;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.main.fragment.FragmentAccount;
import com.lannobex.timer.app.main.fragment.FragmentAccountEmail;
import com.lannobex.timer.app.main.fragment.FragmentAccountName;
import com.lannobex.timer.app.main.fragment.FragmentAccountPassword;
import com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.app.main.fragment.FragmentSettings;
import com.lannobex.timer.app.main.fragment.FragmentTimerMain;
import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;
import com.lannobex.timer.app.preset.PresetActivity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The selector is fixed at construction. Every value maps to some handler, so a wrong number
     * runs another screen's code instead of failing.
     */
    public final int id;

    public final AlertDialog dialog;

    public DialogKeyListener(AlertDialog dialog, int id) {
        this.id = id;

        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface inter, int keyCode, KeyEvent event) {
        // Selectors 0 to 28 each have their own case; 29 and every other value, negatives
        // included, go to the preset rename handler.
        switch (id) {
            case 0:
                return CollectionActivity.onPermissionKeyDismiss(dialog, inter, keyCode, event);
            case 1:
                return CollectionActivity.onBatteryDialogKey(dialog, inter, keyCode, event);
            case 2:
                return CollectionActivity.onTimerDialogKey(dialog, inter, keyCode, event);
            case 3:
                return CollectionActivity.onDurationDialogKey(dialog, inter, keyCode, event);
            case 4:
                return CollectionActivity.onAddDialogKey(dialog, inter, keyCode, event);
            case 5:
                return CollectionAddActivity.onPresetDialogKey(dialog, inter, keyCode, event);
            case 6:
                return MainActivity.onSubscriptionDialogKey(dialog, inter, keyCode, event);
            case 7:
                return MainActivity.onDialogKey(dialog, inter, keyCode, event);
            case 8:
                return FragmentAccount.onAccountDialogKey(dialog, inter, keyCode, event);
            case 9:
                return FragmentAccount.onAccountDialogBackKey(dialog, inter, keyCode, event);
            case 10:
                return FragmentAccountEmail.onEmailDialogKey(dialog, inter, keyCode, event);
            case 11:
                return FragmentAccountName.onNameDialogKey(dialog, inter, keyCode, event);
            case 12:
                return FragmentAccountPassword.onPasswordDialogKey(dialog, inter, keyCode, event);
            case 13:
                return FragmentAuthenticateLogin.onLoginDialogKey(dialog, inter, keyCode, event);
            case 14:
                // Selector 14 is the only one handled inside this class instead of by a screen.
                return onCreateDialog$lambda$2(dialog, inter, keyCode, event);
            case 15:
                return FragmentCollections.onCreateDialogKey(dialog, inter, keyCode, event);
            case 16:
                return FragmentPresets.onAddDialogKey(dialog, inter, keyCode, event);
            case 17:
                return FragmentSettings.darkModeKeyDismiss(dialog, inter, keyCode, event);
            case 18:
                return FragmentSettings.purposeKeyDismiss(dialog, inter, keyCode, event);
            case 19:
                return FragmentSettings.supportKeyDismiss(dialog, inter, keyCode, event);
            case 20:
                return FragmentSettings.sequenceKeyDismiss(dialog, inter, keyCode, event);
            case 21:
                return FragmentTimerMain.onTimerDialogKey(dialog, inter, keyCode, event);
            case 22:
                return FragmentTimerMain.onTimerAlertKey(dialog, inter, keyCode, event);
            case 23:
                return FragmentTimerMain.onTimerPromptKey(dialog, inter, keyCode, event);
            case 24:
                return FragmentTimerStorage.onBatteryOptimizationDialogKey(dialog, inter, keyCode, event);
            case 25:
                return FragmentTimerStorage.onMissingPermissionDialogKey(dialog, inter, keyCode, event);
            case 26:
                return PresetActivity.onResumableDialogKey(dialog, inter, keyCode, event);
            case 27:
                return PresetActivity.onPermissionDialogKey(dialog, inter, keyCode, event);
            case 28:
                return PresetActivity.onBatteryOptimizationDialogKey(dialog, inter, keyCode, event);
            default:
                return PresetActivity.onRenameDialogKey(dialog, inter, keyCode, event);
        }
    }

    /**
     * Dismisses the stored dialog on the back key but returns false, so the event is not reported
     * as consumed and the dialog's own key handling still runs.
     */
    private static boolean onCreateDialog$lambda$2(AlertDialog dialog, DialogInterface valueDialog, int keyCode, KeyEvent event) {
        // KEYCODE_BACK is the only key acted on; every other key returns false without touching
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        return false;
    }
}
