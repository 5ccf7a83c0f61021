/*
 * Two-argument suspend lambda, taking a coroutine scope and a continuation, that acknowledges one
 * purchase through the billing wrapper. create does not use the scope it receives. Each invoke
 * makes a fresh instance bound to the given continuation and runs its body straight away. The body
 * rethrows a failed resume result, checks that the purchase token is non-null, and returns the
 * wrapper's acknowledge result, which may be the suspension marker.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.lannobex.timer.billing.BillingClientWrapper;

import checks.NullChecks;

import concurrency.CoroutineScope;

import continuations.SuspendLambda;

import core.LoadingResponse;

import coroutines.Continuation;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

public final class AcknowledgePurchaseLambda extends SuspendLambda implements Function2 {
    public final BillingClientWrapper wrapper;
    public final Purchase purchase;

    public AcknowledgePurchaseLambda(BillingClientWrapper billingClientWrapper, Purchase purchase, Continuation completion) {
        super(2, completion);
        this.wrapper = billingClientWrapper;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AcknowledgePurchaseLambda(this.wrapper, this.purchase, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing any other type throws a
        // ClassCastException.
        return ((AcknowledgePurchaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(LoadingResponse.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String purchaseToken = this.purchase.getPurchaseToken();
        NullChecks.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
        return this.wrapper.acknowledge(purchaseToken);
    }
}
