/*
 * Receives values pushed to the account email fragment. Mode 0 stores a Boolean as the fragment's
 * haptic feedback flag. Any other mode takes a Response: loading hides the button and shows a
 * progress indicator; success records an analytics event, posts a snackbar message through the
 * view model and calls the nav controller of the hosting activity; failure logs the code, restores
 * the button and either maps a known code to a field error or opens an error dialog. invoke always
 * returns Unit.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAccountEmail;
import com.lannobex.timer.firebase.Response;

import utils.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import qd.ViewUtils;

public final class EmailAccountLambda extends Lambda implements Function1 {
    final public FragmentAccountEmail fragment;
    final public int mode;

    public EmailAccountLambda(FragmentAccountEmail fragmentAccountEmail, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentAccountEmail;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int nMode = this.mode;
        FragmentAccountEmail fragmentAccountEmail = this.fragment;
        switch (nMode) {
            case 0:
                // A null Boolean throws before the flag is set.
                Intrinsics.checkNotNull((Boolean)value);
                fragmentAccountEmail.hapticFeedback = (Boolean)value;
                break;
            default:
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. A Response of any type other than the
                // three handled ones changes nothing.
                if ((Response)value instanceof ResponseLoading) {
                    (fragmentAccountEmail).getBinding().button.setVisibility(4);

                    (fragmentAccountEmail).getBinding().progressIndicator.setVisibility(0);

                } else if ((Response)value instanceof FetchResult) {
                    // The empty bundle means the analytics call carries only the event name.
                    Bundle bundle = new Bundle();
                    fragmentAccountEmail.getViewModel()
                            .getAnalytics()
                            .a(bundle, "EVENT_ACCOUNT_UPDATE_EMAIL");
                    (fragmentAccountEmail).getViewModel()
                            .postSnackbarAccount(fragmentAccountEmail.getString(R.string.snackbarAccountUpdateEmail));

                    // Skipped when the fragment has no activity, so a detached fragment still
                    // posts the snackbar but does not navigate.
                    FragmentActivity activity = fragmentAccountEmail.getActivity();
                    if (activity != null) {
                        ViewUtils.findNavController(activity)
                                .n();
                    }


                } else if ((Response)value instanceof ResponseFailure) {
                    // A null code skips the analytics log but still goes through the UI handling
                    // below.
                    String failureCode = ((ResponseFailure)value).errorCode;
                    if (failureCode != null) {
                        AnalyticsLogger.logErrorCode(fragmentAccountEmail.getViewModel()
                                .getAnalytics(), failureCode);

                    }

                    String errorCode = ((ResponseFailure)value).errorCode;
                    String errorMessage = ((ResponseFailure)value).errorMessage;

                    // After logging, the indicator is set to 8, View.GONE, and the button is made
                    // visible again so the user can retry.
                    Log.d("FragmentAccountEmail", "errorCode " + errorCode + "\nerrorMessage " + errorMessage);

                    (fragmentAccountEmail).getBinding().progressIndicator.setVisibility(8);

                    (fragmentAccountEmail).getBinding().button.setVisibility(0);

                    // Invalid email and email already in use mark the email field; a wrong
                    // password marks the password field.
                    if (Intrinsics.areEqual(errorCode, "ERROR_INVALID_EMAIL")) {
                        (fragmentAccountEmail).getBinding().textInputLayoutEmail.setError(fragmentAccountEmail.getString(R.string.errorFieldInvalidEmail));
                    } else if (Intrinsics.areEqual(errorCode, "ERROR_EMAIL_ALREADY_IN_USE")) {
                        (fragmentAccountEmail).getBinding().textInputLayoutEmail.setError(fragmentAccountEmail.getString(R.string.errorFieldEmailAlreadyInUse));
                    } else if (Intrinsics.areEqual(errorCode, "ERROR_WRONG_PASSWORD")) {
                        (fragmentAccountEmail).getBinding().textInputLayoutPassword.setError(fragmentAccountEmail.getString(R.string.errorFieldIncorrectPassword));
                    } else {
                        // Every other code, null included, opens the dialog with the raw code and
                        // message.
                        String title = fragmentAccountEmail.getString(R.string.dialogErrorTitle);
                        fragmentAccountEmail.openErrorDialog(title,
                                errorCode,
                                errorMessage);

                    }
                }
        }
        return unit;
    }
}
