/*
 * Routes an interstitial ad's full-screen callbacks to the timer screen that showed it: kind 0
 * casts owner to TimerBasicActivity, any other kind casts it to TimerFragment, and both branches
 * do the same work. The $resume flag picks the START or FINAL analytics event names. When $resume
 * is true, the callbacks also pause a running timer while the ad is on screen and start it again
 * once the ad is closed or fails to show. After a dismissal or a show failure, the shared
 * GlobalState.interstitialAd is set to null, and GlobalState.onAdsInitialized is called with a
 * context unless the timer has finished. The dialog is shown only when the ad pauses the timer,
 * but it is dismissed on every close.
 */
package app.timer.background;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import state.GlobalState;
import com.lannobex.timer.app.timer.TimerBasicActivity;
import com.lannobex.timer.app.timer.TimerService;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.timer.ui.TimerFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen interstitial callbacks for the timer activity (kind 0) or the timer fragment. */
public final class AdCallback extends FullScreenContentCallback {
    /**
     * 0 selects the activity branch in every callback and any other value takes the fragment
     * branch, so kind and the owner's type must agree or the first callback throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Shown by onAdShowedFullScreenContent only when it pauses a running timer;
     * onAdDismissedFullScreenContent dismisses it whether or not it was shown.
     */
    public final AlertDialog $dialog;
    /**
     * True logs the START event names and lets the callbacks pause and restart the timer; false
     * logs the FINAL names and never touches the timer.
     */
    public final boolean $resume;
    /**
     * Either a TimerBasicActivity or a TimerFragment, cast according to kind inside each callback.
     */
    public final Object owner;

    public AdCallback(Object obj, boolean z, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.owner = obj;
        this.$resume = z;
        this.$dialog = alertDialog;
    }

    // ad clicked
    @Override
    public final void onAdClicked() {
        int i = this.kind;
        Object obj = this.owner;
        boolean z = this.$resume;
        switch (i) {
            case 0:
                Log.d("InterstitialAd", "InterstitialAd was clicked.");
                TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                FirebaseAnalytics firebaseAnalytics = timerBasicActivity.getViewModel().getAnalytics();
                // Only the event name depends on $resume; no parameters are attached to the event.
                firebaseAnalytics.logEvent(z ? "EVENT_AD_CLICKED_START" : "EVENT_AD_CLICKED_FINAL", null);
                return;
            default:
                Log.d("InterstitialAd", "InterstitialAd was clicked.");
                TimerFragment timerFragment = (TimerFragment) obj;
                FirebaseAnalytics firebaseAnalytics2 = timerFragment.getViewModel().getAnalytics();
                firebaseAnalytics2.logEvent(z ? "EVENT_AD_CLICKED_START" : "EVENT_AD_CLICKED_FINAL", null);
                return;
        }
    }

    // ad dismissed
    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Dialog dialog = this.$dialog;
        Object obj = this.owner;
        boolean z = this.$resume;
        switch (i) {
            case 0:
                Log.d("InterstitialAd", "InterstitialAd dismissed fullscreen content.");
                // With $resume, any state that is not RunningState leads to startTimer, whether
                // the show callback paused it or not; a running timer is left as it is.
                if (z) {
                    TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                    TimerService timerService = timerBasicActivity.timerService;
                    if (!(timerService.currentTimerState() instanceof RunningState)) {
                        TimerService timerService2 = timerBasicActivity.timerService;
                        timerService2.startTimer();
                    }
                }
                // Cleared on both close and failure, so GlobalState no longer holds the ad this
                // callback belongs to.
                GlobalState.interstitialAd = null;
                TimerBasicActivity timerBasicActivity2 = (TimerBasicActivity) obj;
                TimerService timerService3 = timerBasicActivity2.timerService;
                // No call to GlobalState.onAdsInitialized once the timer has reached
                // FinishedState.
                if (!(timerService3.currentTimerState() instanceof FinishedState)) {
                    GlobalState.onAdsInitialized(timerBasicActivity2);
                }
                // Runs even when $resume is false and this callback never showed the dialog.
                dialog.dismiss();
                return;
            default:
                Log.d("InterstitialAd", "InterstitialAd dismissed fullscreen content.");
                if (z) {
                    TimerFragment timerFragment = (TimerFragment) obj;
                    TimerService timerService4 = timerFragment.timerService;
                    if (!(timerService4.currentTimerState() instanceof RunningState)) {
                        TimerService timerService5 = timerFragment.timerService;
                        timerService5.startTimer();
                    }
                }
                GlobalState.interstitialAd = null;
                TimerFragment timerFragment2 = (TimerFragment) obj;
                TimerService timerService6 = timerFragment2.timerService;
                if (!(timerService6.currentTimerState() instanceof FinishedState)) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the ad closes.
                    Context requireContext = timerFragment2.requireContext();
                    GlobalState.onAdsInitialized(requireContext);
                }
                dialog.dismiss();
                return;
        }
    }

    // ad failed to show
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        Object obj = this.owner;
        boolean z = this.$resume;
        switch (i) {
            case 0:
                Log.e("InterstitialAd", "InterstitialAd failed to show fullscreen content.");
                // Failure follows the dismissal path for restarting the timer and clearing the ad,
                // but does not dismiss the dialog, since only a successful show displays it.
                if (z) {
                    TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                    TimerService timerService = timerBasicActivity.timerService;
                    if (!(timerService.currentTimerState() instanceof RunningState)) {
                        TimerService timerService2 = timerBasicActivity.timerService;
                        timerService2.startTimer();
                    }
                }
                GlobalState.interstitialAd = null;
                TimerBasicActivity timerBasicActivity2 = (TimerBasicActivity) obj;
                TimerService timerService3 = timerBasicActivity2.timerService;
                if (!(timerService3.currentTimerState() instanceof FinishedState)) {
                    GlobalState.onAdsInitialized(timerBasicActivity2);
                }
                FirebaseAnalytics firebaseAnalytics = timerBasicActivity2.getViewModel().getAnalytics();
                Bundle bundle = new Bundle();
                adError.toString();
                // Logged on every show failure, whatever $resume is.
                firebaseAnalytics.logEvent("EVENT_INTERSTITIAL_AD_FAILED_TO_LOAD", bundle);
                return;
            default:
                Log.e("InterstitialAd", "InterstitialAd failed to show fullscreen content.");
                if (z) {
                    TimerFragment timerFragment = (TimerFragment) obj;
                    TimerService timerService4 = timerFragment.timerService;
                    if (!(timerService4.currentTimerState() instanceof RunningState)) {
                        TimerService timerService5 = timerFragment.timerService;
                        timerService5.startTimer();
                    }
                }
                GlobalState.interstitialAd = null;
                TimerFragment timerFragment2 = (TimerFragment) obj;
                TimerService timerService6 = timerFragment2.timerService;
                if (!(timerService6.currentTimerState() instanceof FinishedState)) {
                    Context requireContext = timerFragment2.requireContext();
                    GlobalState.onAdsInitialized(requireContext);
                }
                FirebaseAnalytics firebaseAnalytics2 = timerFragment2.getViewModel().getAnalytics();
                Bundle bundle2 = new Bundle();
                adError.toString();
                firebaseAnalytics2.logEvent("EVENT_INTERSTITIAL_AD_FAILED_TO_LOAD", bundle2);
                return;
        }
    }

    // ad impression recorded
    @Override
    public final void onAdImpression() {
        int i = this.kind;
        Object obj = this.owner;
        boolean z = this.$resume;
        switch (i) {
            case 0:
                Log.d("InterstitialAd", "InterstitialAd recorded an impression.");
                TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                FirebaseAnalytics firebaseAnalytics = timerBasicActivity.getViewModel().getAnalytics();
                // Impression events have their own names, separate from the click events; $resume
                // picks between the START and FINAL forms.
                firebaseAnalytics.logEvent(z ? "EVENT_INTERSTITIAL_AD_IMPRESSION_START" : "EVENT_AD_IMPRESSION_FINAL", null);
                return;
            default:
                Log.d("InterstitialAd", "InterstitialAd recorded an impression.");
                TimerFragment timerFragment = (TimerFragment) obj;
                FirebaseAnalytics firebaseAnalytics2 = timerFragment.getViewModel().getAnalytics();
                firebaseAnalytics2.logEvent(z ? "EVENT_INTERSTITIAL_AD_IMPRESSION_START" : "EVENT_AD_IMPRESSION_FINAL", null);
                return;
        }
    }

    // ad shown
    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Dialog dialog = this.$dialog;
        Object obj = this.owner;
        boolean z = this.$resume;
        switch (i) {
            case 0:
                Log.d("InterstitialAd", "InterstitialAd showed fullscreen content.");
                if (z) {
                    TimerBasicActivity timerBasicActivity = (TimerBasicActivity) obj;
                    TimerService timerService = timerBasicActivity.timerService;
                    // Only a running timer is paused; pauseTimer gets true here, while the pause
                    // button in ClickActionListener passes false.
                    if (timerService.currentTimerState() instanceof RunningState) {
                        TimerService timerService2 = timerBasicActivity.timerService;
                        timerService2.pauseTimer(true);
                        // The dialog appears only after the timer has been paused and stays until
                        // onAdDismissedFullScreenContent dismisses it.
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                Log.d("InterstitialAd", "InterstitialAd showed fullscreen content.");
                if (z) {
                    TimerFragment timerFragment = (TimerFragment) obj;
                    TimerService timerService3 = timerFragment.timerService;
                    // Same pause rule as the activity branch, using the fragment's timerService.
                    if (timerService3.currentTimerState() instanceof RunningState) {
                        TimerService timerService4 = timerFragment.timerService;
                        timerService4.pauseTimer(true);
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
