package app.di;

import ads.AdHolder;

import android.util.Log;

import y4.m_2;

/**
 * Keeps the shared interstitial slot in step with the last load result.
 */
public final class InterstitialAdCallback extends l5.b_2 {
    @Override
    public final void onAdFailedToLoad(m_2 loadAdError) {
        Log.d("InterstitialAd", "InterstitialAd onAdFailedToLoad(" + loadAdError + ')');
        // Clearing on failure stops a stale ad from being shown.
        AdHolder.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        l5.a_2 interstitialAd = (l5.a_2) o;
        Log.d("InterstitialAd", "InterstitialAd onAdLoaded()");
        AdHolder.interstitialAd = interstitialAd;
    }
}
