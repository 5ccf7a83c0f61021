package com.lannobex.timer.billing

import androidx.annotation.Keep
import com.android.billingclient.api.Purchase
import billing.r_2

/**
 * Every field defaults to null, so a default-constructed state means nothing has loaded yet.
 */
@Keep
data class BillingState(
    val removeAdsProductDetails : r_2? = null,
    val purchasesInApp: List<Purchase>? = null,

    val yearlyProductDetails: r_2? = null,
    val monthlyProductDetails: r_2? = null,
    val purchasesSubscription: List<Purchase>? = null,
    )
