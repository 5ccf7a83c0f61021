/*
 * Adapts calls from several screens onto the dialogs helpers. Each function forwards its arguments
 * to dialogs.createDialog, dialogs.setupDialog or dialogs.findNavController under the parameter
 * names and defaults those screens use. setupDialog also wires cancellation on the dialog itself.
 * showDurationPicker fills the two pickers of a binding and then shows its dialog.
 */
package ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.lannobex.timer.databinding.DialogBinding
import com.lannobex.timer.databinding.DialogMessageBinding

/** The dialog helpers of dialogs.ViewUtils under the names the log-in and email screens call. */
object ViewUtils {

    fun createDialog(context: Context, binding: ViewBinding): AlertDialog = dialogs.createDialog(context, binding)

    /** dialogs.setupDialog with these screens' parameter names. */
    fun showDialog(
        primaryContext: Context,
        dialog: AlertDialog,
        binding: DialogMessageBinding,
        title: String?,
        message: CharSequence?,
        gravity: Int? = null,
        cancelable: Boolean = false,
        iconResId: Int?,
        iconVisibility: Int = View.VISIBLE,
        cancelText: String?,
        cancelListener: View.OnClickListener?,
        negativeText: String? = null,
        negativeListener: View.OnClickListener? = null,
        keyListener: DialogInterface.OnKeyListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null
    ) = dialogs.setupDialog(
        primaryContext, dialog, binding, title, message, gravity, cancelable, iconResId, iconVisibility,
        cancelText, cancelListener, negativeText, negativeListener, keyListener, dismissListener
    )

    fun findNavController(activity: FragmentActivity): NavController = dialogs.findNavController(activity)

    /** dialogs.setupDialog with FragmentSubscription's parameter names (one button, cancel listener). */
    fun setupDialog(
        context: Context,
        dialog: AlertDialog,
        dialogBinding: DialogMessageBinding,
        dialogTitle: String?,
        dialogMessage: CharSequence?,
        dialogIconId: Int?,
        dialogPositiveButtonText: String?,
        dialogPositiveButtonListener: View.OnClickListener?,
        onKeyListener: DialogInterface.OnKeyListener? = null,
        onCancelListener: DialogInterface.OnCancelListener? = null
    ) {
        // Set here because the call below passes dialogs.setupDialog only a key listener and no
        // cancel listener.
        dialog.setOnCancelListener(onCancelListener)
        // The dialog is cancelable exactly when a cancel listener was given, so a back press or an
        // outside tap cancels it only when something handles that; gravity is always passed as
        // null.
        dialogs.setupDialog(context, dialog, dialogBinding, dialogTitle, dialogMessage, null, onCancelListener != null, dialogIconId,
            View.VISIBLE, dialogPositiveButtonText, dialogPositiveButtonListener, onKeyListener = onKeyListener)
    }

    /**
     * The duration dialog of the exercise editor (before API 30): minute (0..99) and second (0..59)
     * pickers set to the given time; the buttons are wired when it shows (NumberPickerDialogShowListener).
     */
    fun showDurationPicker(
        context: Context, dialog: AlertDialog, binding: DialogBinding, minutes: Int, seconds: Int,
        hapticFeedback: Boolean, positiveClick: View.OnClickListener
    ) {
        // Each range is set before its value because NumberPicker keeps the value inside its
        // current range; minutes 45 set before maxValue 99 would not be held as 45.
        binding.minutePicker.minValue = 0
        binding.minutePicker.maxValue = 99
        binding.minutePicker.value = minutes
        binding.secondPicker.minValue = 0
        binding.secondPicker.maxValue = 59
        binding.secondPicker.value = seconds
        // Installed before show() so it runs on this very showing, when the binding's buttons are
        // wired with the context, dialog and haptic flag.
        dialog.setOnShowListener(app.ui.listeners.NumberPickerDialogShowListener(binding, positiveClick, hapticFeedback, context, dialog, 2))
        dialog.show()
    }
}
