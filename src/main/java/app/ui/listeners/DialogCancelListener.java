/*
 * Forwards a dialog cancel, together with the flag captured at construction, to the information
 * screen's error-dialog handler for mode 0 or to the subscription screen's handler for any other
 * mode.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lannobex.timer.app.main.fragment.FragmentInformation;
import com.lannobex.timer.app.main.fragment.FragmentSubscription;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    /**
     * Passed unchanged as the first argument to the fragment's handler, which decides what it
     * means.
     */
    public final boolean flag;
    public final Fragment fragment;

    public DialogCancelListener(int mode, Fragment fragment, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int mode = this.mode;
        boolean flag = this.flag;
        Fragment fragment = this.fragment;
        // The fragment is cast by mode, so mode 0 needs a FragmentInformation and any other mode a
        // FragmentSubscription.
        switch (mode) {
            case 0:
                FragmentInformation.onErrorDialogDismiss(flag, (FragmentInformation) fragment, dialogInterface);
                return;
            default:
                FragmentSubscription.handleErrorDialogDismiss(flag, (FragmentSubscription) fragment, dialogInterface);
                return;
        }
    }
}
