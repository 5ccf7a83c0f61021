/*
 * Handles clicks on the timer storage screen. Mode 0 passes the click to the fragment's static
 * back navigation handler. Any other mode opens the remove-ads information screen, building the
 * same three-key bundle and destination as the settings screen does.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentTimerStorage;

import app.ui.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import dialogs.ViewUtils;

public final class TimerStorageClickListener implements View.OnClickListener {
    final public FragmentTimerStorage fragment;

    final public int mode;

    public TimerStorageClickListener(FragmentTimerStorage fragmentTimerStorage, int mode) {
        this.mode = mode;
        this.fragment = fragmentTimerStorage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int nMode = this.mode;
        FragmentTimerStorage fragmentTimerStorage = this.fragment;
        switch (nMode) {
            case 0:
                FragmentTimerStorage.onNavigationBackClick(fragmentTimerStorage, view);
                
                break;
            default:
                // Throws if the captured fragment reference is null.
                Intrinsics.checkNotNullParameter(fragmentTimerStorage, "this$0");
                // Vibrates only when the fragment's haptic flag is set, and before navigating.
                if ((fragmentTimerStorage).hapticFeedback) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }

                // 2131165513 is the drawable resource shown as the image
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("button", fragmentTimerStorage.getString(R.string.buttonRemoveAds)), new Pair("image", Integer.valueOf(2131165513)), new Pair("headline", fragmentTimerStorage.getString(R.string.informationRemoveAdsTitle))});
                // Without a hosting activity the click does nothing further, so a detached
                // fragment never navigates.
                FragmentActivity activity = fragmentTimerStorage.getActivity();
                if (activity != null) {
                    ViewUtils.findNavController(activity).navigate(R.id.fragmentInformation, bundle, null);
                }

                break;
        }
    }
}
