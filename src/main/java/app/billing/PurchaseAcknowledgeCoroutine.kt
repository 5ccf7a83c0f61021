/*
 * Extension that lets a Purchase acknowledge itself by passing itself, unchanged, to the wrapper's
 * acknowledgePurchase suspend call.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.lannobex.timer.billing.BillingClientWrapper

/** Acknowledges this purchase through [billingClientWrapper]. */
public suspend fun Purchase.acknowledgePurchase(billingClientWrapper: BillingClientWrapper) {
    billingClientWrapper.acknowledgePurchase(this@acknowledgePurchase)
}
