/*
 * Continuation state for the wrapper's suspending acknowledgePurchase method, keeping the label,
 * the last resume result and the purchase across suspension points. On resume it stores the
 * result, flags the label and re-enters acknowledgePurchase with itself, passing null in place of
 * the purchase argument.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.lannobex.timer.billing.BillingClientWrapper;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class AcknowledgePurchaseContinuation extends ContinuationImpl {
    public final BillingClientWrapper wrapper;
    public int label;
    public Object result;
    public Purchase purchase;

    public AcknowledgePurchaseContinuation(BillingClientWrapper billingClientWrapper, Continuation completion) {
        super(completion);
        this.wrapper = billingClientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend method reuses this state.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.acknowledgePurchase(null, this);
    }
}
