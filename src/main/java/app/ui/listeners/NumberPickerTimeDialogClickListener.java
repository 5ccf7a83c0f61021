package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.ui.ActivityHelper;

/**
 * The negative button of the minute/second picker dialog (showNumberPickerTimeDialog, wired by
 * NumberPickerDialogShowListener): haptic feedback when it is on, then the dialog closes.
 */
public final class NumberPickerTimeDialogClickListener implements View.OnClickListener {
    public final boolean hapticFeedback;
    public final Context context;
    public final AlertDialog dialog;

    /**
     * The haptic setting is fixed when the listener is built, so a later change to it does not
     * reach a dialog already shown.
     */
    public NumberPickerTimeDialogClickListener(boolean hapticFeedback, Context context, AlertDialog dialog) {
        this.hapticFeedback = hapticFeedback;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (hapticFeedback) {
            ActivityHelper.performHapticFeedback(context);
        }
        // The dialog is dismissed whether or not haptic feedback is on.
        dialog.dismiss();
    }
}
