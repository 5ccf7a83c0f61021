package listeners;

/** The companion object of FragmentSubscriptionOverview (FragmentSubscriptionOverview.Companion); it has no members. */
public final class SubscriptionOverviewCompanion {
}
