/*
 * Sends an email-screen button click to FragmentAccountEmail: index 0 runs the send handler and
 * any other index the cancel handler, each given the fragment and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentAccountEmail;

public final class EmailClickListener implements View.OnClickListener {
    // Selects which email action runs on click.
    public final int index;
    public final FragmentAccountEmail fragment;

    public EmailClickListener(FragmentAccountEmail fragmentAccountEmail, int i5) {
        this.index = i5;
        this.fragment = fragmentAccountEmail;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FragmentAccountEmail fragmentAccountEmail = this.fragment;
        switch (index) {
            case 0:
                // Only 0 sends; any other value, negatives included, falls through to cancel.
                FragmentAccountEmail.sendEmailClick(fragmentAccountEmail, view);
                return;
            default:
                FragmentAccountEmail.cancelEmailClick(fragmentAccountEmail, view);
                return;
        }
    }
}
