/*
 * Dispatches a click on the settings screen to one of thirty static FragmentSettings handlers,
 * chosen by the index fixed at construction, passing the fragment and the clicked view. Indices 0
 * to 28 each map to one handler, and any other value, negatives included, goes to
 * purposeHapticClick. Several rows have a matching switch handler at a separate index, such as 1
 * and 2 for overtime.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettings;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which settings row handler runs on click.
    public final int index;
    public final FragmentSettings fragment;

    /**
     * The index is the last argument and stays fixed for the listener's life, so a view that needs
     * a different action needs a new listener.
     */
    public SettingsClickListener(FragmentSettings fragmentSettings, int i5) {
        this.index = i5;
        this.fragment = fragmentSettings;
    }

    @Override
    public final void onClick(View view) {
        // Each case calls its handler and returns at once, so cases never fall through.
        int index = this.index;
        FragmentSettings fragmentSettings = this.fragment;
        switch (index) {
            case 0:
                // Dark mode has its row at 0 but its switch at 11, and further darkMode handlers
                // sit at 25 to 27.
                FragmentSettings.darkModeRowClick(fragmentSettings, view);
                return;
            case 1:
                FragmentSettings.overtimeRowClick(fragmentSettings, view);
                return;
            case 2:
                FragmentSettings.overtimeSwitchClick(fragmentSettings, view);
                return;
            case 3:
                FragmentSettings.progressRowClick(fragmentSettings, view);
                return;
            case 4:
                FragmentSettings.progressSwitchClick(fragmentSettings, view);
                return;
            case 5:
                FragmentSettings.appearanceRowClick(fragmentSettings, view);
                return;
            case 6:
                FragmentSettings.appearanceSwitchClick(fragmentSettings, view);
                return;
            case 7:
                // The sound and purpose rows (7 and 8) and the sequence rows (9 and 10) have no
                // switch index here.
                FragmentSettings.soundRowClick(fragmentSettings, view);
                return;
            case 8:
                FragmentSettings.purposeRowClick(fragmentSettings, view);
                return;
            case 9:
                FragmentSettings.sequenceSetsRowClick(fragmentSettings, view);
                return;
            case 10:
                FragmentSettings.sequenceTimeRowClick(fragmentSettings, view);
                return;
            case 11:
                FragmentSettings.darkModeSwitchClick(fragmentSettings, view);
                return;
            case 12:
                // 12 to 16 are row handlers with no paired switch.
                FragmentSettings.shareRowClick(fragmentSettings, view);
                return;
            case 13:
                FragmentSettings.rateRowClick(fragmentSettings, view);
                return;
            case 14:
                FragmentSettings.aboutRowClick(fragmentSettings, view);
                return;
            case 15:
                FragmentSettings.helpRowClick(fragmentSettings, view);
                return;
            case 16:
                FragmentSettings.supportRowClick(fragmentSettings, view);
                return;
            case 17:
                FragmentSettings.vibrationRowClick(fragmentSettings, view);
                return;
            case 18:
                FragmentSettings.vibrationSwitchClick(fragmentSettings, view);
                return;
            case 19:
                FragmentSettings.hapticFeedbackRowClick(fragmentSettings, view);
                return;
            case 20:
                FragmentSettings.hapticFeedbackSwitchClick(fragmentSettings, view);
                return;
            case 21:
                FragmentSettings.countdownRowClick(fragmentSettings, view);
                return;
            case 22:
                FragmentSettings.countdownSwitchClick(fragmentSettings, view);
                return;
            case 23:
                // Countdown duration is numbered switch first (23) and row second (24), the
                // reverse of the other row and switch pairs.
                FragmentSettings.countdownDurationSwitchClick(fragmentSettings, view);
                return;
            case 24:
                FragmentSettings.countdownDurationRowClick(fragmentSettings, view);
                return;
            case 25:
                FragmentSettings.darkModeHapticClick(fragmentSettings, view);
                return;
            case 26:
                FragmentSettings.darkModeDarkClick(fragmentSettings, view);
                return;
            case 27:
                FragmentSettings.darkModeSystemClick(fragmentSettings, view);
                return;
            case 28:
                FragmentSettings.purposeRowHapticClick(fragmentSettings, view);
                return;
            default:
                // 28 and the fallback are both purpose handlers, and any unlisted index behaves as
                // purposeHapticClick.
                FragmentSettings.purposeHapticClick(fragmentSettings, view);
                return;
        }
    }
}
