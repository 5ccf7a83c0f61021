/*
 * Routes clicks on the subscription screen to the fragment's static handlers by mode: 0
 * navigation, 1 terms, 2 yearly card, 3 monthly card, and any other value subscribe.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSubscription;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentSubscription fragment;

    public SubscriptionClickListener(FragmentSubscription fragmentSubscription, int mode) {
        this.mode = mode;
        this.fragment = fragmentSubscription;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentSubscription fragmentSubscription = this.fragment;
        // The mode is fixed when the listener is built, so each view gets its own instance, and
        // the fragment and clicked view pass through unchanged.
        switch (mode) {
            case 0:
                FragmentSubscription.handleNavigationClick(fragmentSubscription, view);
                return;
            case 1:
                FragmentSubscription.handleTermsClick(fragmentSubscription, view);
                return;
            case 2:
                FragmentSubscription.handleYearlyCardClick(fragmentSubscription, view);
                return;
            case 3:
                FragmentSubscription.handleMonthlyCardClick(fragmentSubscription, view);
                return;
            default:
                FragmentSubscription.handleSubscribeClick(fragmentSubscription, view);
                return;
        }
    }
}
