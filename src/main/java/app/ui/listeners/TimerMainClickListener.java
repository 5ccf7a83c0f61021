/*
 * Dispatches clicks on the main timer screen by type. Types 0 to 4 forward to the fragment's own
 * view-creation handlers. Any other type opens the information screen offering ad removal: it
 * optionally vibrates, builds a bundle of button text, image resource and headline, and navigates
 * with it.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.core.os.BundleKt;
import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentTimerMain;

import app.ui.ActivityHelper;
import dialogs.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TimerMainClickListener implements View.OnClickListener {
    /**
     * Types 0 to 4 map to handlers 0, 2, 3, 4 and 8 in that order; any value outside 0 to 4,
     * negative ones included, takes the ad-removal path.
     */
    public final int type;
    public final FragmentTimerMain timerMain;

    public TimerMainClickListener(FragmentTimerMain fragmentTimerMain, int i) {
        this.type = i;
        this.timerMain = fragmentTimerMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentTimerMain.onCreateView$lambda$0(this.timerMain, view);
                return;
            case 1:
                FragmentTimerMain.onCreateView$lambda$2(this.timerMain, view);
                return;
            case 2:
                FragmentTimerMain.onCreateView$lambda$3(this.timerMain, view);
                return;
            case 3:
                FragmentTimerMain.onCreateView$lambda$4(this.timerMain, view);
                return;
            case 4:
                FragmentTimerMain.onCreateView$lambda$8(this.timerMain, view);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.timerMain, "this$0");
                // The haptic setting is read from the fragment when the click happens.
                if (this.timerMain.hapticFeedback) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }
                // 2131165513 is the drawable resource shown on the information screen
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("button", this.timerMain.getString(R.string.buttonRemoveAds)), new Pair("image", Integer.valueOf(2131165513)), new Pair("headline", this.timerMain.getString(R.string.informationRemoveAdsTitle))});
                // The button, image and headline keys are passed as the destination's arguments.
                // Without an attached activity, nothing is navigated and the bundle is discarded.
                FragmentActivity activity = this.timerMain.getActivity();
                if (activity != null) {
                    ViewUtils.findNavController(activity).navigate(R.id.fragmentInformation, bundle, null);
                    return;
                }
                return;
        }
    }
}
