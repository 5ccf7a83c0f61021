package helpers

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.lannobex.timer.databinding.DialogMessageBinding

/** dialogs.createDialog in the form the account screens call it (on the context). */
fun Context.createDialog(binding: ViewBinding): AlertDialog = dialogs.createDialog(this, binding)

/** dialogs.setupDialog for a one-button dialog, in the named form the account screens call. */
fun Context.setupDialog(
    dialog: AlertDialog,
    binding: DialogMessageBinding,
    title: String?,
    message: CharSequence?,
    icon: Int?,
    buttonMain: String?,
    onMainClick: (View) -> Unit,
    onKeyEvent: (DialogInterface, Int, KeyEvent) -> Boolean
) = dialogs.setupDialog(
    this, dialog, binding, title, message, null, false, icon, View.VISIBLE, buttonMain, View.OnClickListener(onMainClick),
    onKeyListener = DialogInterface.OnKeyListener(onKeyEvent)
)

/** dialogs.findNavController in the form called on the activity. */
fun FragmentActivity.navController(): NavController = dialogs.findNavController(this)
