/*
 * Handles button clicks inside dialogs on the login screen, keeping both the fragment and the
 * dialog the button belongs to.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.ui.ActivityHelper;
import com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentAuthenticateLogin fragment;
    public final AlertDialog dialog;

    public LoginDialogClickListener(FragmentAuthenticateLogin fragmentAuthenticateLogin, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.fragment = fragmentAuthenticateLogin;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        AlertDialog alertDialog = this.dialog;
        FragmentAuthenticateLogin fragmentAuthenticateLogin = this.fragment;
        // Mode 0 hands the click to the fragment's error-dialog dismiss handler; any other mode
        // closes the dialog itself.
        switch (mode) {
            case 0:
                FragmentAuthenticateLogin.onErrorDialogDismissClick(fragmentAuthenticateLogin, alertDialog, view);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragmentAuthenticateLogin, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // Reads hapticFeedback at click time, the value AuthenticateResponseObserver mode
                // 1 keeps in step with the setting, and gives the feedback before the dialog is
                // dismissed.
                if (fragmentAuthenticateLogin.hapticFeedback) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }
                alertDialog.dismiss();
                return;
        }
    }
}
