/*
 * Routes clicks on the licenses settings screen to the fragment's static handlers by mode: 0 for
 * navigation, 1 for the licenses entry, and any other value for the source entry.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettingsLicenses;

public final class SettingsLicensesClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentSettingsLicenses fragment;

    public SettingsLicensesClickListener(FragmentSettingsLicenses fragmentSettingsLicenses, int mode) {
        this.mode = mode;
        this.fragment = fragmentSettingsLicenses;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentSettingsLicenses fragmentSettingsLicenses = this.fragment;
        // Each case returns right after its call, so exactly one handler runs per click, with the
        // fragment and view passed unchanged.
        switch (mode) {
            case 0:
                com.lannobex.timer.app.main.fragment.FragmentSettingsLicenses.handleNavigationClick(fragmentSettingsLicenses, view);
                return;
            case 1:
                com.lannobex.timer.app.main.fragment.FragmentSettingsLicenses.handleLicensesClick(fragmentSettingsLicenses, view);
                return;
            default:
                com.lannobex.timer.app.main.fragment.FragmentSettingsLicenses.handleSourceClick(fragmentSettingsLicenses, view);
                return;
        }
    }
}
