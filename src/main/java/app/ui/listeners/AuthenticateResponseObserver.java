/*
 * Reacts to login and password-reset responses and to the haptic setting on the login screen,
 * updating the fragment's views, its analytics and its view model. Mode 0 handles login responses,
 * mode 1 stores the haptic flag, and any other mode handles reset responses. A request shows up
 * first as ResponseLoading, which hides buttons behind the progress indicator, and then as a
 * FetchResult or a ResponseFailure, which leaves the screen, opens a dialog or restores the
 * buttons. As a lifecycle Observer, each LiveData value goes from onChanged to invoke and then to
 * the branch for the mode.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;
import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;
import app.injection.DialogKeyListener;
import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.Response;

import com.lannobex.timer.databinding.DialogMessageBinding;
import dialogs.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity 1 lets the same object serve as a one-argument Kotlin function and
 * as an Observer.
 */
public final class AuthenticateResponseObserver extends Lambda implements Function1, Observer {
    public final int mode;
    public final FragmentAuthenticateLogin fragment;

    public AuthenticateResponseObserver(FragmentAuthenticateLogin fragmentAuthenticateLogin, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragmentAuthenticateLogin;
    }

    /**
     * Only ResponseLoading, FetchResult and ResponseFailure are acted on; any other Response falls
     * through both branches and changes nothing.
     */
    public final void onAuthResponse(Response response) {
        int mode = this.mode;
        FragmentAuthenticateLogin fragmentAuthenticateLogin = this.fragment;
        switch (mode) {
            case 0:
                if (response instanceof ResponseLoading) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the three buttons keep their
                    // layout space while the progress indicator shows in their place.
                    fragmentAuthenticateLogin.getBinding().buttonSubmit.setVisibility(4);
                    fragmentAuthenticateLogin.getBinding().buttonSignUp.setVisibility(4);
                    fragmentAuthenticateLogin.getBinding().buttonForgotPassword.setVisibility(4);
                    fragmentAuthenticateLogin.getBinding().progressIndicator.setVisibility(0);
                    return;
                }
                if (response instanceof FetchResult) {
                    fragmentAuthenticateLogin.getViewModel().getAnalytics().logEvent("EVENT_LOGIN", null);
                    // The result data is read as a Boolean; null or true posts the login snackbar,
                    // and only an explicit false marks the user as authenticated. In every case
                    // the screen then navigates up.
                    Boolean bool = (Boolean) ((FetchResult) response).data;
                    if (bool == null || bool.booleanValue()) {
                        MainViewModel viewModel = fragmentAuthenticateLogin.getViewModel();
                        String string = fragmentAuthenticateLogin.getString(R.string.snackbarLogin);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        viewModel.postSnackbarMain(string);
                    } else {
                        fragmentAuthenticateLogin.getViewModel().setUserAuthenticated(true);
                    }
                    // With no host activity, navigation is skipped, and the snackbar or
                    // authentication update above has already happened.
                    FragmentActivity activity = fragmentAuthenticateLogin.getActivity();
                    if (activity != null) {
                        ViewUtils.findNavController(activity).navigateUp();
                        return;
                    }
                    return;
                }
                if (response instanceof ResponseFailure) {
                    ResponseFailure failure = (ResponseFailure) response;
                    // A null error code skips the analytics event but still reaches the log line
                    // and the error display below.
                    String code = failure.errorCode;
                    if (code != null) {
                        fragmentAuthenticateLogin.getViewModel().getAnalytics().logEvent(code, null);
                    }
                    String errorCode = failure.errorCode;
                    String errorMessage = failure.errorMessage;
                    Log.d("FragmentAuthenticateLogin", "errorCode " + errorCode + "\nerrorMessage " + errorMessage);
                    // 8 is View.GONE; the buttons come back before the error is shown, so the user
                    // can try again.
                    fragmentAuthenticateLogin.getBinding().progressIndicator.setVisibility(8);
                    fragmentAuthenticateLogin.getBinding().buttonSubmit.setVisibility(0);
                    fragmentAuthenticateLogin.getBinding().buttonSignUp.setVisibility(0);
                    fragmentAuthenticateLogin.getBinding().buttonForgotPassword.setVisibility(0);
                    // Only ERROR_INVALID_EMAIL becomes an inline error on the email field; any
                    // other code, null included, opens the error dialog with both code and
                    // message.
                    if (Intrinsics.areEqual(errorCode, "ERROR_INVALID_EMAIL")) {
                        fragmentAuthenticateLogin.getBinding().textInputLayoutEmail.setError(fragmentAuthenticateLogin.getString(R.string.errorFieldInvalidEmail));
                        return;
                    } else {
                        fragmentAuthenticateLogin.openErrorDialog(errorCode, errorMessage);
                        return;
                    }
                }
                return;
            default:
                // The reset flow hides only the submit button, so sign-up and forgot-password stay
                // visible while loading.
                if (response instanceof ResponseLoading) {
                    fragmentAuthenticateLogin.getBinding().buttonSubmit.setVisibility(4);
                    fragmentAuthenticateLogin.getBinding().progressIndicator.setVisibility(0);
                    return;
                }
                if (response instanceof FetchResult) {
                    fragmentAuthenticateLogin.getViewModel().getAnalytics().logEvent("EVENT_LOGIN_RESET", new Bundle());
                    // A successful reset opens a one-button message dialog; its dismiss button
                    // uses LoginDialogClickListener mode 1, which dismisses the dialog with
                    // optional haptic feedback, and DialogKeyListener mode 14 handles its keys.
                    DialogMessageBinding binding = DialogMessageBinding.inflate(fragmentAuthenticateLogin.getLayoutInflater());
                    Context requireContext = fragmentAuthenticateLogin.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AlertDialog dialog = ViewUtils.createDialog(requireContext, binding);
                    String string2 = fragmentAuthenticateLogin.getString(R.string.dialogTitleResetPassword);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) fragmentAuthenticateLogin.getString(R.string.dialogMessageResetPassword));
                    Intrinsics.checkNotNullExpressionValue(append, "append(...)");
                    String string3 = fragmentAuthenticateLogin.getString(R.string.buttonDismiss);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Context requireContext2 = fragmentAuthenticateLogin.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    ViewUtils.setupDialog(requireContext2, dialog, binding, string2, append, null, false, null, 0, string3, new LoginDialogClickListener(fragmentAuthenticateLogin, dialog, 1), null, null, new DialogKeyListener(dialog, 14), null);
                    fragmentAuthenticateLogin.getBinding().buttonSubmit.setVisibility(0);
                    fragmentAuthenticateLogin.getBinding().progressIndicator.setVisibility(8);
                    // This success path is the only place the reset state is undone; the failure
                    // branch below leaves it set.
                    fragmentAuthenticateLogin.undoResetPressed();
                    return;
                }
                if (response instanceof ResponseFailure) {
                    ResponseFailure failure2 = (ResponseFailure) response;
                    String code2 = failure2.errorCode;
                    if (code2 != null) {
                        fragmentAuthenticateLogin.getViewModel().getAnalytics().logEvent(code2, null);
                    }
                    String errorCode2 = failure2.errorCode;
                    String errorMessage2 = failure2.errorMessage;
                    Log.d("FragmentAuthenticateLogin", "errorCode " + errorCode2 + "\nerrorMessage " + errorMessage2);
                    // Unlike the login branch, ERROR_USER_NOT_FOUND is also shown as the inline
                    // invalid-email error here.
                    if (Intrinsics.areEqual(errorCode2, "ERROR_INVALID_EMAIL") || Intrinsics.areEqual(errorCode2, "ERROR_USER_NOT_FOUND")) {
                        fragmentAuthenticateLogin.getBinding().textInputLayoutEmail.setError(fragmentAuthenticateLogin.getString(R.string.errorFieldInvalidEmail));
                    } else {
                        fragmentAuthenticateLogin.openErrorDialog(errorCode2, errorMessage2);
                    }
                    // Here the buttons are restored after the error is shown, whereas the login
                    // branch restores them first.
                    fragmentAuthenticateLogin.getBinding().buttonSubmit.setVisibility(0);
                    fragmentAuthenticateLogin.getBinding().progressIndicator.setVisibility(8);
                    return;
                }
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        FragmentAuthenticateLogin fragmentAuthenticateLogin = this.fragment;
        // Mode 1 receives a Boolean, not a Response, and a null value throws from checkNotNull.
        // Mode 0 and the default both go to onAuthResponse, which splits on the mode again.
        switch (mode) {
            case 0:
                onAuthResponse((Response) obj);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                fragmentAuthenticateLogin.hapticFeedback = bool.booleanValue();
                return unit;
            default:
                onAuthResponse((Response) obj);
                return unit;
        }
    }

    @Override // Observer: the LiveData hands each value to invoke
    public final void onChanged(Object value) {
        invoke(value);
    }
}
