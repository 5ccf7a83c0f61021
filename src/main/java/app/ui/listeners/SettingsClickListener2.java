/*
 * Handles clicks on settings rows in FragmentSettings. Modes 0 and 1 go to static sequence
 * handlers, mode 2 opens the remove-ads information screen, and any other mode passes the view to
 * the fragment's account click handler.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentSettings;

import app.ui.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import dialogs.ViewUtils;

public final class SettingsClickListener2 implements View.OnClickListener {


    final public int mode;

    final public FragmentSettings fragment;

    public SettingsClickListener2(FragmentSettings fragmentSettings, int mode) {
        this.mode = mode;
        this.fragment = fragmentSettings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int nMode = this.mode;
        FragmentSettings fragmentSettings = this.fragment;
        switch (nMode) {
            case 0:
                FragmentSettings.sequenceSetsHapticClick(fragmentSettings, view);
                
                break;
            case 1:
                FragmentSettings.sequenceRowHapticClick(fragmentSettings, view);

                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragmentSettings, "this$0");
                // Haptic feedback runs only when the fragment's flag is set, and before
                // navigation.
                if ((fragmentSettings).hapticFeedback) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }

                // 2131165513 is the drawable resource shown as the image
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("button", fragmentSettings.getString(R.string.buttonRemoveAds)), new Pair("image", Integer.valueOf(2131165513)), new Pair("headline", fragmentSettings.getString(R.string.informationRemoveAdsTitle))});
                // The bundle's three keys, button, image and headline, go to the
                // fragmentInformation destination; navigation is skipped when the fragment has no
                // activity.
                FragmentActivity activity = fragmentSettings.getActivity();
                if (activity != null) {
                    ViewUtils.findNavController(activity).navigate(R.id.fragmentInformation, bundle, null);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragmentSettings, "this$0");
                // Throws if the view is null before it reaches accountOnClick.
                Intrinsics.checkNotNull(view);
                fragmentSettings.accountOnClick(view);
                break;
        }
    }
}
