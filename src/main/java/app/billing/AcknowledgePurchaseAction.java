/*
 * Single-argument suspend lambda that acknowledges one purchase through the billing wrapper. Each
 * invoke builds a fresh copy bound to the supplied continuation and runs its body at once. The
 * body rethrows a failed resume result, reads the purchase token, insists it is non-null and
 * returns what the wrapper's acknowledge call returns, which may be the suspension marker.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.lannobex.timer.billing.BillingClientWrapper;

import checks.NullChecks;

import continuations.SuspendLambda;

import core.LoadingResponse;

import coroutines.Continuation;

import functions.Function1;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

public final class AcknowledgePurchaseAction extends SuspendLambda implements Function1 {
    public final BillingClientWrapper wrapper;
    public final Purchase purchase;

    public AcknowledgePurchaseAction(BillingClientWrapper billingClientWrapper, Purchase purchase, Continuation completion) {
        super(1, completion);
        this.wrapper = billingClientWrapper;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new AcknowledgePurchaseAction(this.wrapper, this.purchase, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AcknowledgePurchaseAction) create((Continuation) obj)).invokeSuspend(LoadingResponse.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String purchaseToken = this.purchase.getPurchaseToken();
        // Throws if the token is null, before any call reaches the wrapper.
        NullChecks.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
        return this.wrapper.acknowledge(purchaseToken);
    }
}
