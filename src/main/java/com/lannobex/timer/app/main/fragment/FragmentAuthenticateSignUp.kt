/*
 * Runs the sign-up screen: it checks the four text fields and the consent checkbox, then asks the
 * shared MainViewModel to create the account and reacts to the loading, success and failure states
 * it emits. The fragment and its view model share the adMainActivitySignUp session flag. It is set
 * when a request starts and cleared on its result, and the back-press callback reads it to block
 * leaving mid-request. Result and warning messages all go through showDialogMessage. That method
 * routes the dialog's button and back key to helpers that can also navigate up. A text watcher on
 * each field clears errors and recolours the field as the user types.
 */
package com.lannobex.timer.app.main.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.google.android.material.textfield.TextInputLayout

import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.FragmentAuthenticateSignUpBinding

import session.adMainActivitySignUp

import app.ui.ActivityHelper.getThemeColorFromAttr

import dialogs.createDialog
import helpers.navController as findNavController
import dialogs.setupDialog as showMessageDialog

import app.ui.ActivityHelper.performHapticFeedback
import app.account.FetchResult
import app.account.ResponseFailure
import app.account.ResponseLoading
import errors.getErrorMessage

import java.lang.ref.WeakReference

@Keep
class FragmentAuthenticateSignUp : Fragment() {

    companion object {
        private const val TAG = "FragmentAuthenticateSignUp"
    }

    // Service classes
    val viewModel: MainViewModel by activityViewModels()

    // ViewBinding properties
    private var _binding: FragmentAuthenticateSignUpBinding? = null
    /**
     * Throws on access while _binding is null, that is before onCreateView or after onDestroy
     * clears it, so only call it while the view exists.
     */
    val binding get() = _binding!!

    // Whether haptic feedback is enabled in the settings
    @JvmField
    var hapticFeedback = false

    /**
     * Any back-key event on the dialog dismisses it and, for dialogs opened with shouldNavUp, also
     * leaves this screen; other keys are ignored.
     */
    private fun FragmentAuthenticateSignUp.handleDialogKey(dialog: AlertDialog, shouldNavUp: Boolean, interface_: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()

            if (shouldNavUp) {
                activity?.let {
                    it.findNavController().navigateUp()
                }
            }
        }
        // Returning false reports the key as not consumed, so the dialog's own key handling still
        // runs after this.
        return false
    }

    // Handle dialog button listener
    private fun FragmentAuthenticateSignUp.dismissDialog(dialog: AlertDialog, shouldNavUp: Boolean, view: View) {
        // Perform haptic feedback
        if (hapticFeedback) performHapticFeedback(view.context)
        // Dismiss Dialog
        dialog.dismiss()

        // Success dialogs pass true here, so dismissing them also pops the sign-up screen; error
        // and reminder dialogs pass false and leave the user on the form.
        if (shouldNavUp) {
            activity?.let {
                it.findNavController().navigateUp()
            }
        }
    }

    /**
     * Builds a fresh dialog binding and dialog on every call, then hands both to the shared setup
     * helper with the button listener and key listener wired to the two helpers above, using the
     * same shouldNavUp for both.
     */
    fun showDialogMessage(title: String, message: SpannableStringBuilder, drawable: Int?, action: String, shouldNavUp: Boolean) {
        val bindDialog = DialogMessageBinding.inflate(layoutInflater)
        val dialog = createDialog(requireContext(), bindDialog)
        showMessageDialog(
            requireContext(),
            dialog,
            bindDialog,
            title,
            SpannableStringBuilder().append(message),
            null,
            shouldNavUp,
            drawable,
            0,
            action,
            View.OnClickListener { view -> dismissDialog(dialog = dialog, shouldNavUp = shouldNavUp, view = view) },
            null,
            null,
            DialogInterface.OnKeyListener { interface_, keyCode, event ->
                handleDialogKey(
                    dialog = dialog,
                    shouldNavUp = shouldNavUp,
                    interface_ = interface_,
                    keyCode = keyCode,
                    event = event
                )
            }
        )
    }

    /**
     * Opens the generic information screen with this screen's icon, title and text; the three
     * bundle keys must match the ones the destination reads.
     */
    private fun FragmentAuthenticateSignUp.showSubscriptionInformation(view: View) {
        // Perform haptic feedback
        if (hapticFeedback) performHapticFeedback(view.context)
        // Track analytic action
        viewModel.analytics.logEvent("EVENT_SUBSCRIPTION_INFORMATION", null)

        val data = bundleOf(
            Pair("image", R.drawable.ic_user_plus),
            Pair("headline", getString(R.string.informationAccountTitle)),
            Pair("description", getString(R.string.informationAccountMessage))
        )

        activity?.let {
            it.findNavController().navigate(R.id.fragmentInformation, data, null)
        }
    }

    /**
     * Handles the toolbar's own navigation control, going up the back stack like a successful
     * dismiss does.
     */
    private fun FragmentAuthenticateSignUp.navigateBack(view: View) {
        // Perform haptic feedback
        if (hapticFeedback) performHapticFeedback(view.context)
        // Navigate to previous Fragment
        activity?.let {
            it.findNavController().navigateUp()
        }
    }

    /**
     * Expects already validated, trimmed input from onSignUpClick. The keyboard is hidden first so
     * it does not cover the loading indicator or the result dialog.
     */
    private fun FragmentAuthenticateSignUp.signUpNewUser(name: String, email: String, password: String) {
        // Hide keyboard on sign up action
        requireActivity().currentFocus?.let { view ->
            val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Raised before the request starts so the back-press callback ignores back presses until
        // one of the result branches below lowers it again.
        adMainActivitySignUp = true
        // Create the account
        viewModel.signUp(name, email, password).observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ResponseLoading -> {
                    // Show the loading indicator and lock the input fields
                    binding.signUpLoadingIndicator.visibility = View.VISIBLE
                    // Old validation errors are cleared at the start of each attempt so they do
                    // not sit next to the loading indicator.
                    binding.signUpTextInputLayoutMail.error = null
                    binding.signUpTextInputLayoutName.error = null
                    binding.signUpTextInputLayoutPassword.error = null
                    binding.signUpTextInputLayoutPasswordConfirm.error = null

                    // Locks all four inputs while the request runs, so the submitted values cannot
                    // be edited; only the failure branch unlocks them again.
                    arrayOf(binding.signUpEditTextMail, binding.signUpEditTextName, binding.signUpEditTextPassword, binding.signUpEditTextPasswordConfirm).forEach {
                        it.isEnabled = false
                        it.clearFocus()
                    }
                }
                is FetchResult<*> -> {
                    // Any FetchResult counts as success whatever it wraps. The fields stay
                    // disabled, because the success dialog navigates away on dismiss.
                    binding.signUpLoadingIndicator.visibility = View.GONE
                    // Track create account event in analytics
                    viewModel.analytics.logEvent("EVENT_CREATE_ACCOUNT", null)
                    adMainActivitySignUp = false
                    // Notify user about the account creation and navigate back
                    showDialogMessage(
                        title = getString(R.string.dialogTitleSignUpCongratulations),
                        message = SpannableStringBuilder()
                            .append(getString(R.string.dialogMessageSignUpCongratulations)),
                        drawable = null,
                        action = getString(R.string.buttonDismiss),
                        shouldNavUp = true
                    )
                }
                is ResponseFailure -> {
                    // The dialog is skipped when the fragment is not resumed, for example while
                    // the app is in the background, so the error is dropped and only the fields
                    // are unlocked.
                    binding.signUpLoadingIndicator.visibility = View.GONE
                    // Only show the dialog while the fragment is resumed
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        showDialogMessage(
                            title = getString(R.string.dialogErrorTitle),
                            message = SpannableStringBuilder().append(getErrorMessage(requireContext(), state.errorCode)),
                            drawable = null,
                            action = getString(R.string.buttonDismiss),
                            shouldNavUp = false
                        )
                    }
                    // Unlocks the inputs with their text kept, so the user can correct the values
                    // and submit again.
                    arrayOf(binding.signUpEditTextMail, binding.signUpEditTextName, binding.signUpEditTextPassword, binding.signUpEditTextPasswordConfirm).forEach {
                        it.isEnabled = true
                    }
                    adMainActivitySignUp = false
                }
            }
        })
    }

    // Validate User input and perform operations
    private fun FragmentAuthenticateSignUp.onSignUpClick(view: View) {
        // Perform haptic feedback
        if (hapticFeedback) performHapticFeedback(view.context)
        // Retrieve User provided input
        val name = binding.signUpEditTextName.editableText.toString().trim()
        val email = binding.signUpEditTextMail.editableText.toString().trim()
        // Passwords are trimmed too, so surrounding spaces are not counted: "  secret12  " is
        // submitted as "secret12".
        val password = binding.signUpEditTextPassword.editableText.toString().trim()
        val passwordConfirm = binding.signUpEditTextPasswordConfirm.editableText.toString().trim()

        // The first branch needs every field filled, a name of at most 25 characters and the box
        // ticked. The second catches filled fields with the box unticked, and the else branch
        // handles empty fields.
        when {
            // Mismatch is checked before length: "abc" against "abd" reports not-equal, while
            // "abc" against "abc" reaches the length check and fails it with 3 < 8.
            name.isNotEmpty() && name.length <= 25 && email.isNotEmpty() && password.isNotEmpty() && passwordConfirm.isNotEmpty() && binding.signUpCheckboxConfirm.isChecked -> {
                when {
                    // Check if passwords match
                    password != passwordConfirm -> {
                        val message = getString(R.string.errorFieldNotEqual)
                        binding.signUpTextInputLayoutPassword.error = message
                        binding.signUpTextInputLayoutPasswordConfirm.error = message
                    }
                    // Check minimum length of password
                    password.length < 8 -> {
                        val message = getString(R.string.errorFieldWeakPassword)
                        binding.signUpTextInputLayoutPassword.error = message
                        binding.signUpTextInputLayoutPasswordConfirm.error = message
                    }
                    else -> signUpNewUser(name, email, password)
                }
            }
            // Example: all four fields filled and the box unticked shows the confirm dialog and
            // turns the checkbox red.
            name.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && passwordConfirm.isNotEmpty() -> {
                // Notify user to check the confirm checkbox if he didn't
                if (!binding.signUpCheckboxConfirm.isChecked) {
                    showDialogMessage(
                        title = getString(R.string.dialogTitleConfirm),
                        message = SpannableStringBuilder().append(getString(R.string.dialogMessageConfirm)),
                        drawable = null,
                        action = getString(R.string.buttonDismiss),
                        shouldNavUp = false
                    )

                    // Tints the checkbox with the theme's error colour; the checkbox click
                    // listener in onCreateView removes this filter again.
                    val colorFilter = PorterDuffColorFilter(requireContext().getThemeColorFromAttr(R.attr.colorError), PorterDuff.Mode.SRC_ATOP)
                    CompoundButtonCompat.getButtonDrawable(binding.signUpCheckboxConfirm)?.colorFilter = colorFilter
                }
            }
            else -> {
                // One shared message is set on each empty field's layout. Filled fields keep
                // whatever error they already show.
                val message = getString(R.string.errorFieldNotEmpty)

                if (name.isEmpty()) {
                    binding.signUpTextInputLayoutName.error = message
                }
                if (email.isEmpty()) {
                    binding.signUpTextInputLayoutMail.error = message
                }
                if (password.isEmpty()) {
                    binding.signUpTextInputLayoutPassword.error = message
                }
                if (passwordConfirm.isEmpty()) {
                    binding.signUpTextInputLayoutPasswordConfirm.error = message
                }
            }
        }
    }

    /**
     * Wires every listener up front, including the haptic observer, so later handlers read
     * hapticFeedback as its latest observed value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthenticateSignUpBinding.inflate(inflater, container, false)
        Log.d(TAG, "onCreateView()")
        // Observe whether haptic feedback is enabled on the settings page
        viewModel.hapticFeedback.observe(viewLifecycleOwner, Observer { feedback ->
            hapticFeedback = feedback
        })
        // Set on sign up button click listener
        binding.signUpButton.setOnClickListener { view -> onSignUpClick(view) }
        // Set view listeners and states
        binding.signUpToolbarInformation.setNavigationOnClickListener { view -> showSubscriptionInformation(view) }
        binding.signUpToolbarNavigation.setOnClickListener { view -> navigateBack(view) }
        // Set TextWatchers for every EditText
        arrayOf(
            // Assign the currently observed TextInputEditText and its corresponding TextInputLayout
            Pair(binding.signUpEditTextName, binding.signUpTextInputLayoutName),
            Pair(binding.signUpEditTextMail, binding.signUpTextInputLayoutMail),
            Pair(binding.signUpEditTextPassword, binding.signUpTextInputLayoutPassword),
            Pair(binding.signUpEditTextPasswordConfirm, binding.signUpTextInputLayoutPasswordConfirm)
        ).forEach { pair ->
            pair.first.addTextChangedListener(SignUpTextWatcher(this, pair.second))
        }

        // Each legal text is made into one span covering the whole string; the two spans differ
        // only in the integer passed as their second argument.
        val tosLink = SpannableString(getString(R.string.textViewTermsAndConditions))
        tosLink.setSpan(app.ui.listeners.LegalLinkSpan(this, 1), 0, tosLink.length, Spanned.SPAN_COMPOSING)

        val privacyLink = SpannableString(getString(R.string.textViewPrivacyPolicy))
        privacyLink.setSpan(app.ui.listeners.LegalLinkSpan(this, 0), 0, privacyLink.length, Spanned.SPAN_COMPOSING)

        // The consent sentence is assembled as text, link, text, link, full stop, with both links
        // in the accent colour and bold.
        binding.signUpTextViewConfirm.text = SpannableStringBuilder()
            .append(getString(R.string.textViewSignUpConfirm1) + " ")
            .color(requireContext().getThemeColorFromAttr(R.attr.colorAccent)) { bold { append(tosLink) } }
            .append(" " + getString(R.string.textViewSignUpConfirm2) + " ")
            .color(requireContext().getThemeColorFromAttr(R.attr.colorAccent)) { bold { append(privacyLink) } }
            .append(".")
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans in its
        // text.
        binding.signUpTextViewConfirm.movementMethod = LinkMovementMethod.getInstance()

        // Ticking or unticking the box clears the red tint set by the validation branch and hides
        // any open keyboard.
        binding.signUpCheckboxConfirm.setOnClickListener { view ->
            // Perform haptic feedback
            if (hapticFeedback) performHapticFeedback(view.context)
            // Reset the checkbox tint
            CompoundButtonCompat.getButtonDrawable(binding.signUpCheckboxConfirm)?.colorFilter = null
            // Hide the keyboard if it's shown
            requireActivity().currentFocus?.let { focusedView ->
                val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }

        return binding.root
    }

    /**
     * The binding is dropped here, so the binding getter throws if it is used after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
        // Avoid memory leaks
        _binding = null
    }

    /**
     * Hides the bottom navigation each time the screen comes back to the foreground, not only on
     * first display.
     */
    override fun onResume() {
        super.onResume()
        // Disable bottom navigation menu
        viewModel.updateBottomNavigationVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize a callback in order to handle onBackPressed() events
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Stays enabled for the view's lifetime. While a sign-up runs, the press is
                // consumed and does nothing, and otherwise it goes up the back stack.
                override fun handleOnBackPressed() {
                    // Ignore back presses while an account is being created
                    if (!adMainActivitySignUp) {
                        activity?.let {
                            it.findNavController().navigateUp()
                        }
                    }
                }
            })
    }
}

/**
 * A ClickableSpan whose drawing turns off the default link underline.
 */
private class LegalLinkSpan(
    private val parameterOne: Any,
    private val position: Int
) : ClickableSpan() {
    override fun onClick(view: View) = Unit

    /**
     * Only the underline is changed; colour and weight come from the spans around it.
     */
    override fun updateDrawState(ds: TextPaint): Unit = ds.run { isUnderlineText = false }
}

/**
 * Keeps one TextInputLayout and reacts to edits in the field inside it, so one instance is created
 * for each field.
 */
private class SignUpTextWatcher(
    ownerRef: FragmentAuthenticateSignUp,
    private val mLayout: TextInputLayout
) : TextWatcher {
    /**
     * Held weakly so the watcher, which is attached to a view, does not keep the fragment
     * reachable; edits after the fragment is collected are ignored.
     */
    private val ownerRef = WeakReference(ownerRef)

    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only edits made while this field has focus count, so text set in code on an unfocused
        // field leaves its error and colours unchanged.
        if (mLayout.editText?.isFocused == true) {
            ownerRef.get()?.let {
                // Set the error message of the corresponding TextInputLayout's to null
                mLayout.error = null
                // Set the color of the start icon and hint based on the text content
                when (s.toString().trim().isNotEmpty()) {
                    // Non-blank text (after trimming) turns the start icon and hint to the accent
                    // colour; "   " counts as blank and takes the other branch.
                    true -> {
                        mLayout.startIconDrawable?.colorFilter = PorterDuffColorFilter(it.requireContext().getThemeColorFromAttr(R.attr.colorAccent), PorterDuff.Mode.SRC_ATOP)
                        // A ColorStateList with one empty state set matches every state, so the
                        // hint keeps this colour whether focused or not.
                        mLayout.setHintTextColor(ColorStateList(arrayOf(intArrayOf()), intArrayOf(it.requireContext().getThemeColorFromAttr(R.attr.colorAccent))))
                    }
                    // Blank text removes the icon tint and turns the hint back to the theme's
                    // secondary colour.
                    false -> {
                        mLayout.startIconDrawable?.clearColorFilter()
                        mLayout.setHintTextColor(ColorStateList(arrayOf(intArrayOf()), intArrayOf(it.requireContext().getThemeColorFromAttr(R.attr.colorSecondary))))
                    }
                }
            }
        }
    }
}
