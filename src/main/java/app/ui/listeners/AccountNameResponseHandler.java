/*
 * Receives values pushed to the account name fragment and updates its state and UI. Mode 0 takes a
 * Boolean and stores it as the fragment's haptic feedback flag. Any other mode takes a Response
 * and handles loading, success and failure: loading swaps the button for a progress indicator;
 * success logs an analytics event, posts a snackbar message and navigates up; failure restores the
 * button and shows the error either on the password field or in a dialog. invoke always returns
 * Unit.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAccountName;
import com.lannobex.timer.firebase.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountNameResponseHandler extends Lambda implements Function1 {
    final public FragmentAccountName fragment;
    final public int mode;

    public AccountNameResponseHandler(FragmentAccountName fragmentAccountName, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentAccountName;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int nMode = this.mode;
        FragmentAccountName fragmentAccountName = this.fragment;
        switch (nMode) {
            case 0:
                // A null Boolean throws here before the flag is touched.
                Intrinsics.checkNotNull(((Boolean)value));
                fragmentAccountName.hapticFeedback = ((Boolean)value);
                break;
            default:
                Response response = (Response)value;
                // 4 is View.INVISIBLE, so the hidden button keeps its space while the indicator is
                // set to 0, View.VISIBLE. A Response of any other type falls through every branch
                // and changes nothing.
                if (response instanceof ResponseLoading) {
                    (fragmentAccountName).getBinding().button.setVisibility(4);

                    (fragmentAccountName).getBinding().progressIndicator.setVisibility(0);

                } else if (response instanceof FetchResult) {
                    // The event is logged with an empty bundle, so it carries no parameters.
                    Bundle bundle = new Bundle();
                    fragmentAccountName.getViewModel()
                            .getAnalytics()
                            .logEvent("EVENT_ACCOUNT_UPDATE_NAME", bundle);
                    (fragmentAccountName).getViewModel()
                            .postSnackbarAccount(fragmentAccountName.getString(R.string.snackbarAccountUpdateName));

                    // As after a password change, the account screen shows the snackbar; no
                    // navigation happens once the fragment is detached.
                    FragmentActivity activity = fragmentAccountName.getActivity();
                    if (activity != null) {
                        dialogs.ViewUtils.findNavController(activity).navigateUp();
                    }

                } else if (response instanceof ResponseFailure) {
                    // The error code itself is used as the analytics event name; a null code skips
                    // this log but still reaches the UI handling below.
                    String failureCode = ((ResponseFailure)response).errorCode;
                    if (failureCode != null) {
                        fragmentAccountName.getViewModel()
                                .getAnalytics().logEvent(failureCode, null);

                    }

                    String errorCode = ((ResponseFailure)response).errorCode;
                    String errorMessage = ((ResponseFailure)response).errorMessage;

                    // After logging, the indicator is set to 8, View.GONE, and the button is made
                    // visible again so the user can retry.
                    Log.d("FragmentAccountName", "errorCode " + errorCode + "\nerrorMessage " + errorMessage);

                    (fragmentAccountName).getBinding().progressIndicator.setVisibility(8);

                    (fragmentAccountName).getBinding().button.setVisibility(0);

                    // Only a wrong password is shown inline, on the password field.
                    if (Intrinsics.areEqual(errorCode, "ERROR_WRONG_PASSWORD")) {
                        (fragmentAccountName).getBinding().textInputLayoutPassword.setError(fragmentAccountName.getString(R.string.errorFieldIncorrectPassword));
                    } else {
                        // Reached for every other code, null included, and passes the raw code and
                        // message to the dialog.
                        String title = fragmentAccountName.getString(R.string.dialogErrorTitle);
                        fragmentAccountName.openErrorDialog(title, errorCode, errorMessage);

                    }
                }
        }
        return unit;
    }
}
