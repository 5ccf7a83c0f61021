/*
 * Each button gets its own instance holding the fragment and a type, and a click picks its branch
 * from that type. Types 1 and 2 share one branch. It logs the matching start event through the
 * view model's analytics, then navigates to the matching authentication destination. Every other
 * type checks the preset count before it adds a preset.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentPresets;

import dialogs.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The buttons of the presets tab (PresetsObserver sets them): 1 opens the log-in screen, 2 the
 * sign-up screen, any other value adds a preset (as CollectionsClickListener does for collections).
 */
public final class TimerStateFinished implements View.OnClickListener {
    public final int type;
    public final FragmentPresets presets;

    public TimerStateFinished(FragmentPresets fragmentPresets, int i) {
        this.type = i;
        this.presets = fragmentPresets;
    }

    @Override
    public final void onClick(View view) {
        FragmentPresets fragmentPresets = this.presets;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        switch (this.type) {
            case 1:
            case 2:
                fragmentPresets.getViewModel().getAnalytics().logEvent(this.type == 1 ? "EVENT_LOGIN_START" : "EVENT_SIGN_UP_START", new Bundle());
                FragmentActivity activity = fragmentPresets.getActivity();
                if (activity != null) {
                    // The navigation is skipped when getActivity() returns null, for example after
                    // the fragment has been detached, so a late click only logs the event.
                    ViewUtils.findNavController(activity).navigate(this.type == 1 ? R.id.fragmentAuthenticateLogin : R.id.fragmentAuthenticateSignUp, null, null);
                }
                return;
            default:
                // No more than 500 presets are allowed.
                if (fragmentPresets.getViewModel().getPresetListSize() >= 500) {
                    // At 500 or more presets the add is refused with a long toast. At 499 the add
                    // still goes ahead and brings the count to 500.
                    Toast.makeText(fragmentPresets.requireContext(), fragmentPresets.getString(R.string.errorToastInputLimitReachedPreset), Toast.LENGTH_LONG).show();
                } else {
                    fragmentPresets.presetsFloatingActionButtonOnClick();
                }
        }
    }
}
