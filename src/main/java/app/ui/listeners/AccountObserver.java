/*
 * Routes values from the account screen's observed data to FragmentAccount. The index fixed at
 * construction picks the handler: 0 takes the signed-in user, 1 a billing state, 2 the haptic
 * flag, 3 a message shown as a snackbar, and any other index a Response from an account fetch. The
 * same object can be called as a Kotlin one-argument function or registered as a LiveData
 * Observer, and both paths end in invoke. Branches 1 and 3 read the fragment's view binding, and
 * branch 3 also needs the fragment attached to a context.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;
import com.google.firebase.auth.FirebaseUser;
import app.ui.ActivityHelper;

import com.android.billingclient.api.Purchase;
import com.lannobex.timer.app.main.fragment.FragmentAccount;
import com.lannobex.timer.billing.BillingState;
import com.lannobex.timer.firebase.Response;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountObserver extends Lambda implements Function1, Observer {
    // Selects which observed value this instance handles.
    public final int index;
    public final FragmentAccount fragment;

    public AccountObserver(FragmentAccount fragmentAccount, int i5) {
        super(1);
        this.index = i5;
        this.fragment = fragmentAccount;
    }

    @Override
    public final Object invoke(Object object) {
        // Kotlin's function contract: invoke returns Unit whichever branch runs, including
        // branches that change nothing.
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        FragmentAccount fragment = this.fragment;
        switch (index) {
            case 0:
                FirebaseUser authUser = (FirebaseUser) object;
                Log.d("FragmentAccount", "#authStateLiveData " + authUser);
                // A null user is passed on unchanged; only the log line and this call use it.
                fragment.updateFirebaseUser(authUser);
                return unit;
            case 1:
                BillingState state = (BillingState) object;
                // A null state is treated the same as a state with no subscription purchases.
                List<Purchase> purchasesSubscription = state != null ? state.getPurchasesSubscription() : null;
                // The conditional maps a null or empty list to 1, so comparing with 0 lets only a
                // non-empty list go on.
                if (((purchasesSubscription == null || purchasesSubscription.isEmpty()) ? 1 : 0) == 0) {
                    ProductDetails yearlyProductDetails = state.getYearlyProductDetails();
                    // Compares the first product of the first purchase with the yearly product ID,
                    // and a missing yearly details object compares as null. For example, if the
                    // first purchase lists product P and the yearly details carry P, the layout is
                    // shown (0 is View.VISIBLE). Otherwise the monthly ID is tried the same way.
                    if (Intrinsics.areEqual(yearlyProductDetails != null ? yearlyProductDetails.productId : null, purchasesSubscription.get(0).getProducts().get(0))) {
                        fragment.getBinding().subscriptionLayout.setVisibility(0);
                        return unit;
                    }
                    ProductDetails monthlyProductDetails = state.getMonthlyProductDetails();
                    if (Intrinsics.areEqual(monthlyProductDetails != null ? monthlyProductDetails.productId : null, purchasesSubscription.get(0).getProducts().get(0))) {
                        fragment.getBinding().subscriptionLayout.setVisibility(0);
                        return unit;
                    }
                }
                // Reached when there is no subscription or no product matches; the layout keeps
                // whatever visibility it had.
                return unit;
            case 2:
                Boolean bool = (Boolean) object;
                Intrinsics.checkNotNull(bool);
                // A null emission fails in checkNotNull rather than being stored.
                fragment.hapticFeedback = bool.booleanValue();
                return unit;
            case 3:
                String str = (String) object;
                // requireContext throws if the fragment is no longer attached, so a message
                // arriving after detach fails here.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CoordinatorLayout coordinatorLayout = fragment.getBinding().snackbarLayout;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "accountSnackbarLayout");
                Intrinsics.checkNotNull(str);
                ActivityHelper.showSnackbar(requireContext, str, coordinatorLayout);
                return unit;
            default:
                Response response = (Response) object;
                if (response instanceof ResponseLoading) {
                    // Loading responses change nothing.
                    return unit;
                }
                if (response instanceof FetchResult) {
                    // A successful fetch carries the user in data. It is cast to FirebaseUser and
                    // goes through the same update as branch 0.
                    fragment.updateFirebaseUser((FirebaseUser) ((FetchResult) response).data);
                    return unit;
                }
                if (response instanceof ResponseFailure) {
                    ResponseFailure responseFailure = (ResponseFailure) response;
                    // Failures are only logged with their code and message, and the fragment is
                    // left as it was. Response types other than these three are ignored too.
                    Log.d("FragmentAccount", "errorCode " + responseFailure.errorCode + "\nerrorMessage " + responseFailure.errorMessage);
                }
                return unit;
        }
    }

    @Override // Observer: the LiveData hands each value to invoke
    public final void onChanged(Object value) {
        // Forwarding keeps the routing in one place, so a value takes the same path whether it
        // arrives as an Observer callback or as a function call.
        invoke(value);
    }
}
