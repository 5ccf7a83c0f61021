/*
 * Handles confirm clicks in settings dialogs, passing the owner, a flag, a dialog-specific value
 * and the dialog to a static handler chosen by mode. Mode 0 confirms the sequence setting in
 * FragmentSettings, mode 1 a number picker in SettingsActivitySound, and any other mode a radio
 * dialog in SettingsActivitySound.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettings;
import com.lannobex.timer.app.settings.SettingsActivitySound;

import java.io.Serializable;

import com.lannobex.timer.databinding.NumberDialogBinding;
import kotlin.jvm.internal.Ref;

public final class SettingsDialogClickListener2 implements View.OnClickListener {
    final public AlertDialog dialog;
    /**
     * Typed Object because its meaning depends on mode; each case casts it, so a wrong type fails
     * at click time.
     */
    final public Object target;
    final public Object extra;
    final public boolean flag;
    final public int mode;

    /**
     * Fixes mode 1, so an instance built this way always goes to the number picker confirm
     * handler.
     */
    public SettingsDialogClickListener2(
            AlertDialog alertDialog,
            SettingsActivitySound settingsActivitySound,
            NumberDialogBinding binding,
            boolean flag) {
        this.mode = 1;
        this.target = settingsActivitySound;
        this.extra = binding;
        this.flag = flag;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        boolean flag = this.flag;
        AlertDialog alertDialog = this.dialog;
        Object extra = this.extra;
        Object target = this.target;
        // Mode 0 needs a BooleanRef as extra and every other mode except 1 an IntRef; mode 1 needs
        // a NumberDialogBinding, which only the first constructor checks by type.
        switch (mode) {
            case 0:
                FragmentSettings.sequenceApplyClick(
                        (FragmentSettings)target,
                        flag, (Ref.BooleanRef)extra,
                        alertDialog,
                        view);
                break;
            case 1:
                SettingsActivitySound.onNumberPickerConfirmed(
                        (SettingsActivitySound)target,
                        (NumberDialogBinding)extra,
                        flag,
                        alertDialog,
                        view);

                break;
            default:
                SettingsActivitySound.onRadioDialogConfirmed(
                        (SettingsActivitySound)target,
                        flag, (Ref.IntRef)extra,
                        alertDialog,
                        view);
                break;
        }
    }

    /**
     * General form that takes the mode directly, with extra typed Serializable so a Ref holder can
     * be passed.
     */
    public SettingsDialogClickListener2(
            Object target, boolean flag,
            Serializable extra,
            AlertDialog alertDialog,
            int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.dialog = alertDialog;
    }
}
