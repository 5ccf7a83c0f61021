/*
 * Routes a dismiss button click to FragmentSettings: 0 for the dark mode dialog, 1 for purpose, 2
 * for sequence, and any other index for countdown, each handler receiving the fragment, the dialog
 * and the view.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettings;

public final class SettingsOptionClickListener implements View.OnClickListener {
    // Selects which dialog dismiss handler runs on click.
    public final int index;
    public final FragmentSettings fragment;
    public final AlertDialog dialog;

    /**
     * The dialog is fixed at construction, so each dialog needs its own listener; the index is the
     * last argument.
     */
    public SettingsOptionClickListener(FragmentSettings fragmentSettings, AlertDialog alertDialog, int i5) {
        this.index = i5;
        this.fragment = fragmentSettings;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AlertDialog alertDialog = this.dialog;
        FragmentSettings fragmentSettings = this.fragment;
        switch (index) {
            case 0:
                FragmentSettings.darkModeDismissClick(fragmentSettings, alertDialog, view);
                return;
            case 1:
                FragmentSettings.purposeDismissClick(fragmentSettings, alertDialog, view);
                return;
            case 2:
                FragmentSettings.sequenceDismissClick(fragmentSettings, alertDialog, view);
                return;
            default:
                // Unknown indices land here and are handled by the countdown dismiss handler.
                FragmentSettings.countdownDismissClick(fragmentSettings, alertDialog, view);
                return;
        }
    }
}
