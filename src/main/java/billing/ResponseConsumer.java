/*
 * Receives a result and dispatches it on the fixed kind chosen at construction. Kind 0 reports a
 * status to a product-details collector, and any other kind forwards the status to a billing
 * processor.
 */
package billing;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ResponseConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResponseConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 always reports a new empty product list alongside the status, so the
            // collector sees the status with no products.
            case 0:
                BillingStatus status = (BillingStatus) obj;
                ArrayList arrayList = new ArrayList();
                ((CollectionsCollector) this.target).onProductDetailsResponse(status, arrayList);
                return;
            default:
                // Any nonzero kind expects target to be a BillingProcessor, reached through the
                // StateObserver cast, and passes the status to its onBillingResult.
                processor.BillingProcessor billingProcessor = (processor.BillingProcessor) ((StateObserver) this.target);
                billingProcessor.onBillingResult((BillingStatus) obj);
                return;
        }
    }
}
