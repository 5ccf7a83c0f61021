/*
 * Continuation state for the wrapper's suspending exponentialRetry method. It holds the label, the
 * last resume result and the locals that method keeps across suspensions: the wrapper, the block
 * to retry, a value holder, the try count, the factor and the current attempt. On resume it stores
 * the result, flags the label and re-enters exponentialRetry with zero and null arguments plus
 * itself.
 */
package app.billing;

import com.lannobex.timer.billing.BillingClientWrapper;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import functions.Function1;

import holders.ValueHolder;

public final class ExponentialRetryContinuation extends ContinuationImpl {
    public final BillingClientWrapper wrapper;
    public int label;
    public Object result;
    public BillingClientWrapper savedWrapper;
    public Function1 block;
    public ValueHolder holder;
    public int savedTries;
    public int savedFactor;
    public int attempt;

    public ExponentialRetryContinuation(BillingClientWrapper billingClientWrapper, Continuation completion) {
        super(completion);
        this.wrapper = billingClientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend method reuses this state.
        this.label |= Integer.MIN_VALUE;
        Object object = this.wrapper.exponentialRetry(0, 0L, 0, null, this);
        return object;
    }
}
