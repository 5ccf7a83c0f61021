/*
 * Turns clicks on the login screen into calls on the fragment's static handlers, picking the
 * handler by the mode fixed when the listener is built.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin;

/**
 * Click dispatcher for the login screen: mode 0 goes back, 1 submits the login, 3 opens the
 * sign-up screen, any other value resets the password.
 */
public final class AuthenticateLoginClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener, so each button gets its own instance; 2 has no case of
     * its own.
     */
    public final int mode;
    public final FragmentAuthenticateLogin fragment;

    public AuthenticateLoginClickListener(FragmentAuthenticateLogin fragmentAuthenticateLogin, int mode) {
        this.mode = mode;
        this.fragment = fragmentAuthenticateLogin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentAuthenticateLogin fragmentAuthenticateLogin = this.fragment;
        // The fragment and the clicked view pass through unchanged, and each case returns at once,
        // so exactly one handler runs per click.
        switch (mode) {
            case 0:
                com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin.onBackClick(fragmentAuthenticateLogin, view);
                return;
            case 1:
                com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin.onLoginClick(fragmentAuthenticateLogin, view);
                return;
            case 3:
                com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin.onSignUpClick(fragmentAuthenticateLogin, view);
                return;
            default:
                com.lannobex.timer.app.main.fragment.FragmentAuthenticateLogin.onResetClick(fragmentAuthenticateLogin, view);
                return;
        }
    }
}
