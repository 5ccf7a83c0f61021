package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;


import app.timer.background.TimerBinder;

import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.billing.BillingState;



import java.util.ArrayList;
import java.util.Collection;

import state.GlobalState;


import state.AppFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Service connection shared by several binding sites; kind selects which one it serves.
public final class TimerServiceConnection implements ServiceConnection {
    /**
     * Values 0 to 5 select a case in each callback. Any other value falls to the default case,
     * which casts target to q0_2.
     */
    public final int kind;
    /**
     * The runtime type must match kind, since every case casts it. A mismatch throws
     * ClassCastException on the first callback.
     */
    public final Object target;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        final int kind = this.kind;
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(name, "className");
                Intrinsics.checkNotNullParameter(binder, "service");
                Log.d("TimerBasicActivity", "onServiceConnected()");
                TimerBinder basicBinder = (TimerBinder) binder;
                TimerBasicActivity timerBasicActivity = (TimerBasicActivity) this.target;
                timerBasicActivity.timerService = basicBinder.service;
                timerBasicActivity.isBound = true;

                TimerService timerService5 = timerBasicActivity.timerService;
                // A null service or a null list leaves the activity's existing sets as they were.
                ArrayList itemList = timerService5 != null ?  timerService5.itemList : null;
                if (itemList != null) {
                    timerBasicActivity.itemList = itemList;
                }
                TimerService timerService6 = timerBasicActivity.timerService;
                if (timerService6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService6.indexLiveData.observeForever(timerBasicActivity.indexObserver);
                TimerService timerService7 = timerBasicActivity.timerService;
                if (timerService7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }
                timerService7.timeTextLiveData.observeForever(timerBasicActivity.timeTextObserver);
                TimerService timerService8 = timerBasicActivity.timerService;
                if (timerService8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService8.timerState.observeForever(timerBasicActivity.timerStateObserver);
                TimerService timerService9 = timerBasicActivity.timerService;
                if (timerService9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService9.lastMinuteLiveData.observeForever(timerBasicActivity.lastMinuteObserver);
                // Any non-empty in-app or subscription collection counts as a purchase. A null
                // billingState or null collection counts as none. For example, no in-app items and
                // one subscription gives true, so no ad is shown.
                BillingState billingState = GlobalState.billingState;
                Collection<?> inAppPurchases = billingState != null ? billingState.getPurchasesInApp() : null;
                boolean hasPurchase = true;
                if (inAppPurchases == null || inAppPurchases.isEmpty()) {
                    BillingState billingState2 = GlobalState.billingState;
                    Collection<?> subscriptions = billingState2 != null ? billingState2.getPurchasesSubscription() : null;
                    if (subscriptions == null || subscriptions.isEmpty()) {
                        hasPurchase = false;
                    }
                }
                // An ad needs both no purchase and at least one ad flag on. Only the primary flag
                // is passed on.
                boolean showAd = false;
                if (!hasPurchase) {
                    if (AppFlags.adPrimaryEnabled || AppFlags.adSecondaryEnabled) {
                        showAd = true;
                    }
                }
                if (showAd) {
                    TimerBasicActivity.showInterstitialAd(timerBasicActivity, AppFlags.adPrimaryEnabled);
                }

                TimerService timerService10 = timerBasicActivity.timerService;
                if (timerService10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                // refreshState runs after the observers are in place, so the values it pushes
                // reach them.
                timerService10.refreshState();
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(name, "name");
                Log.d("TimerBasicActivity", "onServiceDisconnected()");
                ((TimerBasicActivity) this.target).isBound = false;
                return;
        }
    }

    /**
     * Both constructors set the same fields and differ only in parameter order.
     * SharedServiceClient uses the (target, kind) form.
     */
    public TimerServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TimerServiceConnection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
