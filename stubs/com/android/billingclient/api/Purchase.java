// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    final String productType;
    private final String productId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final boolean autoRenewing;
    /**
     * Set in place by the stub's acknowledgePurchase; a Purchase from Play Billing keeps the state
     * it had when queried.
     */
    boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken, long purchaseTime, boolean autoRenewing) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    /** Older name of {@link #getProducts}. */
    public ArrayList<String> getSkus() {
        return new ArrayList<>(getProducts());
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Always PURCHASED here; Play Billing can also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    @Override
    public String toString() {
        return "Purchase{" + productId + ", acknowledged=" + acknowledged + ", autoRenewing=" + autoRenewing + "}";
    }
}
