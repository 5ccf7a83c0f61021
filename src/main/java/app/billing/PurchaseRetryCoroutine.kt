/*
 * Acknowledges a purchase with backoff. The retry settings go straight to the wrapper's
 * exponentialRetry. The lambda it receives builds acknowledge parameters from this purchase's
 * token and calls the billing client's suspend acknowledgePurchase.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.lannobex.timer.billing.BillingClientWrapper

/**
 * Retries acknowledging this purchase through [BillingClientWrapper.exponentialRetry]
 * and returns its result.
 */
public suspend fun Purchase.retryAcknowledgePurchase(
    billingClientWrapper: BillingClientWrapper,
    maxRetries: Int,
    initialDelayMs: Long,
    backoffFactor: Int,
) = billingClientWrapper.exponentialRetry(
    maxRetries,
    initialDelayMs,
    backoffFactor,
    {
        // The parameters are rebuilt each time the wrapper invokes the lambda, and only the
        // purchase token is set.
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClientWrapper.billingClient.acknowledgePurchase(params)
    }
)
