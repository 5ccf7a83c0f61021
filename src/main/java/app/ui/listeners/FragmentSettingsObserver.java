/*
 * One Function1 class serves as the observer for many settings on the settings screen, and the
 * action code chooses which setting the emitted value belongs to. invoke casts the value by code.
 * Boolean codes go to handleToggle and Integer codes 6 and 10 go to handleIntegerSetting. Code 2
 * takes a Long countdown length and code 7 takes a FirebaseUser. The handlers store the value in a
 * field on FragmentSettings and update that setting's switch, icon, text or visibility, so the
 * fragment's fields mirror the latest emitted values.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentSettings;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;
import com.google.firebase.auth.FirebaseUser;

public final class FragmentSettingsObserver extends Lambda implements Function1
{
    /**
     * Also read by handleToggle and handleIntegerSetting, which switch on the same code, so a code
     * must lead to the matching branch both in invoke and in the helper.
     */
    public final int action;
    public final FragmentSettings settings;

    public FragmentSettingsObserver(FragmentSettings settings, int action)
    {
        super(1);
        this.action = action;
        this.settings = settings;
    }

    /**
     * Applies a Boolean setting. Codes 8 and 9 store the flag and swap the sequence direction
     * icon. Codes 0, 1, 4, 5 and the default also set the matching switch and pick an on or off
     * icon. Code 3 shows or hides the premium banner. Any code without its own case here lands on
     * the vibration branch.
     */
    public final void handleToggle(Boolean setting)
    {
        switch (action)
        {
            case 8:
                Log.d("FragmentSettings", "sequenceSets " + setting);

                Intrinsics.checkNotNull(setting);
                settings.sequenceSets = setting;

                // True shows the down icon and false shows the up icon; sequenceTime below uses
                // the same mapping.
                if (setting)
                {
                    settings.getBinding().sequenceSetsIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_sequence_down));
                }
                else
                {
                    settings.getBinding().sequenceSetsIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_sequence_up));
                }
                break;
            case 9:
                Log.d("FragmentSettings", "sequenceTime " + setting);

                Intrinsics.checkNotNull(setting);
                settings.sequenceTime = setting;

                if (setting)
                {
                    settings.getBinding().sequenceTimeIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_sequence_down));
                }
                else
                {
                    settings.getBinding().sequenceTimeIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_sequence_up));
                }
                break;
            case 1:
                Intrinsics.checkNotNull(setting);
                settings.countdown = setting;
                // The switch is set from the observed value, so it shows the stored state even
                // when the change did not come from the switch itself.
                settings.getBinding().countdownSwitch.setChecked(setting);
                if (setting)
                {
                    settings.getBinding().countdownIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_countdown));
                    settings.getBinding().countdownDurationIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_countdown_duration));
                    settings.getBinding().countdownDurationOverlay.setVisibility(View.GONE);
                }
                else
                {
                    settings.getBinding().countdownIcon.setImageDrawable(ContextCompat.getDrawable(settings.requireContext(),
                            R.drawable.ic_countdown_off));
                    settings.getBinding().countdownDurationIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_countdown_duration_off));
                    settings.getBinding().countdownDurationOverlay.setVisibility(View.VISIBLE);
                }
                // The duration texts take the theme's primary text colour while countdown is on
                // and the secondary one while it is off, resolved from a theme attribute rather
                // than a fixed colour.
                Context context = settings.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                int color = app.ui.ActivityHelper
                        .getThemeColor(context, setting ? R.attr.textColorPrimary : R.attr.textColorSecondary);
                settings.getBinding().countdownDurationTitle.setTextColor(color);
                settings.getBinding().countdownMinutes.setTextColor(color);
                settings.getBinding().countdownSeparator.setTextColor(color);
                settings.getBinding().countdownSeconds.setTextColor(color);
                break;
            case 5:
                Intrinsics.checkNotNull(setting);
                settings.progress = setting;
                settings.getBinding().progressSwitch.setChecked(setting);
                if (setting)
                {
                    settings.getBinding().progressIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_progress));
                }
                else
                {
                    settings.getBinding().progressIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_progress_off));
                }
                break;
            case 4:
                Intrinsics.checkNotNull(setting);
                settings.overtime = setting;
                settings.getBinding().overtimeSwitch.setChecked(setting);
                if (setting)
                {
                    settings.getBinding().overtimeIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_overtime));
                }
                else
                {
                    settings.getBinding().overtimeIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_overtime_off));
                }
                break;
            case 3:
                Log.d("FragmentSettings", "premiumLiveData " + setting);
                // The banner is hidden when the value is true or GlobalState.billingState is null,
                // so it is only offered once a billing state exists.
                if (setting || state.GlobalState.billingState == null)
                {
                    settings.getBinding().premiumBanner.setVisibility(View.GONE);
                }
                else
                {
                    settings.getBinding().premiumBanner.setVisibility(View.VISIBLE);
                    // The listener is attached each time the banner is shown; setOnClickListener
                    // replaces any earlier one, so repeated emissions leave a single listener.
                    settings.getBinding().premiumButton.setOnClickListener(
                        new SettingsClickListener2(settings, 2));
                }
                break;
            case 0:
                Intrinsics.checkNotNull(setting);
                settings.hapticFeedback = setting;
                settings.getBinding().hapticFeedbackSwitch.setChecked(setting);
                if (setting)
                {
                    settings.getBinding().hapticFeedbackIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_haptic_feedback_enabled));
                }
                else
                {
                    settings.getBinding().hapticFeedbackIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_haptic_feedback_disabled));
                }
                break;
            default:
                Intrinsics.checkNotNull(setting);
                settings.vibration = setting;
                settings.getBinding().vibrationSwitch.setChecked(setting);
                if (setting)
                {
                    settings.getBinding().vibrationIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_vibration));
                }
                else
                {
                    settings.getBinding().vibrationIcon.setImageDrawable(
                            ContextCompat.getDrawable(settings.requireContext(), R.drawable.ic_vibration_off));
                }
                break;
        }
    }

    /**
     * Applies an Integer setting. Code 6 stores the purpose and picks its icon and description.
     * Any other code that reaches here, such as 10, stores the value as nightMode without touching
     * the views.
     */
    public final void handleIntegerSetting(Integer setting)
    {
        switch (action)
        {
            case 6:

                Log.d("FragmentSettings", "purpose " + setting);

                Intrinsics.checkNotNull(setting);
                settings.purpose = setting;

                // Only purposes 0 and 1 change the views; any other value is still stored but
                // leaves the icon and description unchanged.
                if (setting.intValue() == 0)
                {
                    settings.getBinding().purposeIcon.setImageDrawable(ContextCompat.getDrawable(settings.requireContext(),
                            R.drawable.ic_purpose_training));
                    settings.getBinding().purposeDescription.setText(settings.getString(R.string.settingsPurposeDescriptionTraining));
                }
                else if (setting.intValue() == 1)
                {
                    settings.getBinding().purposeIcon.setImageDrawable(ContextCompat.getDrawable(settings.requireContext(),
                            R.drawable.ic_purpose_running));
                    settings.getBinding().purposeDescription.setText(settings.getString(R.string.settingsPurposeDescriptionRunning));
                }
                break;
            default:
                Intrinsics.checkNotNull(setting);
                settings.nightMode = setting;
                break;
        }
    }

    @Override
    public final Object invoke(Object arg)
    {
        // Every branch returns Unit, the Kotlin result for a function with no value.
        Unit u = Unit.INSTANCE;

        // The cast depends on the code, so an instance must only receive a value of the type its
        // code expects; otherwise the cast throws ClassCastException.
        switch (action)
        {
            case 0:
                handleToggle((Boolean) arg);
                return u;
            case 5:
                handleToggle((Boolean) arg);
                return u;
            case 1:
                handleToggle((Boolean) arg);
                return u;
            case 9:
                handleToggle((Boolean) arg);
                return u;
            case 8:
                handleToggle((Boolean) arg);
                return u;
            case 10:
                handleIntegerSetting((Integer) arg);
                return u;
            case 4:
                handleToggle((Boolean) arg);
                return u;
            case 2:
                Long setting = (Long) arg;

                Intrinsics.checkNotNull(setting);
                // Kept in milliseconds as received; the display below derives minutes and seconds
                // from it.
                settings.countdownMilliseconds = setting;

                // Both parts are truncated, and seconds is the remainder within the minute.
                // Example: 125000 ms gives toMinutes 2 and toSeconds 125, so seconds is 125 % 60 =
                // 5.
                int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(setting);
                int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(setting) % 60;

                // With at least one minute, the row shows two-digit minutes and seconds, e.g. 02
                // and 05 with the short seconds hint. Under a minute only the unpadded seconds
                // show, e.g. 45000 ms shows 45 with the minute, separator and spacer views GONE
                // and the full seconds hint.
                if (minutes > 0)
                {
                    String secondsStr = String.format("%02d", seconds);
                    Intrinsics.checkNotNullExpressionValue(secondsStr, "format(...)");
                    settings.getBinding().countdownSeconds.setText(secondsStr);

                    String minutesStr = String.format("%02d", minutes);
                    Intrinsics.checkNotNullExpressionValue(minutesStr, "format(...)");
                    settings.getBinding().countdownMinutes.setText(minutesStr);

                    settings.getBinding().countdownMinutes.setVisibility(View.VISIBLE);
                    settings.getBinding().countdownMinutesHint.setVisibility(View.VISIBLE);
                    settings.getBinding().countdownSeparator.setVisibility(View.VISIBLE);
                    settings.getBinding().countdownMinutesSpacer.setVisibility(View.VISIBLE);
                    settings.getBinding().countdownSecondsHint.setText(settings.getString(R.string.hintSecondsShort));
                }
                else
                {
                    // String.valueOf adds no padding, so 5 seconds shows as 5, not 05.
                    settings.getBinding().countdownSeconds.setText(String.valueOf(seconds));
                    settings.getBinding().countdownMinutes.setVisibility(View.GONE);
                    settings.getBinding().countdownMinutesHint.setVisibility(View.GONE);
                    settings.getBinding().countdownSeparator.setVisibility(View.GONE);
                    settings.getBinding().countdownMinutesSpacer.setVisibility(View.GONE);
                    settings.getBinding().countdownSecondsHint.setText(settings.getString(R.string.hintSeconds));
                }
                return u;

            case 7:
                FirebaseUser authUser = (FirebaseUser) arg;

                // A signed-in user shows the account row and wires its button to a listener with
                // code 3; null hides the row.
                if (authUser != null)
                {
                    settings.getBinding().accountLayout.setVisibility(View.VISIBLE);
                    settings.getBinding().accountButton.setOnClickListener(
                        new SettingsClickListener2(settings, 3));
                }
                else
                {
                    settings.getBinding().accountLayout.setVisibility(View.GONE);
                }
                return u;

            case 6:
                handleIntegerSetting((Integer) arg);
                return u;

            case 3:
                handleToggle((Boolean) arg);
                return u;

            // Any code not listed above is treated as a Boolean toggle and reaches handleToggle's
            // vibration branch.
            default:
                handleToggle((Boolean) arg);
                return u;
        }
    }
}
