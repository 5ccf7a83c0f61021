/*
 * Handles key presses on an alert dialog for one of three fragments, picked by type. Type 0 hands
 * the event to the account screen's sign-in key handler and returns its result. Types 1 and 2
 * react only to the back key, on the information and subscription screens. The target is cast to
 * the screen matching the type, so a mismatched pair throws ClassCastException on the first key.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.app.main.fragment.FragmentAccount;
import com.lannobex.timer.app.main.fragment.FragmentInformation;
import com.lannobex.timer.app.main.fragment.FragmentSubscription;

import kotlin.jvm.internal.Intrinsics;
import qd.ViewUtils;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final AlertDialog dialog;
    public final Fragment target;

    public DialogKeyListener(AlertDialog alertDialog, Fragment fragment, int i) {
        this.type = i;
        this.dialog = alertDialog;
        this.target = fragment;
    }

    /**
     * Shortcut for the account screen; it is equivalent to the three-argument constructor with
     * type 0.
     */
    public DialogKeyListener(FragmentAccount fragmentAccount, AlertDialog alertDialog) {
        this.type = 0;
        this.target = fragmentAccount;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                return FragmentAccount.signIn$lambda66$lambda64((FragmentAccount) this.target, this.dialog, dialogInterface, i, keyEvent);
            case 1:
                FragmentInformation fragmentInformation = (FragmentInformation) this.target;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragmentInformation, "this$0");
                // 4 is the back key
                if (i == 4) {
                    // The dialog is dismissed before anything else. If no activity is attached,
                    // the navigation call is skipped, but the recreate event is still posted.
                    this.dialog.dismiss();
                    FragmentActivity activity = fragmentInformation.getActivity();
                    if (activity != null) {
                        ViewUtils.findNavController(activity).n();
                    }
                    fragmentInformation.getViewModel().postRecreateLiveEvent();
                }
                // Returning false leaves the event unconsumed even after a back press was handled,
                // so the dialog's default key handling still runs.
                return false;
            default:
                FragmentSubscription fragmentSubscription = (FragmentSubscription) this.target;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragmentSubscription, "this$0");
                // Runs the same back-key sequence as type 1, applied to the subscription screen.
                if (i == 4) {
                    this.dialog.dismiss();
                    FragmentActivity activity2 = fragmentSubscription.getActivity();
                    if (activity2 != null) {
                        ViewUtils.findNavController(activity2).n();
                    }
                    fragmentSubscription.getViewModel().postRecreateLiveEvent();
                }
                return false;
        }
    }
}
