package state

import android.content.Context
import android.os.Parcelable
import com.lannobex.timer.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lannobex.timer.billing.BillingState
import app.di.InterstitialAdCallback

/**
 * State shared by the screens for the life of the process: the last billing state, a theme chosen
 * in this process, the loaded interstitial ad and the once-per-process verification reminder.
 */
object GlobalState {

    private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"

    /** Set from the billing connection in MainActivity; null until it has answered. */
    @JvmField
    var billingState: BillingState? = null

    /** A theme chosen in this process; null means MainActivity reads the stored theme value. */
    @JvmField
    var themeResId: Int? = null

    /**
     * Once true it stays true for the process; nothing here resets it.
     */
    @JvmField
    var verificationDialogShown = false

    /** The interstitial shown at the end of a timer; InterstitialAdCallback keeps it. */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** The preset or collection a timer runs (TimerService reads it in preset and collection mode). */
    @JvmField
    var itemId: String? = null

    /** The theme of the opened preset or collection (its colour), set before its screen starts. */
    @JvmField
    var presetTheme: Int = R.style.Theme_Timer_Blue

    /** The scroll position of the presets list, kept while the app runs. */
    @JvmField
    var presetsRecyclerViewState: Parcelable? = null

    /** The scroll position of the collections list, kept while the app runs. */
    @JvmField
    var stateCollection: Parcelable? = null

    /** interstitialAd and billingState under the names TimerFragment reads. */
    var interstitial: InterstitialAd?
        get() = interstitialAd
        set(value) { interstitialAd = value }

    /**
     * Read-only: billingState is written only through its own field.
     */
    val billing: BillingState?
        get() = billingState

    /** Once the ads SDK is ready, an interstitial is loaded for later. */
    @JvmStatic
    fun onAdsInitialized(context: Context) {
        // The load is asynchronous, so a read of interstitialAd right after this call may still
        // see null or the previous ad. Each call starts a new load.
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, AdRequest.Builder().build(), InterstitialAdCallback())
    }
}
