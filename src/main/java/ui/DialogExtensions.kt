package ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.lannobex.timer.databinding.DialogMessageBinding

/** dialogs.setupDialog for a one-button message dialog, in the named form FragmentInformation calls. */
fun Context.setupDialog(
    dialog: AlertDialog,
    binding: DialogMessageBinding,
    headline: String?,
    message: CharSequence?,
    icon: Int?,
    neutralText: String?,
    neutralOnClick: (View) -> Unit,
    dismissListener: (DialogInterface) -> Unit,
    keyListener: (DialogInterface, Int, KeyEvent) -> Boolean
) = dialogs.setupDialog(
    this, dialog, binding, headline, message, null, false, icon, View.VISIBLE, neutralText,
    View.OnClickListener(neutralOnClick), onKeyListener = DialogInterface.OnKeyListener(keyListener),
    onDismissListener = DialogInterface.OnDismissListener(dismissListener)
)
