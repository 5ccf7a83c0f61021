/*
 * Lays out the subscription overview screen from observed values, and the constructor's mode
 * decides how each value is cast and used. For a subscribed user, the user branch first shows the
 * undefined status and then registers a mode-1 observer on the billing state. The status worked
 * out from purchases then replaces that placeholder once billing data arrives. Because the class
 * is a plain function type, an instance is wrapped in an Observer before it is registered.
 */
package app.ui.listeners

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentSubscriptionOverview
import com.lannobex.timer.billing.BillingState
import com.lannobex.timer.firebase.User

// mode 0: haptic feedback setting, mode 1: billing state, otherwise: Firestore user
internal class SubscriptionOverviewObserver(
    private val mode: Int,
    private val fragment: FragmentSubscriptionOverview
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if a mode-0 observer receives anything other than a non-null
                // Boolean.
                val hapticFeedback: Boolean = value as Boolean
                fragment.hapticFeedback = hapticFeedback
            }
            1 -> {
                // Mode 1 accepts null, which is then handled like an empty purchase list.
                val billingState: BillingState? = value as BillingState?
                Log.d("FragmentSubscriptionOverview", "billingStateLiveData    billingState        $billingState")
                val purchasesSubscription: List<Purchase>? = billingState?.purchasesSubscription
                // A null state or an empty purchase list hides both status rows.
                if (!purchasesSubscription.isNullOrEmpty()) {
                    fragment.binding.textViewSubscriptionStatusLabel.visibility = View.VISIBLE
                    fragment.binding.textViewSubscriptionStatus.visibility = View.VISIBLE
                    val resourceId: Int = when {
                        // Only the first subscription purchase decides the status: a purchase that
                        // is not auto-renewing reads as cancelled, and one that is auto-renewing
                        // reads as active.
                        !purchasesSubscription[0].isAutoRenewing -> R.string.subscriptionStatusCancelled
                        purchasesSubscription[0].isAutoRenewing -> R.string.subscriptionStatusActive
                        else -> R.string.subscriptionStatusPending
                    }
                    fragment.binding.textViewSubscriptionStatus.text = fragment.getString(resourceId)
                } else {
                    fragment.binding.textViewSubscriptionStatusLabel.visibility = View.GONE
                    fragment.binding.textViewSubscriptionStatus.visibility = View.GONE
                }
            }
            else -> {
                val user: User? = value as User?
                Log.d("FragmentSubscriptionOverview", "firestoreUser $user")
                // A null user leaves every view unchanged.
                user?.let {
                    // Only the exact plan string not-subscribed takes the not-subscribed layout;
                    // any other plan, including an unknown one, takes the subscribed layout.
                    when (user.subscriptionPlan) {
                        "not-subscribed" -> {
                            fragment.binding.layoutSubscribedOptions.visibility = View.GONE
                            fragment.binding.layoutSubscribed.visibility = View.GONE
                            fragment.binding.layoutNotSubscribed.visibility = View.VISIBLE
                            fragment.binding.textViewSubscriptionStartLabel.visibility = View.GONE
                            fragment.binding.textViewSubscriptionStart.visibility = View.GONE
                            // The status row stays visible so it can show the not-subscribed text.
                            fragment.binding.textViewSubscriptionStatusLabel.visibility = View.VISIBLE
                            fragment.binding.textViewSubscriptionStatus.visibility = View.VISIBLE
                            fragment.binding.textViewSubscriptionStatus.text = fragment.getString(R.string.notSubscribed)
                            fragment.binding.textViewSubscriptionPlanLabel.visibility = View.GONE
                            fragment.binding.textViewSubscriptionPlan.visibility = View.GONE
                        }
                        else -> {
                            fragment.binding.textViewSubscriptionStartLabel.visibility = View.VISIBLE
                            fragment.binding.textViewSubscriptionStart.visibility = View.VISIBLE
                            // The start date text comes from the view model formatting the user's
                            // start timestamp.
                            fragment.binding.textViewSubscriptionStart.text = fragment.viewModel.getDateString(user.timestampStart)
                            fragment.binding.textViewSubscriptionPlanLabel.visibility = View.VISIBLE
                            fragment.binding.textViewSubscriptionPlan.visibility = View.VISIBLE
                            // An unrecognised plan name shows a dash instead of a plan label.
                            fragment.binding.textViewSubscriptionPlan.text = when (user.subscriptionPlan) {
                                "monthly-premium-plan" -> fragment.getString(R.string.subscriptionMonthly)
                                "yearly-premium-plan" -> fragment.getString(R.string.subscriptionYearly)
                                else -> "-"
                            }
                            fragment.binding.layoutSubscribedOptions.visibility = View.VISIBLE
                            fragment.binding.layoutSubscribed.visibility = View.VISIBLE
                            // INVISIBLE, unlike GONE, keeps the not-subscribed layout's space in
                            // its parent.
                            fragment.binding.layoutNotSubscribed.visibility = View.INVISIBLE
                            fragment.binding.textViewSubscriptionStatus.text = fragment.getString(R.string.subscriptionStatusUndefined)
                            // The observer is tied to the view lifecycle owner, so it is removed
                            // when the fragment's view is destroyed; this registration runs every
                            // time a subscribed user is delivered.
                            fragment.viewModel.billingStateLiveData.observe(fragment.viewLifecycleOwner, Observer(SubscriptionOverviewObserver(1, fragment)))
                        }
                    }
                }
            }
        }
    }
}
