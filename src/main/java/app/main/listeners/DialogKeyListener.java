/*
 * Returns false for every key, so no key event is consumed and the dialog's default key handling
 * still runs.
 */
package app.main.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return false;
    }
}
