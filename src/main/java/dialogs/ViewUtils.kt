/*
 * Builds and fills message dialogs and finds the main navigation controller; Java callers reach
 * these functions as statics of ViewUtils. A caller creates the dialog around a binding's root,
 * then passes both to setupDialog. setupDialog writes the texts, image and buttons into the
 * binding, applies the cancel, key and dismiss behaviour, and shows the dialog. setupBatteryDialog
 * is setupDialog with the battery texts and two buttons filled in.
 */
@file:JvmName("ViewUtils")

package dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.ui.ActivityHelper.loadImage
import com.lannobex.timer.R
import com.lannobex.timer.databinding.DialogMessageBinding

/** An AlertDialog in the app's dialog theme whose content is the binding's root view. */
fun createDialog(context: Context, binding: ViewBinding): AlertDialog =
    AlertDialog.Builder(context, R.style.DialogTheme).setView(binding.root).create()

/**
 * Fills the message dialog and shows it: title, message (with its gravity), an optional image,
 * the positive button and, when it has a text, the negative button.
 */
fun setupDialog(
    activity: Context,
    alertDialog: AlertDialog,
    binding: DialogMessageBinding,
    title: String?,
    message: CharSequence?,
    gravity: Int? = null,
    cancelable: Boolean,
    imageResId: Int?,
    imageVisibility: Int = View.VISIBLE,
    positiveBtnText: String?,
    positiveBtnClick: View.OnClickListener?,
    negativeBtnText: String? = null,
    negativeBtnClick: View.OnClickListener? = null,
    onKeyListener: DialogInterface.OnKeyListener? = null,
    onDismissListener: DialogInterface.OnDismissListener? = null
) {
    binding.dialogTitle.text = title
    binding.dialogMessage.text = message
    // A null gravity leaves the message's current gravity in place, so a reused binding keeps
    // whatever an earlier call set.
    if (gravity != null) binding.dialogMessage.gravity = gravity
    if (imageResId != null) {
        loadImage(activity, binding.dialogImage, imageResId, imageVisibility)
    } else {
        // Without an image id the image is removed from layout rather than just hidden, so it
        // takes no space.
        binding.dialogImage.visibility = View.GONE
    }
    binding.dialogPositiveButton.text = positiveBtnText
    binding.dialogPositiveButton.setOnClickListener(positiveBtnClick)
    // The negative button appears only when it has a text, and its click listener may still be
    // null.
    if (negativeBtnText != null) {
        binding.dialogNegativeButton.text = negativeBtnText
        binding.dialogNegativeButton.setOnClickListener(negativeBtnClick)
        binding.dialogNegativeButton.visibility = View.VISIBLE
    } else {
        binding.dialogNegativeButton.visibility = View.GONE
    }
    alertDialog.setCancelable(cancelable)
    // Set even when null, which clears a key listener left by an earlier setup of the same dialog.
    alertDialog.setOnKeyListener(onKeyListener)
    // Unlike the key listener, a null here keeps any dismiss listener already set.
    if (onDismissListener != null) alertDialog.setOnDismissListener(onDismissListener)
    // Shown last, once every text, visibility and listener is in place.
    alertDialog.show()
}

/** The battery-optimisation dialog: open the settings, or later. */
fun setupBatteryDialog(
    context: Context,
    alertDialog: AlertDialog,
    binding: DialogMessageBinding,
    settingsClick: View.OnClickListener,
    laterClick: View.OnClickListener,
    onKeyListener: DialogInterface.OnKeyListener
) = setupDialog(
    context, alertDialog, binding,
    context.getString(R.string.dialogBatteryOptimizationTitle),
    context.getString(R.string.dialogBatteryOptimizationMessage),
    null, true, null, View.VISIBLE,
    context.getString(R.string.buttonSettings), settingsClick,
    context.getString(R.string.buttonLater), laterClick,
    onKeyListener, null
)

/** The NavController of MainActivity's NavHost (fragment_container). */
fun findNavController(activity: FragmentActivity): NavController =
    (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
