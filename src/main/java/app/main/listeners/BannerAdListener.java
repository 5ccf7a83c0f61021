/*
 * Keeps the main banner ad view in step with the ad's lifecycle and reports ad events to Firebase
 * Analytics. A loaded ad makes the banner visible, while closing or failing to load collapses it.
 * Clicks, impressions and load failures are each logged as a named event through the activity's
 * view model. Every visibility change reads the activity's binding, so these callbacks must not
 * arrive before that binding is set, or they throw UninitializedPropertyAccessException.
 */
package app.main.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lannobex.timer.app.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.lannobex.timer.databinding.ActivityMainBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        activity.getViewModel().getAnalytics().logEvent("EVENT_BANNER_AD_CLICKED", new Bundle());
    }

    @Override
    public void onAdClosed() {
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding != null) {
            // GONE rather than INVISIBLE, so the closed banner gives up its layout space.
            activityMainBinding.mainBannerAdView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("MainActivity", "onAdFailedToLoad() " + loadAdError);
        // A failed load hides the banner so no empty ad slot stays on screen, and the failure is
        // then counted in analytics.
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding != null) {
            activityMainBinding.mainBannerAdView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FirebaseAnalytics analytics = activity.getViewModel().getAnalytics();
        Bundle bundle = new Bundle();
        loadAdError.toString();
        analytics.logEvent("EVENT_BANNER_AD_FAILED_TO_LOAD", bundle);
    }

    @Override
    public void onAdImpression() {
        activity.getViewModel().getAnalytics().logEvent("EVENT_BANNER_AD_IMPRESSION", new Bundle());
    }

    @Override
    public void onAdLoaded() {
        Log.d("MainActivity", "onAdLoaded()");
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding != null) {
            // The view becomes visible only once an ad has actually loaded.
            activityMainBinding.mainBannerAdView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
