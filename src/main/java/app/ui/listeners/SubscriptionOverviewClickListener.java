/*
 * Dispatches clicks on the subscription overview screen to one of three fragment handlers, chosen
 * by type: 0 back navigation, 1 the manage button, and any other value the subscription button.
 * Each handler receives the fragment and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSubscriptionOverview;

public final class SubscriptionOverviewClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; an unexpected value falls to the subscription button handler instead of
     * failing.
     */
    public final int type;
    public final FragmentSubscriptionOverview overview;

    public SubscriptionOverviewClickListener(FragmentSubscriptionOverview fragmentSubscriptionOverview, int i) {
        this.type = i;
        this.overview = fragmentSubscriptionOverview;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentSubscriptionOverview fragmentSubscriptionOverview = this.overview;
        switch (this.type) {
            case 0:
                FragmentSubscriptionOverview.onBackNavigationClick$lambda$2(fragmentSubscriptionOverview, view);
                return;
            case 1:
                FragmentSubscriptionOverview.onManageButtonClick(fragmentSubscriptionOverview, view);
                return;
            default:
                FragmentSubscriptionOverview.onSubscriptionButtonClick(fragmentSubscriptionOverview, view);
                return;
        }
    }
}
