/*
 * Shows the signed-in user's account screen, filling its views from the shared MainViewModel and
 * sending taps to logout, navigation, verification mail and account deletion. The data comes in
 * through LiveData observers that are registered in onCreateView, and onResume starts a user
 * reload. The click and key handlers live in the companion object and take the fragment as `self`,
 * which gives outside listener objects a way to reach its private members. Deleting the account
 * takes three steps: a long press opens a warning dialog, Continue opens a password dialog, and a
 * valid password starts viewModel.authenticateUser, whose result goes to DeleteAccountObserver.
 * The flags `sending` and `loading` block repeated verification sends and keep the password dialog
 * open while work is running.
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
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import listeners.BackNavigationCallback
import androidx.navigation.NavOptions
import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.google.android.gms.tasks.Task
import com.lannobex.timer.databinding.DialogConfirmPasswordBinding
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.FragmentAccountBinding as PresetListCollector
import java.time.ZonedDateTime
import app.ui.ActivityHelper.performHapticFeedback as vibrate
import app.ui.ActivityHelper.showSnackbar
import app.injection.ActivityLongClickListener
import app.injection.DialogKeyListener
import app.ui.listeners.AccountEmailTextWatcher
import app.ui.listeners.AccountObserver
import listeners.ConfirmPasswordKeyListener
import app.ui.holder.DialogClickListener
import listeners.DialogActionListener
import listeners.FragmentClickListener
import listeners.DeleteAccountObserver
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.FirebaseUser as UserSession
import errors.getErrorMessage
import dialogs.setupDialog as configureDialog
import dialogs.createDialog
import dialogs.findNavController as hostNavController

@Keep
class FragmentAccount : Fragment() {

    /**
     * This view model is scoped to the host activity, so the other account screens reached from
     * here read and write the same state, such as verificationMailSent and userSignUp.
     */
    val viewModel: MainViewModel by activityViewModels()

    /**
     * The binding is set in onCreateView and cleared in onDestroy.
     */
    private var _binding: PresetListCollector? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroy, because `_binding`
     * is null then.
     */
    val binding: PresetListCollector get() = _binding!!

    /**
     * Every vibrate call in this class first checks this flag, so when it is false the handlers do
     * their work without vibrating.
     */
    @JvmField
    var hapticFeedback: Boolean = false

    /**
     * While this is true, the Back key and the cancel button both leave the password confirmation
     * dialog open.
     */
    @JvmField
    var loading: Boolean = false

    /**
     * This is set just before a verification email is requested and cleared when the task
     * completes, so taps in between do nothing.
     */
    private var sending: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflating with attachToRoot false lets the fragment manager attach the returned root
        // itself.
        _binding = PresetListCollector.inflate(inflater, container, false)

        Log.d(TAG, "onCreateView()")

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // a new one is added each time the view is recreated.
        viewModel.hapticFeedback.observe(viewLifecycleOwner, AccountObserver(this, 2))

        // Each listener gets this fragment and an integer code, and the code tells the listener
        // which companion handler a view should reach.
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener (this@FragmentAccount, 0))

        viewModel.snackbarAccountLiveData.observe(viewLifecycleOwner, AccountObserver(this, 3))

        binding.logoutLayout.setOnClickListener (FragmentClickListener (this@FragmentAccount, 1))

        binding.subscriptionLayout.setOnClickListener (FragmentClickListener (this@FragmentAccount, 2))

        binding.nameLayout.setOnClickListener (FragmentClickListener (this@FragmentAccount, 3))

        binding.emailLayout.setOnClickListener (FragmentClickListener (this@FragmentAccount, 4))

        binding.passwordLayout.setOnClickListener (FragmentClickListener (this@FragmentAccount, 5))

        // Delete is bound to a long press and not a tap, so a single touch cannot start account
        // deletion.
        binding.deleteLayout.setOnLongClickListener(ActivityLongClickListener (this@FragmentAccount, 1))

        viewModel.authStateLiveData.observe(viewLifecycleOwner, AccountObserver(this, 0))

        viewModel.billingStateLiveData.observe(viewLifecycleOwner, AccountObserver(this, 1))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is registered with viewLifecycleOwner, so it is removed together with the
        // view and does not pile up when the view is recreated.
        val callback = BackNavigationCallback(this@FragmentAccount, 2)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroy() {
        super.onDestroy()

        Log.d(TAG, "onDestroy()")

        // Any later read of binding throws once this has run.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume()")

        // The bottom navigation is shown again each time this screen resumes.
        viewModel.updateBottomNavigationVisibility(true)

        val reloadLiveData = viewModel.reloadUser()

        // The reload LiveData is observed with the fragment itself as owner, not
        // viewLifecycleOwner, and a new observer is added on every resume.
        reloadLiveData.observe(this, AccountObserver(this, 4))
    }

    /**
     * Fills the header, name and email views from the user and shows the verification banner only
     * while the email is unverified.
     */
    fun updateFirebaseUser(authUser: FirebaseUser?) {

        // A null user returns at once and leaves the views as they were.
        if (authUser == null) { return }

        authUser as UserSession

        binding.welcomeText.text = welcomeText()

        binding.userNameText.text = authUser.displayName

        binding.nameText.text = authUser.displayName

        binding.emailText.text = authUser.email

        // The verification button gets its listener only in the unverified case, and in the
        // verified case the banner is hidden with GONE, so it takes no space in the layout.
        if (!authUser.isEmailVerified) {

            binding.verificationLayout.visibility = View.VISIBLE

            binding.verificationButton.setOnClickListener(FragmentClickListener (this@FragmentAccount, 6))

        } else {

            binding.verificationLayout.visibility = View.GONE
        }
    }

    private fun navigateBack() {

        // Nothing happens if the fragment is no longer attached to an activity.
        activity?.let { hostNavController(it).navigateUp() }
    }

    private fun logoutOnClick(view: View) {

        if (hapticFeedback) {

            vibrate(view.context)
        }

        logoutUser(true, false)
    }

    /**
     * The user is always cleared and the screen always navigates up, and the two flags only decide
     * whether logout is called and which snackbar is posted.
     */
    fun logoutUser(logout: Boolean, deleted: Boolean) {

        viewModel.analytics.logEvent("EVENT_LOGOUT", null)

        viewModel.clearUser()

        if (logout) {

            viewModel.logoutUser()
        }

        // A logout snackbar takes precedence over a delete snackbar; for example, (false, true)
        // posts only the delete message, and (false, false) posts nothing.
        if (logout) {

            viewModel.postSnackbarMain(getString(R.string.snackbarLogout))

        } else if (deleted) {

            viewModel.postSnackbarMain(getString(R.string.snackbarDelete))
        }

        // The snackbar is posted to the main screen through the view model, so it is still shown
        // after this fragment leaves.
        navigateBack()
    }

    /**
     * This is the first step of deletion: a warning dialog with Continue and Dismiss buttons, both
     * of which vibrate only when hapticFeedback is set.
     */
    private fun deleteOnClick(view: View) {

        if (hapticFeedback) {

            vibrate(view.context)
        }

        val bindng = DialogMessageBinding.inflate(layoutInflater)

        val alertDialog = createDialog(requireContext(), bindng)

        // The Continue and Dismiss buttons get listeners with codes 0 and 1, and the key listener
        // gets code 8, which lets Back dismiss the dialog.
        configureDialog(

            requireContext(),

            alertDialog,

            bindng,

            getString(R.string.dialogDeleteTitle),

            SpannableStringBuilder().append(getString(R.string.dialogDeleteAccountMessage)),

            null,

            true,

            null,

            0,

            getString(R.string.buttonContinue),

            DialogActionListener (this@FragmentAccount, alertDialog, 0)
            ,

            getString(R.string.buttonDismiss),

            DialogActionListener (this@FragmentAccount, alertDialog, 1),

            DialogKeyListener (alertDialog, 8),

            null
        )
    }

    /**
     * When message is null, the text comes from getErrorMessage for errorCode, so callers pass
     * either a ready message or a code.
     */
    fun openErrorDialog(title: String?, errorCode: String?, message: String?) {

        val bindng = DialogMessageBinding.inflate(layoutInflater)

        val alertDialog = createDialog(requireContext(), bindng)

        configureDialog(

            requireContext(),

            alertDialog,

            bindng,

            title,

            SpannableStringBuilder().append(message ?: getErrorMessage(requireContext().applicationContext, errorCode)),

            null,

            false,

            2131165512,

            0,

            getString(R.string.buttonDismiss),

            DialogActionListener (this@FragmentAccount, alertDialog, 3),

            null,

            null,

            DialogKeyListener (alertDialog, 9),

            null
        )
    }

    /**
     * This is the second step of deletion: a password dialog built directly with
     * AlertDialog.Builder, with its buttons wired only once the dialog is shown.
     */
    private fun openDialogConfirmPassword() {

        val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)

        val bindng = DialogConfirmPasswordBinding.inflate(layoutInflater)

        builder.setView(bindng.root)

        builder.setCancelable(true)

        val alertDialog = builder.create()

        // Both buttons are inside the custom view, so they are given listeners in the show
        // callback, where the inflated layout is known to be attached.
        alertDialog.setOnShowListener { onConfirmDialogShow(bindng, this@FragmentAccount, builder, alertDialog, it) }

        alertDialog.show()

        // The key listener is added after show() and handles Back depending on the loading flag.
        alertDialog.setOnKeyListener(ConfirmPasswordKeyListener(this@FragmentAccount, alertDialog))

        // The text watcher gets the binding and code 2, and it runs on every edit of the password
        // field.
        bindng.dialogConfirmPasswordInputEditTextPassword.addTextChangedListener(AccountEmailTextWatcher (bindng, 2))
    }

    /**
     * The four navigation handlers below differ only in their action id, and each uses the same
     * slide-in and slide-out animations on push and on pop.
     */
    private fun updateAccountNameOnClick(view: View) {

        if (hapticFeedback) {

            vibrate(view.context)
        }

        val args = Bundle()

        val options = NavOptions.Builder()

            .setEnterAnim(R.anim.slide_in_right)

            .setExitAnim(R.anim.slide_out_left)

            .setPopEnterAnim(R.anim.slide_in_left)

            .setPopExitAnim(R.anim.slide_out_right)

            .build()

        // If the fragment has been detached, nothing happens.
        activity?.let {

            hostNavController(it).navigate(

                R.id.action_fragmentAccount_to_fragmentAccountName,
                args,
                options
            )
        }
    }

    private fun updateEmailAddressOnClick(view: View) {

        if (hapticFeedback) {

            vibrate(view.context)
        }

        val args = Bundle()

        val options = NavOptions.Builder()

            .setEnterAnim(R.anim.slide_in_right)

            .setExitAnim(R.anim.slide_out_left)

            .setPopEnterAnim(R.anim.slide_in_left)

            .setPopExitAnim(R.anim.slide_out_right)

            .build()

        activity?.let {

            hostNavController(it).navigate(

                R.id.action_fragmentAccount_to_fragmentAccountEmail,
                args,
                options
            )
        }
    }

    private fun updatePasswordOnClick(view: View) {

        if (hapticFeedback) {

            vibrate(view.context)
        }

        val args = Bundle()

        val options = NavOptions.Builder()

            .setEnterAnim(R.anim.slide_in_right)

            .setExitAnim(R.anim.slide_out_left)

            .setPopEnterAnim(R.anim.slide_in_left)

            .setPopExitAnim(R.anim.slide_out_right)

            .build()

        activity?.let {

            hostNavController(it).navigate(

                R.id.action_fragmentAccount_to_fragmentAccountPassword,
                args,
                options
            )
        }
    }

    private fun subscriptionOnClick(view: View) {

        if (hapticFeedback) {

            vibrate(view.context)
        }

        val args = Bundle()

        val options = NavOptions.Builder()

            .setEnterAnim(R.anim.slide_in_right)

            .setExitAnim(R.anim.slide_out_left)

            .setPopEnterAnim(R.anim.slide_in_left)

            .setPopExitAnim(R.anim.slide_out_right)

            .build()

        activity?.let {

            hostNavController(it).navigate(

                R.id.action_fragmentAccount_to_fragmentSubscriptionOverview,
                args,
                options
            )
        }
    }

    /**
     * A fresh sign-up always gets the sign-up greeting; otherwise the current hour selects the
     * text. For example, 07:30 gives hour 7, which falls in 4..8 and gives morning, while 16:10
     * gives hour 16, which matches no range and falls through to the random choice.
     */
    private fun welcomeText(): String {

        // userSignUp is read on every call and is not reset here, so the sign-up greeting repeats
        // until another part of the program changes the flag.
        return if (viewModel.userSignUp) {

            getString(R.string.textViewWelcomeSignUp)

        } else {

            // Current date
            val currentDate = ZonedDateTime.now()

            // Current hour of the day
            val currentHour = currentDate.hour

            // Welcome texts
            when (currentHour) {

                // 04:00 - 09:00
                in 4..8 -> {

                    getString(R.string.textViewWelcomeMorning)
                }

                // 14:00-16:00
                in 14..15 -> {

                    getString(R.string.textViewWelcomeAfternoon)
                }

                // 18:00-23:00
                in 18..22 -> {

                    getString(R.string.textViewWelcomeEvening)
                }

                // Any other hour
                else -> {

                    // Values 1, 2 and 3 each pick a text, and any other value falls back to the
                    // same text as 1.
                    when (viewModel.getRandomInteger()) {

                        1 -> getString(R.string.textViewWelcomeBack)

                        2 -> getString(R.string.textViewWelcomeGreat)

                        3 -> getString(R.string.textViewWelcomeAwesome)

                        else -> getString(R.string.textViewWelcomeBack)
                    }

                }
            }
        }
    }

    /**
     * Runs on any completion; the snackbar and sent flag apply only on success. Clearing `sending`
     * re-enables the button, and after a success the next tap opens the already-sent dialog.
     */
    private fun onVerificationEmailComplete(task: Task<*>) {

        // Failure shows nothing here, so the user can tap again once sending is false.
        if (task.isSuccessful) {

            showSnackbar(requireContext(), getString(R.string.snackbarAccountVerificationEmail), binding.snackbarLayout)

            viewModel.verificationMailSent = true
        }

        sending = false
    }

    companion object {

        private const val TAG = "FragmentAccount"

        /**
         * Companion handlers are plain functions that take the fragment as self; being inside the
         * class, they can call its private methods and set its private `sending` flag.
         */
        fun onNavigateBackClick(self: FragmentAccount, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            self.navigateBack()
        }

        fun onLogoutClick(self: FragmentAccount, view: View) {

            self.logoutOnClick(view)
        }

        fun onSubscriptionClick(self: FragmentAccount, view: View) {

            self.subscriptionOnClick(view)
        }

        /**
         * The warning dialog is dismissed before the password dialog opens, so only one dialog is
         * on screen at a time.
         */
        fun onDeleteConfirmClick(self: FragmentAccount, alertDialog: AlertDialog, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            alertDialog.dismiss()

            self.openDialogConfirmPassword()
        }

        fun onDeleteCancelClick(self: FragmentAccount, alertDialog: AlertDialog, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            alertDialog.dismiss()
        }

        fun onAccountNameClick(self: FragmentAccount, view: View) {

            self.updateAccountNameOnClick(view)
        }

        fun onEmailClick(self: FragmentAccount, view: View) {

            self.updateEmailAddressOnClick(view)
        }

        fun onPasswordClick(self: FragmentAccount, view: View) {

            self.updatePasswordOnClick(view)
        }

        /**
         * The JvmName only renames the method for JVM callers, while Kotlin callers still use
         * onDeleteLongClick. Returning false reports the long press as not consumed.
         */
        @JvmStatic @JvmName("onAccountLongClick")
        fun onDeleteLongClick(self: FragmentAccount, view: View): Boolean {

            self.deleteOnClick(view)

            return false
        }

        fun onVerificationClick(self: FragmentAccount, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            // Taps that come while a send is running return here, after any vibration but before
            // anything else.
            if (self.sending) return

            // After one successful send, later taps show an explanatory dialog and no second email
            // is requested.
            if (!self.viewModel.verificationMailSent) {

                self.viewModel.analytics.logEvent("EVENT_ACCOUNT_VERIFY", null)

                self.sending = true

                val task = self.viewModel.sendVerificationEmail()

                // If sendVerificationEmail returns null, no listener is attached and `sending`
                // stays true.
                task?.addOnCompleteListener {

                    self.onVerificationEmailComplete(it)
                }

            } else {

                // The explicit message is used as given here, and the null error code is ignored.
                self.openErrorDialog(self.getString(R.string.dialogTitleErrorVerificationMail), null, self.getString(R.string.dialogMessageVerificationEmailSent))
            }
        }

        fun onErrorDismissClick(self: FragmentAccount, alertDialog: AlertDialog, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            alertDialog.dismiss()
        }

        fun onConfirmCancelClick(self: FragmentAccount, alertDialog: AlertDialog, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            // While loading is true, the tap still vibrates but the dialog stays open.
            if (!self.loading) {

                alertDialog.dismiss()
            }
        }

        @JvmStatic
        fun onConfirmPasswordButtonClick(self: FragmentAccount, builder: AlertDialog.Builder, bindng: DialogConfirmPasswordBinding, alertDialog: AlertDialog, view: View) {

            if (self.hapticFeedback) {

                vibrate(view.context)
            }

            // This changes the builder, not the dialog that has already been created from it.
            builder.setCancelable(false)

            // The text is trimmed, so a password such as "  secret1 " is checked as the
            // 7-character "secret1" and fails the length test below.
            var password = bindng.dialogConfirmPasswordInputEditTextPassword.editableText.toString().trim()

            // The keyboard is hidden only for non-empty input, before the length check, so it also
            // goes away when the error is shown.
            if (password.isNotEmpty()) {

                // Hide soft input keyboard
                val imm = self.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(bindng.dialogConfirmPasswordInputEditTextPassword.windowToken, 0)


                // A password shorter than 8 characters sets the field error and returns without
                // contacting the server.
                if (password.length < 8) {

                    bindng.dialogConfirmPasswordTextInputLayoutPassword.error = self.getString(R.string.errorFieldIncorrectPassword)

                    return
                }


                val viewModel = self.viewModel

                val userLiveData = viewModel.authenticateUser(password)

                // The authentication result goes to DeleteAccountObserver, which gets the dialog,
                // builder and binding so it can report errors or finish the deletion; it is
                // observed with viewLifecycleOwner, so it ends with the view.
                userLiveData.observe(self.viewLifecycleOwner, DeleteAccountObserver(self, bindng, builder, alertDialog))


            } else if (password.isEmpty()) {

                bindng.dialogConfirmPasswordTextInputLayoutPassword.error = self.getString(R.string.errorFieldNotEmpty)

                return
            }
        }

        /**
         * The positive button gets DialogClickListener with code 1, and the negative button gets
         * DialogActionListener with code 2, which reaches onConfirmCancelClick.
         */
        fun onConfirmDialogShow(bindng: DialogConfirmPasswordBinding, self: FragmentAccount, builder: AlertDialog.Builder, alertDialog: AlertDialog, dialog: DialogInterface) {

            // positive button
            bindng.dialogConfirmPasswordPositiveButton.setOnClickListener (DialogClickListener (self, builder, bindng, alertDialog, 1))

            // negative button
            bindng.dialogConfirmPasswordNegativeButton.setOnClickListener(DialogActionListener(self, alertDialog,2))
        }

        /**
         * Back dismisses the dialog only when nothing is loading, and every other key is ignored.
         */
        fun onConfirmPasswordKey(self: FragmentAccount, alertDialog: AlertDialog, dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {

            when (keyCode) {

                KeyEvent.KEYCODE_BACK -> if (!self.loading) alertDialog.dismiss()
            }

            // Returning false passes the key on to the dialog's default handling, including its
            // own Back behaviour, since setCancelable(true) was set on the builder before
            // create().
            return false
        }

        /**
         * The delete warning dialog and the error dialog handle keys in the same way: Back always
         * dismisses, with no loading check, and false lets the default handling run as well.
         */
        @JvmStatic @JvmName("onAccountDialogKey")
        fun onDeleteDialogKey(alertDialog: AlertDialog, dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {

            when (keyCode) {

                KeyEvent.KEYCODE_BACK -> alertDialog.dismiss()
            }

            return false
        }

        @JvmStatic @JvmName("onAccountDialogBackKey")
        fun onErrorDialogKey(alertDialog: AlertDialog, dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {

            when (keyCode) {

                KeyEvent.KEYCODE_BACK -> alertDialog.dismiss()
            }

            return false
        }
    }
}
