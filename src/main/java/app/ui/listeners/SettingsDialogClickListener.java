/*
 * Applies the choice made in a settings dialog: index 0 calls FragmentSettings' dark mode apply
 * handler and any other index the purpose apply handler, passing the fragment, the shared
 * selection holder, the dialog and the view.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettings;

import kotlin.jvm.internal.Ref;

public final class SettingsDialogClickListener implements View.OnClickListener {
    // Selects which dialog apply handler runs on click.
    public final int index;
    public final FragmentSettings fragment;
    /**
     * The IntRef itself is kept rather than its value, so the handler sees whatever selection was
     * last written to it before the click.
     */
    public final Ref.IntRef selection;
    public final AlertDialog dialog;

    public SettingsDialogClickListener(FragmentSettings fragmentSettings, Ref.IntRef selectionHolder, AlertDialog alertDialog, int i5) {
        this.index = i5;
        this.fragment = fragmentSettings;
        this.selection = selectionHolder;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FragmentSettings fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        Ref.IntRef selection = this.selection;
        switch (index) {
            case 0:
                FragmentSettings.darkModeApplyClick(fragment, selection, dialog, view);
                return;
            default:
                FragmentSettings.purposeApplyClick(fragment, selection, dialog, view);
                return;
        }
    }
}
