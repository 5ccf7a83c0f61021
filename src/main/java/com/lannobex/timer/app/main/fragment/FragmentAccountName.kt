/*
 * Lets the user change the account display name by entering a new name and the account password.
 * The inputs are checked locally, and only when they pass does the screen call
 * MainViewModel.updateName and observe the returned LiveData through AccountNameResponseHandler.
 * The companion object's handlers take the fragment as a parameter and read its binding and
 * hapticFeedback flag, so they only work while the view binding exists. onCreateView must run
 * first: it sets the binding, copies the view model's haptic setting into hapticFeedback, and
 * wires the toolbar, the button and the two text watchers.
 */
package com.lannobex.timer.app.main.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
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
import com.lannobex.timer.databinding.FragmentAccountNameBinding as CollectionsCollector
import com.lannobex.timer.databinding.DialogMessageBinding as PresetItemCollector
import errors.getErrorMessage
import app.ui.ActivityHelper.performHapticFeedback as performHaptic
import helpers.createDialog
import helpers.navController
import helpers.setupDialog
import app.ui.listeners.AccountNameResponseHandler
import app.ui.listeners.AccountNameTextWatcher
import observers.LiveDataObserverWrapper

@Keep
class FragmentAccountName : Fragment() {

    // Object
    val viewModel: MainViewModel by activityViewModels()

    // Variable
    @JvmField
    var hapticFeedback: Boolean = false

    // View binding
    private var _binding: CollectionsCollector? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView sets it or after onDestroy
     * clears it.
     */
    val binding get() = _binding!!

    /**
     * Click and key handlers take the fragment explicitly instead of capturing it, so the same
     * functions serve every listener wired in onCreateView.
     */
    companion object {

        // Tag
        private const val TAG: String = "FragmentAccountName"

        // <-- Listener presets -->

        // Navigate up: Click
        private fun onBackClick(fragment: FragmentAccountName, view: View) {

            // Haptic feedback
            if (fragment.hapticFeedback) performHaptic(view.context)

            // If the fragment is no longer attached, activity is null and the click does nothing
            // beyond the haptic feedback.
            fragment.activity?.let {

                // Navigate up
                it.navController().navigateUp()
            }
        }

        // Submit change name: Click
        private fun onSubmitClick(fragment: FragmentAccountName, view: View) {

            // Haptic feedback
            if (fragment.hapticFeedback) performHaptic(view.context)

            // Get input text
            val name: String = fragment.binding.accountNameInputEditTextName.editableText.toString().trim()
            // Both inputs are trimmed before checks, so "  Ann  " is validated and sent as "Ann"
            // and a field of only spaces counts as empty.
            val password: String = fragment.binding.accountNameInputEditTextPassword.editableText.toString().trim()

            // Check text
            if (name.isNotEmpty() && name.length <= 25 && password.isNotEmpty()) {

                // Get input method manager
                val input: InputMethodManager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // Hide keyboard
                input.hideSoftInputFromWindow(fragment.binding.accountNameInputEditTextName.windowToken, 0)
                // Both fields' window tokens are passed so the keyboard closes whichever field had
                // focus.
                input.hideSoftInputFromWindow(fragment.binding.accountNameInputEditTextPassword.windowToken, 0)

                // Check name not equal to current name
                if (name == fragment.viewModel.user?.displayName) fragment.binding.accountNameTextInputLayoutName.error = fragment.getString(R.string.errorFieldNameEqualCurrent)
                else if (password.length < 8) fragment.binding.accountNameTextInputLayoutPassword.error = fragment.getString(R.string.errorFieldIncorrectPassword)
                else {

                    // Update name and handle the response
                    fragment.viewModel
                        .updateName(name = name, password = password)
                        .observe(fragment.viewLifecycleOwner, LiveDataObserverWrapper(1, AccountNameResponseHandler(fragment, 1)))
                }

            } else {

                // Validate input
                if (name.isEmpty()) fragment.binding.accountNameTextInputLayoutName.error = fragment.getString(R.string.errorFieldNotEmpty)
                // The empty checks are independent, so an empty name and an empty password show
                // both errors at once.
                if (password.isEmpty()) {

                    fragment.binding.accountNameTextInputLayoutPassword.error = fragment.getString(R.string.errorFieldNotEmpty)
                    return
                }
            }
        }

        // <-- Dialog presets -->

        // Close error dialog: Click
        @JvmStatic
        fun onErrorDialogDismissClick(fragment: FragmentAccountName, dialog: AlertDialog, view: View) {

            // Haptic feedback
            if (fragment.hapticFeedback) performHaptic(view.context)

            // Dismiss dialog
            dialog.dismiss()
        }

        // Close error dialog: Key event
        @JvmStatic @JvmName("onNameDialogKey")
        fun onErrorDialogKeyPress(dialog: AlertDialog, di: DialogInterface, i: Int, event: KeyEvent): Boolean {

            // Back closes the dialog; the key code is compared regardless of whether the event is
            // a press or a release.
            if (i == KeyEvent.KEYCODE_BACK) {

                // Dismiss dialog
                dialog.dismiss()
            }

            // Always returns false, so the event is never marked as consumed, even for Back.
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
     * The binding is created from the inflated view before anything else touches binding, because
     * every listener below reads through it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_account_name, container, false)

        // Bind view
        _binding = CollectionsCollector.bind(view)

        Log.d(TAG, "onCreateView()")

        // Get haptic feedback setting
        viewModel.hapticFeedback.observe(viewLifecycleOwner, Observer { hapticFeedback = it })

        // <-- Listener setup -->

        // Toolbar
        binding.accountNameToolbar.setNavigationOnClickListener { onBackClick(this, it) }

        // Main
        binding.accountNameTextInputLayoutName.counterMaxLength = 25
        // The filter admits one character more than the counter's 25, so a trimmed 26-character
        // name reaches the submit check and fails its length test.
        binding.accountNameInputEditTextName.filters = arrayOf(InputFilter.LengthFilter(26))
        // The button is the only path to updateName.
        binding.accountNameButton.setOnClickListener { onSubmitClick(this, it) }
        // Each watcher gets this fragment and an index, 0 for the name field and 1 for the
        // password field.
        binding.accountNameInputEditTextName.addTextChangedListener(AccountNameTextWatcher(this, 0))
        binding.accountNameInputEditTextPassword.addTextChangedListener(AccountNameTextWatcher(this, 1))

        return view
    }

    /**
     * After this, _binding is null and any later read of binding throws.
     */
    override fun onDestroy() {
        super.onDestroy()

        Log.d(TAG, "onDestroy()")

        // Clear binding
        _binding = null
    }

    /**
     * Runs on every resume, so the bottom navigation is hidden again each time the screen comes
     * back to the front.
     */
    override fun onResume() {
        super.onResume()

        // Update navigation visibility
        viewModel.updateBottomNavigationVisibility(value = false)
    }

    /**
     * The callback is registered with viewLifecycleOwner, so it is removed when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back pressed callback
        val callback = object : OnBackPressedCallback(true) {

            // An enabled callback with an empty body consumes system Back, so Back does nothing
            // here and only the toolbar's up button leaves the screen.
            override fun handleOnBackPressed() {

                // Do nothing
            }
        }

        // Add callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
