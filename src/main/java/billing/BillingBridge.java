/*
 * Declares the billing operations that a concrete implementation must supply: launching purchase
 * and billing flows, reporting support, querying product details, handling errors and consuming
 * purchases. Results come back through the observer, collector or listener passed in.
 */
package billing;

import android.app.Activity;

import app.billing.BillingConnectionListener;

public abstract class BillingBridge {
    public abstract void launchFlow(flow.PurchaseRequest request, StateObserver observer);

    public abstract boolean isSupported();

    public abstract BillingStatus launchBillingFlow(Activity activity, FlowParams params);

    public abstract void queryProductDetails(query.ProductQuery productQuery, CollectionsCollector collectionsCollector);

    public abstract void handleError(ErrorParams errorParams, EmptyState state);

    public abstract void consumePurchase(BillingConnectionListener end);
}
