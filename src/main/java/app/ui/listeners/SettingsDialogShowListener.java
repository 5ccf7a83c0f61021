/*
 * Sets up radio dialogs in FragmentSettings when they are shown, passing the binding, the
 * fragment, a shared IntRef and the dialog to a static show handler. Mode 0 picks the dark mode
 * handler; any other mode picks the purpose handler.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannobex.timer.app.main.fragment.FragmentSettings;

import com.lannobex.timer.databinding.RadioDialogBinding;
import kotlin.jvm.internal.Ref;

public final class SettingsDialogShowListener implements DialogInterface.OnShowListener {
    final public FragmentSettings fragment;
    final public AlertDialog dialog;

    /**
     * The same IntRef instance reaches the handler, so the handler and the code that built this
     * listener share one mutable value.
     */
    final public Ref.IntRef callback;

    final public RadioDialogBinding holder;
    final public int mode;

    public SettingsDialogShowListener(
            RadioDialogBinding binding,
            FragmentSettings fragmentSettings,
            Ref.IntRef callback,
            AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.holder = binding;
        this.fragment = fragmentSettings;
        this.callback = callback;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
        FragmentSettings fragmentSettings = this.fragment;
        RadioDialogBinding binding = this.holder;
        AlertDialog alertDialog = this.dialog;
        Ref.IntRef callback = this.callback;
        // Only 0 is special; every other mode value selects purposeShowListeners.
        switch (mode) {
            case 0:
                FragmentSettings.darkModeShowListeners(
                        binding,
                        fragmentSettings,
                        callback,
                        alertDialog,
                        dialogInterface);
                break;
            default:
                FragmentSettings.purposeShowListeners(
                        binding,
                        fragmentSettings,
                        callback,
                        alertDialog,
                        dialogInterface);
                break;
        }
    }
}
