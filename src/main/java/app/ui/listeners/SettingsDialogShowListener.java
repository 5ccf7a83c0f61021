package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannobex.timer.app.main.fragment.FragmentSettings;

import databinding.RadioDialogBinding;

/**
 * Attaches the radio-dialog listeners once the dialog is shown. Mode 0 is dark mode; any other
 * mode is purpose.
 */
public final class SettingsDialogShowListener implements DialogInterface.OnShowListener {
    final public FragmentSettings fragment;
    final public AlertDialog dialog;

    final public qc.p_2 callback;

    final public RadioDialogBinding holder;
    final public int mode;

    public SettingsDialogShowListener(
            RadioDialogBinding binding,
            FragmentSettings fragmentSettings,
            qc.p_2 callback,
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
        qc.p_2 callback = this.callback;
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
