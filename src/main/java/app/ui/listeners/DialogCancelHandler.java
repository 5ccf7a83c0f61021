/*
 * When a dialog is cancelled, leaves the current screen and posts the view model's recreate event,
 * for the information screen in mode 0 or the subscription screen in any other mode.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.app.main.fragment.FragmentInformation;
import com.lannobex.timer.app.main.fragment.FragmentSubscription;

import dialogs.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final int mode;
    /**
     * Kept as a plain Fragment and cast in onCancel by mode, so pairing mode 0 with a
     * non-information fragment, or another mode with a non-subscription fragment, throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public DialogCancelHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {
            case 0:
                FragmentInformation fragmentInformation = (FragmentInformation) fragment;
                Intrinsics.checkNotNullParameter(fragmentInformation, "this$0");
                FragmentActivity activity = fragmentInformation.getActivity();
                // Navigation is skipped when no activity is attached, but the recreate event is
                // still posted afterwards, so the view model hears of every cancel.
                if (activity != null) {
                    ViewUtils.findNavController(activity).navigateUp();
                }
                fragmentInformation.getViewModel().postRecreateLiveEvent();
                return;
            default:
                FragmentSubscription fragmentSubscription = (FragmentSubscription) fragment;
                Intrinsics.checkNotNullParameter(fragmentSubscription, "this$0");
                FragmentActivity activity2 = fragmentSubscription.getActivity();
                if (activity2 != null) {
                    ViewUtils.findNavController(activity2).navigateUp();
                }
                fragmentSubscription.getViewModel().postRecreateLiveEvent();
                return;
        }
    }
}
