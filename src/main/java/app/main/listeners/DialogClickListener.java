/*
 * Routes a dialog button click to one of MainActivity's static handlers, chosen by the buttonIndex
 * fixed at construction, so one class serves several buttons. Each handler receives the activity,
 * the dialog and the clicked view.
 */
package app.main.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.main.MainActivity;

import analytics.AnalyticsLogger;

public final class DialogClickListener implements View.OnClickListener {
    public final int buttonIndex;

    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogClickListener(MainActivity activity, AlertDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                MainActivity.onSubscribeClick(activity, dialog, view);
                break;
            case 1:
                MainActivity.onDismissSubscriptionClick(activity, dialog, view);
                break;
            case 2:
                MainActivity.onDialogConfirmClick(activity, dialog, view);
                break;
            case 3:
                MainActivity.onDismissClick(activity, dialog, view);
                break;
            case 4:
                MainActivity.onSuccessContinueClick(activity, dialog, view);
                break;
            default:
                // Any index outside 0 to 4 calls the haptic feedback helper only when the
                // activity's hapticFeedback setting is on, then dismisses the dialog.
                if (activity.hapticFeedback) {
                    AnalyticsLogger.performHapticFeedback(view, "getContext(...)");
                }
                dialog.dismiss();
                break;
        }
    }
}
