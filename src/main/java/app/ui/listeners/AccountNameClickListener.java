/*
 * Forwards view clicks to one of two static handlers on FragmentAccountName, passing the fragment
 * and the clicked view; the mode given at construction picks the handler.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentAccountName;

public final class AccountNameClickListener implements View.OnClickListener {
    final public int mode;

    final public FragmentAccountName fragment;

    public AccountNameClickListener(FragmentAccountName fragmentAccountName, int mode) {
        this.mode = mode;
        this.fragment = fragmentAccountName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int nMode = this.mode;
        FragmentAccountName fragmentAccountName = this.fragment;
        // Mode 0 goes to onButtonClick0; every other mode value, negatives included, goes to
        // onButtonClick1.
        switch (nMode) {
            case 0:
                FragmentAccountName.onButtonClick0(fragmentAccountName, view);

                break;
            default:
                FragmentAccountName.onButtonClick1(fragmentAccountName, view);

                break;
        }
    }
}
