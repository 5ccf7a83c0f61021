/*
 * Runs a login screen with two modes: sign-in with email and password, and a password-reset mode
 * tracked by resetPressed. onCreateView attaches click listeners, text watchers and an observer,
 * each built with a small index, and the click handlers live in the companion as static methods
 * that take the fragment. Each handler validates the fields and either sets an error on a layout
 * or starts a view-model request, which first hides the keyboard and then observes the returned
 * LiveData. Both the toolbar and system back leave reset mode before they navigate up.
 */
package com.lannobex.timer.app.main.fragment

import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import com.lannobex.timer.R
import app.ui.ActivityHelper
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.FragmentAuthenticateLoginBinding

@Keep
class FragmentAuthenticateLogin : androidx.fragment.app.Fragment() {
    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroy, so reading
     * binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentAuthenticateLoginBinding? = null
    /**
     * Scoped to the host activity by activityViewModels, so other fragments of that activity share
     * this instance.
     */
    val viewModel: com.lannobex.timer.app.main.viewmodel.MainViewModel by activityViewModels()
    val binding: FragmentAuthenticateLoginBinding get() = _binding!!
    /**
     * True while the screen is in password-reset mode; onLoginClick and both back paths branch on
     * it.
     */
    private var resetPressed: Boolean = false
    @JvmField
    var hapticFeedback = false

    private fun loginUser(email: String, password: String) {
        // The focused view, if any, supplies the window token needed to close the soft keyboard;
        // with nothing focused that step is skipped.
        val token = requireActivity().currentFocus
        token?.let {
            val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Bound to viewLifecycleOwner, so the result is no longer delivered once this view is
        // destroyed.
        viewModel.loginUser(email, password).observe(viewLifecycleOwner, app.ui.listeners.AuthenticateResponseObserver(this, 0))
    }

    private fun sendPasswordResetEmail(email: String) {
        val token = requireActivity().currentFocus
        token?.let {
            val imm = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Same steps as loginUser, but the observer is created with index 2 instead of 0.
        viewModel.sendPasswordResetEmail(email).observe(viewLifecycleOwner, app.ui.listeners.AuthenticateResponseObserver(this, 2))
    }

    fun openErrorDialog(errorCode: String, message: String?) {
        val dialogBinding = DialogMessageBinding.inflate(layoutInflater)
        val dialog = ui.ViewUtils.createDialog(requireContext(), dialogBinding)
        // Both of these codes get the same title and message, so the dialog reads the same whether
        // the account was not found or the password was wrong.
        val userNotFound = errorCode == "ERROR_USER_NOT_FOUND"
        val wrongPassword = errorCode == "ERROR_WRONG_PASSWORD"
        val title = if (userNotFound || wrongPassword) getString(R.string.dialogTitleErrorLogin) else getString(R.string.dialogAuthenticationFailed)
        var dialogMessage = message
        if (wrongPassword || userNotFound) {
            dialogMessage = getString(R.string.dialogMessageErrorLogin)
        }
        // Reached only for other codes passed with a null message; for example, any third code
        // with message null takes its text from errors.getErrorMessage.
        if (dialogMessage == null) {
            dialogMessage = errors.getErrorMessage(requireContext().applicationContext, errorCode)
        }
        ui.ViewUtils.showDialog(
                requireContext(), dialog, dialogBinding, title, android.text.SpannableStringBuilder().append(dialogMessage),
                null, false, R.drawable.ic_alert_circle_outline, 0, getString(R.string.buttonDismiss),
                app.ui.listeners.LoginDialogClickListener(this, dialog, 0),
                null, null, app.injection.DialogKeyListener(dialog, 13), null
        )
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        _binding = FragmentAuthenticateLoginBinding.inflate(inflater, container, false)
        // Reset on every view rebuild, so returning to this screen starts in login mode.
        resetPressed = false
        Log.d(TAG, "onCreateView()")
        // The observer created with index 1 watches the view model's hapticFeedback value for as
        // long as this view lives.
        viewModel.hapticFeedback.observe(viewLifecycleOwner, app.ui.listeners.AuthenticateResponseObserver(this, 1))
        binding.toolbar.setOnClickListener(app.ui.listeners.AuthenticateLoginClickListener(this, 0))
        binding.loginButton.setOnClickListener(app.ui.listeners.AuthenticateLoginClickListener(this, 1))
        binding.mailEditText.addTextChangedListener(app.ui.listeners.LoginTextWatcher(this, 0))
        binding.passwordEditText.addTextChangedListener(app.ui.listeners.LoginTextWatcher(this, 1))
        binding.resetButton.setOnClickListener(app.ui.listeners.AuthenticateLoginClickListener(this, 2))
        binding.buttonSignUp.setOnClickListener(app.ui.listeners.AuthenticateLoginClickListener(this, 3))
        return binding.root
    }

    /**
     * Restores each view that onResetClick hid or relabelled, returning the screen to login mode.
     */
    fun undoResetPressed() {
        resetPressed = false
        binding.loginButton.text = getString(R.string.buttonLogin)
        binding.passwordLayout.visibility = View.VISIBLE
        binding.resetButton.visibility = View.VISIBLE
        binding.forgotPasswordText.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to hide the bottom navigation each time this screen returns to the
        // foreground.
        viewModel.updateBottomNavigationVisibility(false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start, so it takes system back while the view lifecycle is active;
        // registering it with viewLifecycleOwner removes it when the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (resetPressed) {
                    undoResetPressed()
                } else {
                    activity?.let { dialogs.findNavController(it).navigateUp() }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    companion object {
        private const val TAG = "FragmentAuthenticateLogin"

        // Handlers invoked by the listener classes, selected by the index they were created with.
        @JvmStatic
        fun onBackClick(fragment: com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin, view: android.view.View) {
            if (fragment.hapticFeedback) {
                ActivityHelper.performHapticFeedback(view.context)
            }
            if (fragment.resetPressed) {
                fragment.undoResetPressed()
                return
            }
            fragment.activity?.let {
                dialogs.findNavController(it).navigateUp()
            }
        }

        @JvmStatic
        fun onSignUpClick(fragment: com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin, view: android.view.View) {
            if (fragment.hapticFeedback) {
                ActivityHelper.performHapticFeedback(view.context)
            }
            fragment.activity?.let {
                dialogs.findNavController(it).navigate(R.id.fragmentAuthenticateSignUp)
            }
        }

        @JvmStatic
        fun onLoginClick(fragment: com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin, view: android.view.View) {
            if (fragment.hapticFeedback) {
                ActivityHelper.performHapticFeedback(view.context)
            }
            // Trimmed, so an email made only of spaces counts as empty.
            val mail = fragment.binding.mailEditText.editableText.toString().trim()
            // In reset mode only the email is read, because the password field is hidden.
            if (fragment.resetPressed) {
                if (mail.isNotEmpty()) {
                    fragment.sendPasswordResetEmail(mail)
                    return
                } else if (mail.isEmpty()) {
                    fragment.binding.mailLayout.error = fragment.getString(R.string.errorFieldNotEmpty)
                    return
                } else {
                    return
                }
            }
            // Example: "  abc12345 " trims to 8 characters and passes the length check below,
            // while "abc1234" shows the incorrect-password error without any request.
            val password = fragment.binding.passwordEditText.editableText.toString().trim()
            if (mail.isNotEmpty() && password.isNotEmpty()) {
                // Passwords shorter than 8 characters are rejected before contacting the server
                if (password.length >= 8) {
                    fragment.loginUser(mail, password)
                    return
                } else {
                    fragment.binding.passwordLayout.error = fragment.getString(R.string.errorFieldIncorrectPassword)
                    return
                }
            }
            // Reached only when at least one field is empty; each empty field gets its own error,
            // so both can show at once.
            if (mail.isEmpty()) {
                fragment.binding.mailLayout.error = fragment.getString(R.string.errorFieldNotEmpty)
            }
            if (password.isEmpty()) {
                fragment.binding.passwordLayout.error = fragment.getString(R.string.errorFieldNotEmpty)
            }
        }

        @JvmStatic
        fun onResetClick(fragment: com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin, view: android.view.View) {
            if (fragment.hapticFeedback) {
                ActivityHelper.performHapticFeedback(view.context)
            }
            // From here on, loginButton sends a reset email through onLoginClick instead of
            // logging in, and stale field errors are cleared.
            fragment.resetPressed = true
            if (fragment.binding.mailLayout.error != null) {
                fragment.binding.mailLayout.error = null
            }
            if (fragment.binding.passwordLayout.error != null) {
                fragment.binding.passwordLayout.error = null
            }
            fragment.binding.loginButton.text = fragment.getString(R.string.buttonReset)
            fragment.binding.resetButton.visibility = View.INVISIBLE
            fragment.binding.forgotPasswordText.visibility = View.INVISIBLE
            // GONE collapses the password row's space, while INVISIBLE keeps the space of the
            // reset button and hint.
            fragment.binding.passwordLayout.visibility = View.GONE
            // The password field shares the window with the email field, so its token closes the
            // keyboard wherever the focus was.
            val imm = fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(fragment.binding.passwordEditText.windowToken, 0)
        }

        @JvmStatic
        fun onErrorDialogDismissClick(fragment: com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin, dialog: android.app.AlertDialog, view: android.view.View) {
            // Dismissal happens regardless of the haptic setting.
            if (fragment.hapticFeedback) {
                ActivityHelper.performHapticFeedback(view.context)
            }
            dialog.dismiss()
        }

        @JvmStatic
        @JvmName("onLoginDialogKey")
        fun onErrorDialogKey(dialog: android.app.AlertDialog, dialogInterface: android.content.DialogInterface?, keyCode: Int, keyEvent: android.view.KeyEvent?): Boolean {
            // Only the back key dismisses the dialog; the method returns false for every key, back
            // included, so no key event is marked as consumed.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
            }
            return false
        }
    }
}
