package errors

import android.content.Context
import com.lannobex.timer.R

/**
 * The text shown for a Firebase error code (ERROR_...) in the account screens' error dialogs;
 * a missing or unknown code gets the general error text.
 */
fun getErrorMessage(context: Context, errorCode: String?): String = context.getString(
    when (errorCode) {
        "ERROR_INVALID_EMAIL" -> R.string.errorFieldInvalidEmail
        "ERROR_EMAIL_ALREADY_IN_USE" -> R.string.errorFieldEmailAlreadyInUse
        "ERROR_WEAK_PASSWORD" -> R.string.errorFieldWeakPassword
        "ERROR_WRONG_PASSWORD" -> R.string.errorFieldIncorrectPassword
        "ERROR_USER_NOT_FOUND" -> R.string.dialogMessageErrorLogin
        else -> R.string.dialogMessageErrorUnknown
    }
)

/** getErrorMessage in the form called on a context. */
@JvmName("getErrorMessageOf")
fun Context.getErrorMessage(errorCode: String?): String = getErrorMessage(this, errorCode)
