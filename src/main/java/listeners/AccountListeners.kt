package listeners

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.account.FetchResult
import app.account.ResponseFailure
import app.account.ResponseLoading
import com.google.firebase.auth.FirebaseUser
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentAccount
import com.lannobex.timer.databinding.DialogConfirmPasswordBinding
import com.lannobex.timer.firebase.Response

/** The account screen's taps; the index picks the row (as set up in FragmentAccount.onCreateView). */
class FragmentClickListener(private val fragment: FragmentAccount, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The index is fixed when the listener is made. Any index other than 0 to 5 opens
        // verification, so a new row needs its own branch before the else.
        when (index) {
            0 -> FragmentAccount.onNavigateBackClick(fragment, view)
            1 -> FragmentAccount.onLogoutClick(fragment, view)
            2 -> FragmentAccount.onSubscriptionClick(fragment, view)
            3 -> FragmentAccount.onAccountNameClick(fragment, view)
            4 -> FragmentAccount.onEmailClick(fragment, view)
            5 -> FragmentAccount.onPasswordClick(fragment, view)
            else -> FragmentAccount.onVerificationClick(fragment, view)
        }
    }
}

/** The buttons of the account screen's dialogs: 0 continue / 1 dismiss (delete), 2 cancel (password), 3 dismiss (error). */
class DialogActionListener(private val fragment: FragmentAccount, private val dialog: AlertDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any index other than 0 to 2 goes to the error dialog's dismiss; dialog is the one this
        // listener was made for.
        when (index) {
            0 -> FragmentAccount.onDeleteConfirmClick(fragment, dialog, view)
            1 -> FragmentAccount.onDeleteCancelClick(fragment, dialog, view)
            2 -> FragmentAccount.onConfirmCancelClick(fragment, dialog, view)
            else -> FragmentAccount.onErrorDismissClick(fragment, dialog, view)
        }
    }
}

/** Back in the password confirmation dialog. */
class ConfirmPasswordKeyListener(private val fragment: FragmentAccount, private val dialog: AlertDialog) : DialogInterface.OnKeyListener {
    /**
     * The handler's result is returned as it is; true tells the dialog the key was consumed, so
     * its default back handling does not run.
     */
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean =
        FragmentAccount.onConfirmPasswordKey(fragment, dialog, dialogInterface, keyCode, event)
}

/** System back on a screen: up to the previous destination (the index only tells the screens' callbacks apart). */
class BackNavigationCallback(private val fragment: Fragment, index: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // activity is null once the fragment is detached. The press is then swallowed, since the
        // callback stays enabled.
        fragment.activity?.let { dialogs.findNavController(it).navigateUp() }
    }
}

/**
 * The answer to the password given again before the account is deleted: once it is confirmed, the
 * account and its documents are deleted and the user leaves the screen logged out; a wrong password
 * shows in the dialog, other failures in the error dialog.
 */
class DeleteAccountObserver(
    private val fragment: FragmentAccount,
    private val binding: DialogConfirmPasswordBinding,
    private val builder: AlertDialog.Builder,
    private val dialog: AlertDialog,
) : Observer<Response> {
    override fun onChanged(value: Response) {
        // Two stages: the first response answers the password check, and only a FetchResult with
        // the user starts deleteUser. Its LiveData is observed for the view's lifetime, so it
        // stops with the view.
        when (value) {
            is ResponseLoading -> fragment.loading = true
            is FetchResult<*> -> fragment.viewModel.deleteUser(value.data as FirebaseUser).observe(fragment.viewLifecycleOwner) { response ->
                if (response is FetchResult<*>) {
                    fragment.loading = false
                    // Loading is cleared and the dialog closed before logging out, since logging
                    // out leaves the screen.
                    dialog.dismiss()
                    fragment.viewModel.analytics.logEvent("EVENT_DELETE_ACCOUNT", null)
                    fragment.logoutUser(false, true)
                } else if (response is ResponseFailure) {
                    fragment.loading = false
                    dialog.dismiss()
                    fragment.openErrorDialog(fragment.getString(R.string.dialogErrorTitle), response.errorCode, response.errorMessage)
                }
            }
            is ResponseFailure -> {
                fragment.loading = false
                builder.setCancelable(true)
                // Only a wrong password keeps the dialog open, with the message on the field for
                // another try; any other code closes it and opens the error dialog.
                if (value.errorCode == "ERROR_WRONG_PASSWORD") {
                    binding.dialogConfirmPasswordTextInputLayoutPassword.error = fragment.getString(R.string.errorFieldIncorrectPassword)
                } else {
                    dialog.dismiss()
                    fragment.openErrorDialog(fragment.getString(R.string.dialogErrorTitle), value.errorCode, value.errorMessage)
                }
            }
        }
    }
}
