/*
 * Lets the user change the account password by entering the current password, a new one, and a
 * confirmation. The three inputs are checked locally in a fixed order, and only when every check
 * passes does the screen call MainViewModel.updatePassword and observe the result through
 * AccountPasswordObserver. The companion object's handlers take the fragment as a parameter and
 * read its binding and hapticFeedback flag, so they depend on onCreateView having set the binding.
 * openErrorDialog builds a one-button message dialog whose dismiss click and Back key are handled
 * by the companion object. The screen also hides the bottom navigation on resume and takes over
 * system Back.
 */
package com.lannobex.timer.app.main.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.databinding.FragmentAccountPasswordBinding as EmptyState
import com.lannobex.timer.databinding.DialogMessageBinding as PresetItemCollector
import errors.getErrorMessage
import app.ui.ActivityHelper.performHapticFeedback as performHaptic
import helpers.createDialog
import helpers.navController
import helpers.setupDialog
import app.ui.listeners.AccountPasswordObserver
import app.ui.listeners.PasswordTextWatcher
import observers.LiveDataObserverWrapper

@Keep
class FragmentAccountPassword : Fragment() {

    // Object
    val viewModel: MainViewModel by activityViewModels()

    // Variable
    @JvmField
    var hapticFeedback: Boolean = false

    // View binding
    private var _binding: EmptyState? = null
    /**
     * Throws if read before onCreateView or after onDestroy, since _binding is null then.
     */
    val binding get() = _binding!!

    /**
     * Handlers take the fragment explicitly, so one function serves each listener set in
     * onCreateView.
     */
    companion object {

        // Tag
        private const val TAG: String = "FragmentAccountPassword"

        // <-- Listener presets -->

        // Navigate up: Click
        private fun onBackClick(fragment: FragmentAccountPassword, view: View) {

            // Haptic feedback
            if (fragment.hapticFeedback) performHaptic(view.context)

            // When the fragment is detached, activity is null and only the haptic feedback
            // happens.
            fragment.activity?.let {

                // Navigate up
                it.navController().navigateUp()
            }
        }

        // Submit change password: Click
        private fun onSubmitClick(fragment: FragmentAccountPassword, view: View) {

            // Haptic feedback
            if (fragment.hapticFeedback) performHaptic(view.context)

            // Get input text
            val current: String = fragment.binding.accountPasswordCurrentInputEditText.editableText.toString().trim()
            // All three inputs are trimmed, so a password typed with leading or trailing spaces is
            // checked and sent without them, and a field of only spaces counts as empty.
            val new    : String = fragment.binding.accountPasswordNewInputEditText.editableText.toString().trim()
            // Confirm is compared to new exactly, after trimming, so "abc12345 " and "abc12345"
            // count as equal.
            val confirm: String = fragment.binding.accountPasswordConfirmInputEditText.editableText.toString().trim()

            // Check text
            if (current.isNotEmpty() && new.isNotEmpty() && confirm.isNotEmpty()) {

                // Get input method manager
                val input: InputMethodManager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // Hide keyboard
                input.hideSoftInputFromWindow(fragment.binding.accountPasswordCurrentInputEditText.windowToken, 0)
                // Hides the keyboard through each field's window token, so it closes whichever
                // field had focus.
                input.hideSoftInputFromWindow(fragment.binding.accountPasswordNewInputEditText.windowToken, 0)
                input.hideSoftInputFromWindow(fragment.binding.accountPasswordConfirmInputEditText.windowToken, 0)

                // Check new and confirm are equal
                when {

                    // New and confirm not equal
                    new != confirm -> {

                        // Set error text
                        fragment.binding.accountPasswordNewTextInputLayout.error = fragment.getString(R.string.errorFieldNotEqual)
                        // The when stops at its first true branch, so a mismatch is reported alone
                        // even if new also equals current or is too short.
                        fragment.binding.accountPasswordConfirmTextInputLayout.error = fragment.getString(R.string.errorFieldNotEqual)
                    }

                    // New equals current
                    current == new -> {

                        // Set error text
                        fragment.binding.accountPasswordCurrentTextInputLayout.error = fragment.getString(R.string.errorFieldPasswordEqualCurrent)
                        // Reached only when new equals confirm, so all three fields hold the same
                        // text and all three are marked.
                        fragment.binding.accountPasswordNewTextInputLayout.error = fragment.getString(R.string.errorFieldPasswordEqualCurrent)
                        // Example: current "pass1234", new "pass1234", confirm "pass1234" gives
                        // this error on all three fields and no request is made.
                        fragment.binding.accountPasswordConfirmTextInputLayout.error = fragment.getString(R.string.errorFieldPasswordEqualCurrent)
                    }

                    // Current password too short
                    current.length < 8 -> fragment.binding.accountPasswordCurrentTextInputLayout.error = fragment.getString(R.string.errorFieldIncorrectPassword)

                    // Password below minimum length
                    new.length < 8 -> {

                        // Set error text
                        fragment.binding.accountPasswordNewTextInputLayout.error = fragment.getString(R.string.errorFieldWeakPassword)
                        // Example: current "oldpass99", new and confirm "short1" pass the earlier
                        // branches, and this 6-character value triggers the weak-password error.
                        fragment.binding.accountPasswordConfirmTextInputLayout.error = fragment.getString(R.string.errorFieldWeakPassword)
                    }

                    // Update password and handle the response
                    else -> fragment.viewModel
                        .updatePassword(currentPassword = current, newPassword = new)
                        .observe(fragment.viewLifecycleOwner, LiveDataObserverWrapper(1, AccountPasswordObserver(fragment, 1)))
                }

            } else {

                // Validate input
                if (current.isEmpty()) fragment.binding.accountPasswordCurrentTextInputLayout.error = fragment.getString(R.string.errorFieldNotEmpty)
                // Each empty field is flagged on its own, so several "not empty" errors can show
                // at once.
                if (new.isEmpty()) fragment.binding.accountPasswordNewTextInputLayout.error = fragment.getString(R.string.errorFieldNotEmpty)
                if (confirm.isEmpty()) {

                    fragment.binding.accountPasswordConfirmTextInputLayout.error = fragment.getString(R.string.errorFieldNotEmpty)
                    // With all three fields checked, this return is the last statement, so leaving
                    // here or falling through ends the method the same way.
                    return
                }
            }
        }

        // <-- Dialog presets -->

        // Close error dialog: Click
        @JvmStatic
        fun onErrorDialogDismissClick(fragment: FragmentAccountPassword, dialog: AlertDialog, view: View) {

            // Haptic feedback
            if (fragment.hapticFeedback) performHaptic(view.context)

            // Dismiss dialog
            dialog.dismiss()
        }

        // Close error dialog: Key event
        @JvmStatic @JvmName("onPasswordDialogKey")
        fun onErrorDialogKeyPress(dialog: AlertDialog, di: DialogInterface, i: Int, event: KeyEvent): Boolean {

            // Back closes the dialog; the key code is compared regardless of whether the event is
            // a press or a release.
            if (i == KeyEvent.KEYCODE_BACK) {

                // Dismiss dialog
                dialog.dismiss()
            }

            // Returns false in every case, so the key is never reported as consumed.
            return false
        }
    }

    // Open an error dialog; the message is resolved from the error when not given
    fun openErrorDialog(title: String?, error: String?, message: String?) {

        // Get binding
        val errorBinding: PresetItemCollector = PresetItemCollector.inflate(layoutInflater)

        // Open error dialog
        val dialog: AlertDialog = requireContext().createDialog(errorBinding)

        // Configure dialog
        requireContext().setupDialog(
            dialog      = dialog,
            binding     = errorBinding,
            title       = title,
            message     = SpannableStringBuilder().append(message ?: requireContext().applicationContext.getErrorMessage(error)),
            icon        = 2131165512,
            buttonMain  = getString(R.string.buttonDismiss),
            onMainClick = { onErrorDialogDismissClick(this, dialog, it) },
            onKeyEvent  = { di, i, event -> onErrorDialogKeyPress(dialog, di, i, event) }
        )
    }

    /**
     * The binding is set from the inflated view before any listener or watcher reads binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_account_password, container, false)

        // Bind view
        _binding = EmptyState.bind(view)

        Log.d(TAG, "onCreateView()")

        // Get haptic feedback setting
        viewModel.hapticFeedback.observe(viewLifecycleOwner, Observer { hapticFeedback = it })

        // <-- Listener setup -->

        // Toolbar
        binding.accountPasswordToolbar.setNavigationOnClickListener { onBackClick(this, it) }

        // Main
        binding.accountPasswordButton.setOnClickListener { onSubmitClick(this, it) }
        // Each watcher gets this fragment and an index: 0 for current, 1 for new, 2 for confirm.
        binding.accountPasswordCurrentInputEditText.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding.accountPasswordNewInputEditText.addTextChangedListener(PasswordTextWatcher(this, 1))
        binding.accountPasswordConfirmInputEditText.addTextChangedListener(PasswordTextWatcher(this, 2))

        return view
    }

    /**
     * Clears the binding, so binding throws from here on.
     */
    override fun onDestroy() {
        super.onDestroy()

        Log.d(TAG, "onDestroy()")

        // Clear binding
        _binding = null
    }

    /**
     * Runs on every resume, so the bottom navigation stays hidden each time this screen returns to
     * the front.
     */
    override fun onResume() {
        super.onResume()

        // Update navigation visibility
        viewModel.updateBottomNavigationVisibility(value = false)
    }

    /**
     * Registered with viewLifecycleOwner, so the callback is dropped along with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back pressed callback
        val callback = object : OnBackPressedCallback(true) {

            // Being enabled with an empty body, the callback consumes system Back, so only the
            // toolbar's up button navigates away.
            override fun handleOnBackPressed() {

                // Do nothing
            }
        }

        // Add callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
