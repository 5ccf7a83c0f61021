/*
 * Clears validation errors on the login form's email and password input layouts as text is edited.
 * Mode 0 starts from the email error and any other mode from the password error. Only
 * afterTextChanged does any work; the other two callbacks just null-check their text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin;
import kotlin.jvm.internal.Intrinsics;

public final class LoginTextWatcher implements TextWatcher {
    public final int mode;
    public final FragmentAuthenticateLogin fragment;

    public LoginTextWatcher(FragmentAuthenticateLogin fragmentAuthenticateLogin, int mode) {
        this.mode = mode;
        this.fragment = fragmentAuthenticateLogin;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        FragmentAuthenticateLogin fragmentAuthenticateLogin = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // The password error is cleared only when an email error was present. For example,
                // with no email error and a password error set, a mode 0 edit leaves the password
                // error in place.
                if (fragmentAuthenticateLogin.getBinding().textInputLayoutEmail.getError() != null) {
                    fragmentAuthenticateLogin.getBinding().textInputLayoutEmail.setError(null);
                    if (fragmentAuthenticateLogin.getBinding().textInputLayoutPassword.getError() != null) {
                        fragmentAuthenticateLogin.getBinding().textInputLayoutPassword.setError(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // The same rule as mode 0 with the fields swapped: the email error is cleared only
                // when a password error was present.
                if (fragmentAuthenticateLogin.getBinding().textInputLayoutPassword.getError() != null) {
                    fragmentAuthenticateLogin.getBinding().textInputLayoutPassword.setError(null);
                    if (fragmentAuthenticateLogin.getBinding().textInputLayoutEmail.getError() != null) {
                        fragmentAuthenticateLogin.getBinding().textInputLayoutEmail.setError(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}
