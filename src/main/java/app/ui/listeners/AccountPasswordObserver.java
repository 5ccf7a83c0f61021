/*
 * Acts as a Kotlin Function1 observer for the account-password screen, taking one emitted value
 * and returning Unit. Action 0 copies a Boolean into the fragment's hapticFeedback flag. Any other
 * action treats the value as a Response from the password update and moves the UI through loading,
 * success and failure. On success it logs an analytics event, posts a snackbar message through
 * MainViewModel and navigates up. On failure it restores the button and shows either a field error
 * or an error dialog.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAccountPassword;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;

public final class AccountPasswordObserver extends Lambda implements Function1
{
    public final int action;
    public final FragmentAccountPassword password;

    public AccountPasswordObserver(FragmentAccountPassword password, int action)
    {
        // super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
        super(1);
        this.action = action;
        this.password = password;
    }

    @Override
    public final Object invoke(Object arg)
    {
        Unit u = Unit.INSTANCE;

        switch (action)
        {
            case 0:
                Boolean setting = (Boolean) arg;

                // Throws if the emitted value is null, so a null emission fails here instead of
                // being stored.
                Intrinsics.checkNotNull(setting);
                password.hapticFeedback = setting;

                return u;
            default:
                Response updatePasswordResponse = (Response) arg;

                // Loading hides the button with INVISIBLE rather than GONE, so it keeps its space
                // in the layout while the progress indicator shows.
                if (updatePasswordResponse instanceof ResponseLoading)
                {
                    password.getBinding().updatePasswordButton.setVisibility(View.INVISIBLE);
                    password.getBinding().updatePasswordProgress.setVisibility(View.VISIBLE);
                }
                else if (updatePasswordResponse instanceof FetchResult)
                {
                    password.getViewModel().getAnalytics().logEvent("EVENT_ACCOUNT_UPDATE_PASSWORD", new Bundle());

                    MainViewModel viewModel = password.getViewModel();
                    String string = password.getString(R.string.snackbarAccountUpdatePassword);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The message is handed to the view model before navigateUp below, so it is
                    // posted before this screen is left.
                    viewModel.postSnackbarAccount(string);

                    FragmentActivity activity = password.getActivity();
                    // getActivity returns null once the fragment is detached, and in that case
                    // navigation is skipped.
                    if (activity != null)
                    {
                        dialogs.ViewUtils.findNavController(activity).navigateUp();
                    }
                }
                else if (updatePasswordResponse instanceof ResponseFailure)
                {
                    ResponseFailure response = (ResponseFailure) updatePasswordResponse;

                    String errorCode = response.errorCode;

                    if (errorCode != null)
                    {
                        // The error code doubles as the analytics event name, logged with no
                        // parameters; a null code logs nothing.
                        password.getViewModel().getAnalytics().logEvent(errorCode, null);
                    }

                    Log.d("FragmentAccountPassword", "errorCode " + errorCode + "\n" + "errorMessage " + response.errorMessage);
                    password.getBinding().updatePasswordProgress.setVisibility(View.GONE);
                    password.getBinding().updatePasswordButton.setVisibility(View.VISIBLE);

                    // areEqual accepts a null errorCode, so a failure without a code goes to the
                    // dialog branch.
                    if (Intrinsics.areEqual(errorCode, "ERROR_WRONG_PASSWORD"))
                    {
                        password.getBinding().currentPasswordLayout.setError(password.getString(R.string.errorFieldIncorrectPassword));
                    }
                    else
                    {
                        String string = password.getString(R.string.dialogErrorTitle);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        password.openErrorDialog(string, errorCode, response.errorMessage);
                    }
                }
                return u;
        }
    }
}
