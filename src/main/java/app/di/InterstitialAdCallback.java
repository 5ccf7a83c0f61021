/*
 * Receives the result of an interstitial ad load and records it in GlobalState.interstitialAd, so
 * the outcome of the most recent load decides whether an ad is held.
 */
package app.di;

import state.GlobalState;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("InterstitialAd", "InterstitialAd onAdFailedToLoad(" + loadAdError + ')');
        // Clearing the field on failure also drops any ad that was loaded earlier.
        GlobalState.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd o) {
        InterstitialAd interstitialAd = o;
        Log.d("InterstitialAd", "InterstitialAd onAdLoaded()");
        GlobalState.interstitialAd = interstitialAd;
    }
}
