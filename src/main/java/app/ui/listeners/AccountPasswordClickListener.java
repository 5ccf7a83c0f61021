/*
 * Forwards a click on the account-password screen to FragmentAccountPassword. Action 0 runs the
 * update-password handler and every other value runs the back handler, so one class serves both
 * buttons.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentAccountPassword;

public final class AccountPasswordClickListener implements View.OnClickListener
{
    public final int action;
    public final FragmentAccountPassword password;

    public AccountPasswordClickListener(FragmentAccountPassword password, int action)
    {
        this.action = action;
        this.password = password;
    }

    @Override
    public final void onClick(View it)
    {
        switch (action)
        {
            case 0:
                FragmentAccountPassword.onUpdatePasswordClick(password, it);
                break;
            default:
                FragmentAccountPassword.onBackClick(password, it);
                break;
        }
    }
}
