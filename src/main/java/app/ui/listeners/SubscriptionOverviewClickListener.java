package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentSubscriptionOverview;

/**
 * Type 0 restores purchases, 1 subscribes, and any other value logs out.
 */
public final class SubscriptionOverviewClickListener implements View.OnClickListener {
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
                FragmentSubscriptionOverview.onRestoreClick$lambda0(fragmentSubscriptionOverview, view);
                return;
            case 1:
                FragmentSubscriptionOverview.onSubscribeClick$lambda0(fragmentSubscriptionOverview, view);
                return;
            default:
                FragmentSubscriptionOverview.onLogOutClick$lambda0(fragmentSubscriptionOverview, view);
                return;
        }
    }
}
