package app.main.listeners;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lannobex.timer.app.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.ActivityMainBinding;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the ad container visible only while an ad is loaded, and reports ad events to analytics.
 */
public final class BannerAdListener extends y4.c_2 {
    public final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        AnalyticsLogger.logEvent(activity.getViewModel().getAnalytics(), "EVENT_BANNER_AD_CLICKED");
    }

    @Override
    public void onAdClosed() {
        // A closed ad hides the container so it does not leave empty space.
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding != null) {
            activityMainBinding.adViewContainer.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onAdFailedToLoad(y4.m_2 loadAdError) {
        Log.d("MainActivity", "onAdFailedToLoad() " + loadAdError);
        // The container is hidden on failure so no blank slot stays on screen.
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding != null) {
            activityMainBinding.adViewContainer.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FirebaseAnalytics analytics = activity.getViewModel().getAnalytics();
        Bundle bundle = new Bundle();
        // The error text is not added to the bundle; the event is sent with an empty bundle.
        loadAdError.toString();
        analytics.a(bundle, "EVENT_BANNER_AD_FAILED_TO_LOAD");
    }

    @Override
    public void onAdImpression() {
        AnalyticsLogger.logEvent(activity.getViewModel().getAnalytics(), "EVENT_BANNER_AD_IMPRESSION");
    }

    @Override
    public void onAdLoaded() {
        Log.d("MainActivity", "onAdLoaded()");
        // The container is shown only once an ad has loaded.
        ActivityMainBinding activityMainBinding = activity.binding;
        if (activityMainBinding != null) {
            activityMainBinding.adViewContainer.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
