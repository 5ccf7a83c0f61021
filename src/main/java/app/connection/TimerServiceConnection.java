/*
 * Reacts to a bound timer service for one of three targets chosen by kind: 2 for TimerActivity, 3
 * for TimerBasicActivity and 4 for TimerFragment. On connect, it takes the TimerService from the
 * TimerBinder, stores it on the target and sets the target's bound flag. It then attaches the
 * target's observers with observeForever, and for kinds 3 and 4 it may show an interstitial ad
 * before calling refreshState. On disconnect, it only clears the bound flag. The stored service
 * and the observers stay in place, and this class never removes those observers.
 */
package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;


import app.timer.background.TimerBinder;
import app.timer.ui.TimerFragment;
import app.ui.ActivityHelper;

import com.lannobex.timer.app.timer.TimerActivity;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import com.lannobex.timer.billing.BillingState;
import com.lannobex.timer.utils.data.TimerItem;



import java.util.ArrayList;
import java.util.Collection;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.lannobex.timer.databinding.FragmentTimerBinding;

import state.GlobalState;


import state.AppFlags;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Service connection shared by several binding sites; kind selects which one it serves.
public final class TimerServiceConnection implements ServiceConnection {
    /**
     * Values 2, 3 and 4 each select a branch, and any other value makes both callbacks return
     * without acting.
     */
    public final int kind;
    /**
     * Cast to the type that matches kind, so a target of the wrong type throws ClassCastException
     * inside the callback.
     */
    public final Object target;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        final int kind = this.kind;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(name, "className");
                Intrinsics.checkNotNullParameter(binder, "service");
                Log.d("TimerActivity", "onServiceConnected()");
                // The cast works only when the service runs in the same process, where the binder
                // object is passed through unchanged rather than as a proxy.
                TimerBinder timerBinder = (TimerBinder) binder;
                TimerActivity timerActivity = (TimerActivity) this.target;
                timerActivity.timerService =  timerBinder.service;
                // bound becomes true before the null checks below, so a null service from the
                // binder leaves the flag set when the exception is thrown.
                timerActivity.bound = true;

                TimerService timerService = timerActivity.timerService;
                if (timerService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                // observeForever is not tied to a lifecycle, and an observer added to LiveData
                // that already holds a value receives that value right away.
                timerService.indexLiveData.observeForever(timerActivity.stateObserver);
                TimerService timerService2 = timerActivity.timerService;
                if (timerService2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService2.timeTextLiveData.observeForever(timerActivity.timeObserver);
                TimerService timerService3 = timerActivity.timerService;
                if (timerService3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService3.timerState.observeForever(timerActivity.finishedObserver);
                TimerService timerService4 = timerActivity.timerService;
                if (timerService4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService4.lastMinuteLiveData.observeForever(timerActivity.tickObserver);
                TimerViewModel viewModel = timerActivity.getViewModel();
                TimerService currentService = timerActivity.timerService;
                if (currentService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }
                // onServiceConnected runs on the main thread, which setValue requires. The
                // activity's view model receives the service's current item through resetEvent.
                TimerItem currentItem = currentService.getCurrentItem();
                viewModel.resetEvent.setValue(currentItem);

                return;
            case 3:
                Intrinsics.checkNotNullParameter(name, "className");
                Intrinsics.checkNotNullParameter(binder, "service");
                Log.d("TimerBasicActivity", "onServiceConnected()");
                TimerBinder basicBinder = (TimerBinder) binder;
                TimerBasicActivity timerBasicActivity = (TimerBasicActivity) this.target;
                timerBasicActivity.timerService = basicBinder.service;
                timerBasicActivity.isBound = true;

                TimerService timerService5 = timerBasicActivity.timerService;
                // The activity keeps its existing itemList when the service has none. If
                // timerService is null, the check that follows throws.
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
                // hasPurchase stays true unless both the in-app and the subscription collections
                // are null or empty. For example, no in-app purchases and one subscription gives
                // true, and a null billingState gives false.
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
                // An ad is shown only when there is no purchase and at least one of the two ad
                // flags is on.
                boolean showAd = false;
                if (!hasPurchase) {
                    if (AppFlags.adPrimaryEnabled || AppFlags.adSecondaryEnabled) {
                        showAd = true;
                    }
                }
                if (showAd) {
                    // Only the primary flag is passed on, so with only the secondary flag enabled
                    // the call receives false.
                    TimerBasicActivity.showInterstitialAd(timerBasicActivity, AppFlags.adPrimaryEnabled);
                }

                TimerService timerService10 = timerBasicActivity.timerService;
                if (timerService10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                // refreshState runs last, after every observer is attached and the ad decision is
                // made.
                timerService10.refreshState();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(name, "className");
                Intrinsics.checkNotNullParameter(binder, "service");
                Log.d("TimerFragment", "onServiceConnected()");
                TimerBinder fragmentBinder = (TimerBinder) binder;
                TimerFragment timerFragment = (TimerFragment) this.target;
                timerFragment.timerService = fragmentBinder.service;
                timerFragment.isServiceBound = true;
                // This reads through fragmentBinder.service with no null check, so a null service
                // fails here with NullPointerException rather than at the check further down.
                timerFragment.itemList = fragmentBinder.service.itemList;
                timerFragment.getViewModel().pauseEvent.setValue(timerFragment.itemList); // TimerExercisesFragment builds its list from it (TimerObserver 3)
                // This is the same purchase test as kind 3: no in-app purchases and no
                // subscriptions means hasPurchase2 is false.
                BillingState billingState3 = GlobalState.billingState;
                Collection<?> inAppPurchases2 = billingState3 != null ? billingState3.getPurchasesInApp() : null;
                boolean hasPurchase2 = true;

                if (inAppPurchases2 == null || inAppPurchases2.isEmpty()) {
                    BillingState billingState4 = GlobalState.billingState;
                    Collection<?> subscriptions2 = billingState4 != null ? billingState4.getPurchasesSubscription() : null;
                    if (subscriptions2 == null || subscriptions2.isEmpty()) {
                        hasPurchase2 = false;
                    }
                }
                // This is the same rule as kind 3, and again only adPrimaryEnabled is passed to
                // the ad call.
                boolean showAd2 = false;
                if (!hasPurchase2) {
                    if (AppFlags.adPrimaryEnabled || AppFlags.adSecondaryEnabled) {
                        showAd2 = true;
                    }
                }
                if (showAd2) {
                    TimerFragment.showInterstitialAd(timerFragment, AppFlags.adPrimaryEnabled);
                }
                TimerService timerService11 = timerFragment.timerService;
                if (timerService11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timerService");
                    throw null;
                }

                timerService11.refreshState();
                FragmentTimerBinding fragmentTimerBinding = timerFragment.binding;
                // The fragment's view binding must exist when the connection arrives, or this
                // throws NullPointerException before the animation.
                Intrinsics.checkNotNull(fragmentTimerBinding);
                ConstraintLayout constraintLayout = fragmentTimerBinding.timerFragment;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "timerFragment");
                // The animation runs only after the ad decision and refreshState have completed.
                ActivityHelper.animate(constraintLayout, 0, 500L, 150L);

                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 2:
                // The other kinds return without acting, just as they do on connect.
                Intrinsics.checkNotNullParameter(name, "name");
                Log.d("TimerActivity", "onServiceDisconnected()");
                ((TimerActivity) this.target).bound = false;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(name, "name");
                Log.d("TimerBasicActivity", "onServiceDisconnected()");
                ((TimerBasicActivity) this.target).isBound = false;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(name, "name");
                Log.d("TimerFragment", "onServiceDisconnected()");
                ((TimerFragment) this.target).isServiceBound = false;
                return;
        }
    }

    /**
     * Overloads are resolved by static argument types, so a call such as (2, activity) selects
     * this constructor.
     */
    public TimerServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This has the same effect as the other constructor with the arguments swapped.
     * SharedServiceClient's (this, 0) call resolves here.
     */
    public TimerServiceConnection(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
