/*
 * Wraps the Play Billing client to connect, load details and owned purchases for one in-app
 * product and two subscriptions, and acknowledge new purchases. Query answers are posted into five
 * private LiveData holders, which are passed into pair and triple mediators and then into the
 * public billingStateLiveData. A connection is started by startBillingConnection or
 * getBillingConnectionState; once setup reports OK, onConnectionEstablished issues the product and
 * purchase queries and posts true to the caller's LiveData. Results of the billing flow arrive in
 * onPurchasesUpdated, which updates a purchase list, raises a success or cancel event and starts
 * acknowledgement of each completed purchase.
 */
package com.lannobex.timer.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lannobex.timer.utils.PairMediatorLiveData
import com.lannobex.timer.utils.TripleMediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import livedata.EventLiveData

@Keep
class BillingClientWrapper(context: Context) : PurchasesUpdatedListener,
    ProductDetailsResponseListener {

    private val context: Context

    /**
     * Filled only by onProductDetailsResponse when the answer's first product id is
     * "remove_ads_product"; stays unset until then.
     */
    private val _removeAdsProductDetails: MutableLiveData<ProductDetails> = MutableLiveData()
    /**
     * Starts as an empty list, so observers see no in-app purchases until queryPurchases or
     * onPurchasesUpdated posts a list.
     */
    private val _purchasesInApp: MutableLiveData<List<Purchase>> = MutableLiveData(emptyList())

    /**
     * Yearly and monthly details arrive in separate responses, because each subscription id is
     * queried on its own.
     */
    private val _yearlyProductDetails: MutableLiveData<ProductDetails> = MutableLiveData()
    private val _monthlyProductDetails: MutableLiveData<ProductDetails> = MutableLiveData()
    private val _purchasesSubscription: MutableLiveData<List<Purchase>> = MutableLiveData(emptyList())

    private val billingStateInAppLiveData: PairMediatorLiveData<ProductDetails, List<Purchase>> = PairMediatorLiveData(_removeAdsProductDetails, _purchasesInApp)
    private val billingStateSubscriptionLiveData: TripleMediatorLiveData<ProductDetails, ProductDetails, List<Purchase>> = TripleMediatorLiveData(_yearlyProductDetails, _monthlyProductDetails, _purchasesSubscription)

    /**
     * The single combined state for observers: in-app details and purchases on one side, both
     * subscription details and subscription purchases on the other.
     */
    val billingStateLiveData = PairMediatorLiveData(billingStateInAppLiveData, billingStateSubscriptionLiveData)

    /**
     * Posted true from onPurchasesUpdated when at least one returned purchase is in the PURCHASED
     * state.
     */
    private val _purchaseSuccessful: EventLiveData<Boolean> = EventLiveData()
    fun getPurchaseSuccessful(): LiveData<Boolean> = _purchaseSuccessful

    /**
     * Posted true both for USER_CANCELED and for every other outcome not handled by the earlier
     * branches of onPurchasesUpdated.
     */
    private val _purchaseCanceled: EventLiveData<Boolean> = EventLiveData()
    fun getPurchaseCanceled(): LiveData<Boolean> = _purchaseCanceled

    /**
     * Registers this object as the purchases listener, so billing-flow results reach
     * onPurchasesUpdated; enabling pending one-time purchases is why that method has a separate
     * pending branch.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    /**
     * Set by the setup listeners and cleared on disconnect; getBillingConnectionState reads it to
     * decide whether to reconnect.
     */
    var isConnectionEstablished: Boolean = false

    /**
     * Repeats startConnection until the flag is set or three calls have thrown; connectionTries
     * rises only in the catch, so three exceptions take it from 1 to 4 and end the loop.
     */
    private fun retryBillingServiceConnection(billingConnectionState: MutableLiveData<Boolean>) {
        var connectionTries = 1
        val maxTries = 3

        do {
            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    // Marks the connection and loads products and purchases once setup succeeds
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            isConnectionEstablished = true
                            onConnectionEstablished(billingConnectionState)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        isConnectionEstablished = false
                    }
                })
            } catch (e: Exception) {
                e.message?.let { Log.e(TAG, it) }
                connectionTries++
            }
        } while (connectionTries <= maxTries && !isConnectionEstablished)
    }

    /**
     * Makes one connection attempt; the outcome arrives later in the listener, and the caller's
     * LiveData receives true only when setup returns OK.
     */
    fun startBillingConnection(billingConnectionState: MutableLiveData<Boolean>) {
        billingClient.startConnection(object : BillingClientStateListener {
            // Marks the connection and loads products and purchases once setup succeeds
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    isConnectionEstablished = true
                    onConnectionEstablished(billingConnectionState)
                }
            }

            override fun onBillingServiceDisconnected() {
                isConnectionEstablished = false
            }
        })
    }

    /**
     * Sends an acknowledgement for one token; callers in this class discard the returned result.
     */
    fun acknowledge(purchaseToken: String): BillingResult {
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        var ackResult = BillingResult()

        billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
            ackResult = billingResult
        }

        return ackResult
    }

    /**
     * The product type comes from the first product id: "remove_ads_product" selects INAPP, any
     * other id such as "premium_subscription_monthly" selects SUBS, and that type is used only by
     * the ITEM_NOT_OWNED re-query.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        Log.d(TAG, "acknowledgePurchase $purchase")

        withContext(Dispatchers.IO) {
            val productType = if (purchase.products[0] == "remove_ads_product") {
                BillingClient.ProductType.INAPP
            } else {
                BillingClient.ProductType.SUBS
            }
            // Passed to exponentialRetry, giving waits of 1000, 2000, 4000 ms and so on between
            // attempts.
            val maxRetries = 30
            val initialDelay = 1000L
            val factor = 2

            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // The result is handled in the callback, so this block returns as soon as the request
            // is sent; codes not listed below, such as USER_CANCELED, match no branch and are
            // ignored.
            billingClient.acknowledgePurchase(acknowledgeParams) { acknowledgePurchaseResult ->
                when (acknowledgePurchaseResult.responseCode) {
                    BillingResponseCode.OK -> {
                        Log.i(TAG, "Acknowledgement was successful")
                    }
                    BillingResponseCode.ITEM_NOT_OWNED -> {
                        Log.d(TAG, "Acknowledgement failed with ITEM_NOT_OWNED")

                        // Re-acknowledges every purchase the store still reports for this product type
                        billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(productType)
                                .build()
                        ) { billingResult, purchaseList ->
                            if (billingResult.responseCode == BillingResponseCode.OK) {
                                for (ownedPurchase in purchaseList) {
                                    acknowledge(ownedPurchase.purchaseToken)
                                }
                            }
                        }
                    }
                    in listOf(
                        BillingResponseCode.ERROR,
                        BillingResponseCode.SERVICE_DISCONNECTED,
                        BillingResponseCode.SERVICE_UNAVAILABLE
                    ) -> {
                        Log.d(TAG, "Acknowledgement failed, but can be retried")

                        // runBlocking bridges from the plain callback into the suspending retry
                        // and holds the callback thread until every attempt has finished.
                        runBlocking {
                            exponentialRetry(maxRetries, initialDelay, factor) {
                                acknowledge(purchase.purchaseToken)
                            }
                        }
                    }
                    in listOf(
                        BillingResponseCode.BILLING_UNAVAILABLE,
                        BillingResponseCode.DEVELOPER_ERROR,
                        BillingResponseCode.FEATURE_NOT_SUPPORTED
                    ) -> {
                        Log.e(TAG, "Acknowledgement failed and cannot be retried")
                        // Thrown inside the acknowledgement callback, not from acknowledgePurchase
                        // itself.
                        throw Exception("Failed to acknowledge the purchase!")
                    }
                }
            }
        }

        // Runs once withContext returns, which is after the request is sent and not necessarily
        // after its callback.
        remove_ads_check(purchase)
    }

    private fun remove_ads_check(purchase: Purchase) {
        when (purchase.products[0]) {
            "remove_ads_product" -> {
                // Nothing is done for the remove-ads product here yet
            }
            else -> null
        }
    }

    /**
     * With maxRetries 30 the loop runs 29 delayed attempts (retries 1 to 29) with waits from 1000
     * ms doubling up to 1000 × 2^28 ms, then calls block once more with no delay. A maxRetries of
     * 1 or less still runs the loop once, because the check comes after the body.
     */
    suspend fun <T> exponentialRetry(
        maxRetries: Int = Int.MAX_VALUE,
        initialDelay: Long = Long.MAX_VALUE,
        factor: Int = Int.MAX_VALUE,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay

        var retries = 1

        // Each attempt runs even after a success; the final attempt's result is returned
        do {
            // Failures here are logged and swallowed so the loop continues to the next attempt.
            runCatching {
                delay(currentDelay)
                block()
            }.onSuccess {
                Log.d(TAG, "Retry succeeded")
            }.onFailure { e ->
                Log.e(TAG, "Retry Failed -- Cause: ${e.cause} -- Message: ${e.message}")
            }

            currentDelay *= factor

            retries++
        } while (retries < maxRetries)

        // This last call sits outside runCatching, so its exception reaches the caller and its
        // value is the one returned.
        return block()
    }

    /**
     * All four queries are asynchronous, so true is posted before any product or purchase result
     * has arrived; postValue allows this to run on the billing callback thread.
     */
    fun onConnectionEstablished(billingConnectionState: MutableLiveData<Boolean>) {
        queryProductDetailsInApp()
        queryProductDetailsSubscription()
        queryPurchases(BillingClient.ProductType.INAPP)
        queryPurchases(BillingClient.ProductType.SUBS)

        billingConnectionState.postValue(true)
    }

    // Loading code for in-app purchases
    private fun queryProductDetailsInApp() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        for (productId in LIST_OF_PRODUCTS_IN_APP) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
            queryProductDetailsParams.setProductList(productList)

            Log.i(TAG, "queryProductDetailsInApp() queryProductDetailsAsync $productId")
            billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), this)
        }
    }

    // Loading code for subscription purchases
    private fun queryProductDetailsSubscription() {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        for (productId in LIST_OF_PRODUCTS_SUBSCRIPTION) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            queryProductDetailsParams.setProductList(listOf(productList.last()))

            Log.i(TAG, "queryProductDetailsSubscription() queryProductDetailsAsync $productId")
            billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), this)
        }
    }

    private fun queryPurchases(productType: String) {

        // Not being ready is only logged; the query is still issued.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }

        Log.d(TAG, "queryPurchases() productType $productType")

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchaseList ->
            val purchaseState = purchaseList.firstOrNull()?.purchaseState

            Log.d(TAG, "queryPurchases() productType $productType\nbillingResult $billingResult\npurchaseList $purchaseList\npurchaseState $purchaseState")

            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Pending purchases are dropped, and the filtered list replaces the previous list
                // for that type; on a failed query the stored lists keep their old values.
                val completedPurchases = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                when (productType) {
                    BillingClient.ProductType.INAPP -> _purchasesInApp.postValue(completedPurchases)
                    BillingClient.ProductType.SUBS -> _purchasesSubscription.postValue(completedPurchases)
                    else -> {}
                }
            } else {
                Log.e(TAG, "queryPurchases() ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * When already connected it reruns every query and posts true again; otherwise it enters the
     * retry loop.
     */
    fun getBillingConnectionState(billingConnectionState: MutableLiveData<Boolean>) {
        if (isConnectionEstablished) {
            onConnectionEstablished(billingConnectionState)
        } else {
            retryBillingServiceConnection(billingConnectionState)
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        // As in queryPurchases, not being ready is only logged; the flow is launched regardless,
        // and its outcome comes back through onPurchasesUpdated.
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow() BillingClient is not ready")
        }

        billingClient.launchBillingFlow(activity, params)
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // Only the first entry is read, which matches the one-product requests sent for
            // subscriptions and the single in-app id; the id picks which holder receives it.
            val productId: String? = productDetailsList[0].productId
            when (productId) {
                "remove_ads_product" -> _removeAdsProductDetails.postValue(productDetailsList[0])
                "premium_subscription_yearly" -> _yearlyProductDetails.postValue(productDetailsList[0])
                "premium_subscription_monthly" -> _monthlyProductDetails.postValue(productDetailsList[0])
                else -> null
            }
        } else {
            Log.i(TAG, "onProductDetailsResponse() ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Null when purchases is null; otherwise only purchases in the PURCHASED state remain.
        val completedPurchases = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (billingResult.responseCode == BillingResponseCode.OK && !completedPurchases.isNullOrEmpty()) {
            Log.e(TAG, "onPurchasesUpdated() OK\npurchases: $completedPurchases")

            // The first product of the first completed purchase decides the target list, and that
            // list is replaced by all completed purchases from this update.
            val liveDataMutableInApp = completedPurchases[0].products[0]
            if (liveDataMutableInApp == "remove_ads_product") {
                _purchasesInApp.value = completedPurchases
            } else {
                _purchasesSubscription.value = completedPurchases
            }

            _purchaseSuccessful.postValue(true)

            completedPurchases.forEach {
                // Each purchase is acknowledged in its own coroutine on a new IO scope that
                // nothing here keeps or cancels.
                CoroutineScope(Dispatchers.IO).launch {
                    acknowledgePurchase(it)
                }
            }
        } else if (billingResult.responseCode == BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            Log.i(TAG, "onPurchasesUpdated() PENDING\npurchases: $purchases")
        } else if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
            _purchaseCanceled.postValue(true)

            Log.e(TAG, "onPurchasesUpdated() USER_CANCELED")
        } else {
            _purchaseCanceled.postValue(true)

            Log.e(TAG, "onPurchasesUpdated() UNKNOWN_ERROR")
        }
    }

    companion object {
        private const val TAG = "BillingClientWrapper"

        /**
         * These ids must match the string literals compared in acknowledgePurchase,
         * remove_ads_check, onProductDetailsResponse and onPurchasesUpdated.
         */
        private val LIST_OF_PRODUCTS_IN_APP = listOf(
            "remove_ads_product",
        ) // Your in-app IDs from the "Products" section of Google Play Console

        private val LIST_OF_PRODUCTS_SUBSCRIPTION = listOf(
            "premium_subscription_yearly",
            "premium_subscription_monthly",
        ) // Your subscription IDs from the "Products" section of Google Play Console
    }

    init {
        // The context property has no initializer, so it must be assigned here; the billing client
        // above is built from the constructor parameter before this block runs.
        this.context = context
    }

}
