/*
 * Immutable snapshot of billing data: product details for ad removal and for the yearly and
 * monthly plans, plus in-app and subscription purchase lists, each defaulting to null.
 */
package com.lannobex.timer.billing

import androidx.annotation.Keep
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails

@Keep
data class BillingState(
    val removeAdsProductDetails : ProductDetails? = null,
    val purchasesInApp: List<Purchase>? = null,

    val yearlyProductDetails: ProductDetails? = null,
    val monthlyProductDetails: ProductDetails? = null,
    val purchasesSubscription: List<Purchase>? = null,
    )
