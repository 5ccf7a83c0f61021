/*
 * Sets up dialogs at the moment they are shown, with the setup chosen by mode. Modes 0 and 1 pass
 * a radio dialog binding, its owner, a flag, a shared Ref holder and the dialog to static show
 * handlers on FragmentSettings or SettingsActivitySound. Any other mode sets up a number picker
 * time dialog here: the positive button gets the caller's listener and the negative button a
 * NumberPickerTimeDialogClickListener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettings;
import com.lannobex.timer.app.settings.SettingsActivitySound;

import com.lannobex.timer.databinding.DialogBinding;
import com.lannobex.timer.databinding.RadioDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NumberPickerDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * target, extra and callback are typed Object because their types depend on mode; each case
     * casts them, so a mismatch throws ClassCastException only when the dialog is shown.
     */
    final public Object callback;
    final public Object extra;
    final public AlertDialog dialog;
    final public Object target;
    final public boolean flag;
    final public int mode;

    public NumberPickerDialogShowListener(
            Object target,
            Object extra,
            boolean flag,
            Object callback,
            AlertDialog alertDialog,
            int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int mode = this.mode;
        Object callback = this.callback;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object target = this.target;
        // Mode 0 expects a BooleanRef as callback and mode 1 an IntRef; the default case expects a
        // DialogBinding, a View.OnClickListener and a Context in target, extra and callback.
        switch (mode) {
            case 0:
                FragmentSettings.sequenceShowListeners(
                        (RadioDialogBinding)target,
                        (FragmentSettings)extra, flag, (Ref.BooleanRef)callback, this.dialog,
                        dialogInterface);
                break;
            case 1:
                SettingsActivitySound.onRadioDialogShow(
                        (RadioDialogBinding)target,
                        (SettingsActivitySound)extra, flag, (Ref.IntRef)callback, this.dialog,
                        dialogInterface);

                break;
            default:
                DialogBinding dialogBinding = (DialogBinding)target;
                View.OnClickListener onClickListener = (View.OnClickListener)extra;
                Context context = (Context)callback;
                // Each check throws if its captured value is null, before any button is touched.
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");

                Intrinsics.checkNotNullParameter(onClickListener, "$positiveButtonClickListener");

                Intrinsics.checkNotNullParameter(context, "$this_showNumberPickerTimeDialog");

                AlertDialog alertDialog = this.dialog;
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");

                dialogBinding.buttonPositive.setOnClickListener(onClickListener);

                // A new negative listener is built on every show, with the same flag, context and
                // dialog.
                dialogBinding.buttonNegative.setOnClickListener(new NumberPickerTimeDialogClickListener(flag, context, alertDialog));

                break;
        }
    }
}
