// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): a local store that answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Connects at once, answers product details from {@link ProductDetails#find}, ends every billing
 * flow as cancelled (no purchase) and reports only purchases added by a test through
 * {@link #addPurchaseForTest}. Listeners are called on the calling thread.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** What the store holds as bought; only {@link #addPurchaseForTest} adds to it. */
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the library needs it to reach the Play Store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: makes the store report that the user owns {@code productId} (purchased,
     * not yet acknowledged), as a purchase made outside the app would. No app code calls this.
     */
    @VisibleForTesting
    public static Purchase addPurchaseForTest(String productId) {
        ProductDetails details = ProductDetails.find(productId);
        if (details == null) throw new IllegalArgumentException("Unknown product " + productId);
        Purchase purchase = new Purchase(productId, details.getProductType(), UUID.randomUUID().toString(),
                System.currentTimeMillis(), ProductType.SUBS.equals(details.getProductType()));
        synchronized (OWNED) {
            OWNED.add(purchase);
        }
        return purchase;
    }

    /** For tests only: forgets every purchase added by {@link #addPurchaseForTest}. */
    @VisibleForTesting
    public static void clearPurchasesForTest() {
        synchronized (OWNED) {
            OWNED.clear();
        }
    }

    /**
     * onBillingServiceDisconnected is never called in this stub; the library calls it when the
     * connection drops.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = ProductDetails.find(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) found.add(details);
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** The flow ends without payment: the listener hears USER_CANCELED and gets no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was not completed."), null);
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList());
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.productType.equals(params.productType)) owned.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            responseListener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token."));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Call startConnection first.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored, and build works without this call; the library's build throws
         * unless pending purchases are enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
