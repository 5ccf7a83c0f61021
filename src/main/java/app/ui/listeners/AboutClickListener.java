/*
 * Routes a click on the about-settings screen to one of four static handlers on
 * FragmentSettingsAbout, chosen by the action code fixed at construction. Codes 0 to 2 go to the
 * privacy policy, terms of use and rate-app handlers, and any other value falls through to the
 * contact handler.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSettingsAbout;

public final class AboutClickListener implements View.OnClickListener
{
    public final int action;
    public final FragmentSettingsAbout about;

    public AboutClickListener(FragmentSettingsAbout about, int action)
    {
        this.action = action;
        this.about = about;
    }

    @Override
    public final void onClick(View it)
    {
        switch (action)
        {
            case 0:
                FragmentSettingsAbout.onPrivacyPolicyClick(about, it);
                break;
            case 1:
                FragmentSettingsAbout.onTermsOfUseClick(about, it);
                break;
            case 2:
                FragmentSettingsAbout.onRateAppClick(about, it);
                break;
            default:
                FragmentSettingsAbout.onContactClick(about, it);
                break;
        }
    }
}
