/*
 * Runs setup when an alert dialog is shown by forwarding to one of two screen handlers, chosen by
 * type. Three untyped values are cast to the types that handler expects. Type 0 passes a sign-in
 * binding, the account fragment and the dialog builder to the account screen. Any other type
 * passes a sound binding, the sound settings activity and an integer holder to the media-output
 * handler.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannobex.timer.app.main.fragment.FragmentAccount;
import com.lannobex.timer.app.settings.SettingsActivitySound;

import com.lannobex.timer.databinding.SignInDialogBinding;
import com.lannobex.timer.databinding.SoundDialogBinding;
import kotlin.jvm.internal.Ref;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    /**
     * These fields are held as Object so both variants can share one class. Their order must match
     * the handler's parameter order, or the casts in onShow throw.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final AlertDialog dialog;

    public DialogShowListener(Object obj, Object obj2, Object obj3, AlertDialog alertDialog, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.dialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                FragmentAccount.signIn$lambda66$lambda65((SignInDialogBinding) this.first, (FragmentAccount) this.second, (AlertDialog.Builder) this.third, this.dialog, dialogInterface);
                return;
            default:
                SettingsActivitySound.onMediaOutputDialogShow((SoundDialogBinding) this.first, (SettingsActivitySound) this.second, (Ref.IntRef) this.third, this.dialog, dialogInterface);
                return;
        }
    }
}
