/*
 * Screen for changing the account email. The user enters a new address and a password. The input
 * is checked locally, then the activity-scoped MainViewModel's updateEmail result is observed.
 * Success navigates up and failure shows an error dialog. Typing in either field clears both
 * fields' errors. The haptic setting is mirrored from the view model into hapticFeedback and
 * checked before each click's work. System back, the toolbar arrow and success all go through
 * navigateBack.
 */
package com.lannobex.timer.app.main.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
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

import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel

import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.FragmentAccountEmailBinding

import app.ui.ActivityHelper.performHapticFeedback

import errors.getErrorMessage as resolveMessage

import ui.ViewUtils
import app.account.fold
import app.injection.DialogKeyListener

@Keep
class FragmentAccountEmail : Fragment() {
    
    private var _binding: FragmentAccountEmailBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, that is, before onCreateView
     * or after onDestroy.
     */
    val binding get() = _binding!!
    
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Starts false and changes only through the observer in onCreateView. Clicks before the first
     * value arrives therefore get no haptic feedback.
     */
    var hapticFeedback = false
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountEmailBinding.inflate(inflater, container, false)
        
        Log.d(TAG, "onCreateView()")
        viewModel.hapticFeedback.observe(viewLifecycleOwner) {
            hapticFeedback = it
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackNavigationClick)
        binding.button.setOnClickListener(this::onSaveClick)
        binding.emailInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Any edit clears the errors on both layouts, because saveEmail may have set
                // either one.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clear the field errors
                    binding.emailLayout.error = null
                    binding.passwordLayout.error = null
                }
                
                override fun afterTextChanged(s: Editable?) {}
            }
                                               )
        // The password watcher matches the email watcher, so editing either field resets both
        // errors.
        binding.passwordInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clear the field errors
                    binding.emailLayout.error = null
                    binding.passwordLayout.error = null
                }
                
                override fun afterTextChanged(s: Editable?) {}
            }
                                                  )
        return binding.root
    }
    
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
        _binding = null
    }
    
    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation every time this screen comes to the front.
        viewModel.updateBottomNavigationVisibility(false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is enabled and tied to viewLifecycleOwner, so system back navigates up and
        // the callback is removed along with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    
    /**
     * Shows a dismiss-only dialog. A non-null msg is shown as is; otherwise textId is turned into
     * text through getErrorMessage on the application context. For example, openErrorDialog(title,
     * "x") shows whatever getErrorMessage returns for "x".
     */
    fun openErrorDialog(title: String, textId: String, msg: String? = null) {
        val binding = DialogMessageBinding.inflate(layoutInflater)
        val primaryContext = requireContext()
        val dialog = ViewUtils.createDialog(primaryContext, binding)
        
        val message = SpannableStringBuilder().append(
            msg ?: requireContext().applicationContext.resolveMessage(
                textId
                                                                     )
                                                     )
        
        ViewUtils.showDialog(primaryContext = primaryContext,
                   dialog = dialog,
                   binding = binding,
                   title = title,
                   message = message,
                   iconResId = 2131165512,
                   cancelText = getString(R.string.buttonDismiss),
                   cancelListener = { view -> dismissErrorDialog(dialog, view) },
                   keyListener = DialogKeyListener(dialog, 10),
        )
    }
    
    /**
     * Toolbar arrow: optional haptic feedback, then the same upward navigation as system back.
     */
    private fun onBackNavigationClick(view: View) {
        if (hapticFeedback) {
            performHapticFeedback(view.context)
        }
        navigateBack()
    }
    private fun navigateBack() {
        // Does nothing if the fragment is not attached to an activity.
        activity?.let {
            val navController = ViewUtils.findNavController(it)
            navController.apply {
                navigateUp()
            }
        }
    }
    
    /**
     * Used as the dialog's cancel listener: haptic feedback first, then dismiss.
     */
    fun dismissErrorDialog(dialog: AlertDialog, view: View) {
        if (hapticFeedback) {
            performHapticFeedback(view.context)
        }
        dialog.dismiss()
    }
    
    private fun onSaveClick(view: View) = saveEmail(view)
    private fun saveEmail(view: View) {
        if (hapticFeedback) {
            performHapticFeedback(view.context)
        }
        val email = binding.emailInput.editableText.toString().trim()
        val password = binding.passwordInput.editableText.toString().trim()
        // Both emptiness checks run, so each empty field gets its own error at once. The method
        // returns before the keyboard is hidden.
        if (email.isEmpty() || password.isEmpty()) {
            // Show an error message if either field is missing
            if (email.isEmpty()) {
                binding.emailLayout.error = getString(R.string.errorFieldNotEmpty)
            }
            if (password.isEmpty()) {
                binding.passwordLayout.error = getString(R.string.errorFieldNotEmpty)
            }
            return
        }
        // Dismiss the keyboard
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.emailInput.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
        
        // Check if Email is equal to current Email
        if (email == viewModel.user?.email) {
            binding.emailLayout.error = getString(R.string.errorFieldEmailEqualCurrent)
            return
        }
        // Check the password length
        if (password.length < 8) {
            binding.passwordLayout.error = getString(R.string.errorFieldIncorrectPassword)
            return
        }
        // Each tap that passes the checks adds another observer, bound to viewLifecycleOwner, on
        // whatever updateEmail returns.
        val res = viewModel.updateEmail(email, password)
        res.observe(viewLifecycleOwner) {
            // On success both inputs are cleared before navigating up.
            it.fold(onSuccess = {
                // Clear TextView fields
                binding.emailInput.text?.clear()
                binding.passwordInput.text?.clear()
                navigateBack()
                return@observe
            }, onFailure = { error ->
                val (title, message) = getString(R.string.errorMessage) to error.message.orEmpty()
                if (message.isEmpty()) {
                    // An empty error message falls back to the generic API failure text. It is
                    // passed as msg, so the empty textId is never resolved.
                    openErrorDialog(title, "", getString(R.string.errorApiFailure))
                } else {
                    // A non-empty message is passed as textId and goes through getErrorMessage
                    // instead of being shown directly.
                    openErrorDialog(title, message)
                }
            })
        }
    }
    
    companion object {
        private const val TAG = "FragmentAccountEmail"

        /** The error dialog's key listener (DialogKeyListener 10). */
        @JvmStatic
        fun onEmailDialogKey(dialog: AlertDialog, di: DialogInterface, keyCode: Int, event: KeyEvent?) = run {
            // Close the dialog on the back key
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back dismisses the dialog, yet the function returns false for every key, back
                // included, so no key is reported as consumed.
                dialog.dismiss()
            }
            false
        }
    }
}
