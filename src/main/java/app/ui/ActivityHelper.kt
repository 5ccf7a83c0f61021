package app.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.lannobex.timer.R

/** Helpers the screens share. */
object ActivityHelper {

    /**
     * Compared with each running service's class name, so it must change with any rename or move
     * of TimerService.
     */
    private const val TIMER_SERVICE = "com.lannobex.timer.app.timer.TimerService"

    /** The short vibration of a tap, used when haptic feedback is on. */
    @JvmStatic
    fun Context.performHapticFeedback() {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** The same tap vibration for callers that pass the context. */
    @JvmStatic
    @JvmName("hapticFeedback")
    fun performHapticFeedback(context: Context) = context.performHapticFeedback()

    /** The colour a theme attribute of the context's theme resolves to. */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs is true, so references are followed and data holds the final colour, not a
        // resource id.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /** getThemeColor in the form called on a context. */
    @JvmStatic
    fun Context.getThemeColorFromAttr(attr: Int): Int = getThemeColor(this, attr)

    /** Minutes and seconds as milliseconds (the exercise editor's time pickers). */
    @JvmStatic
    fun durationOf(minutes: Int, seconds: Int): Long = (minutes * 60L + seconds) * 1000L

    /** Sets the activity's open (or close) transition. */
    @JvmStatic
    fun overrideTransition(activity: Activity?, opening: Boolean, enterAnim: Int, exitAnim: Int) {
        // UPSIDE_DOWN_CAKE and later use the per-type call; older versions use the deprecated one.
        // A null activity changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val type = if (opening) Activity.OVERRIDE_TRANSITION_OPEN else Activity.OVERRIDE_TRANSITION_CLOSE
            activity?.overrideActivityTransition(type, enterAnim, exitAnim)
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(enterAnim, exitAnim)
        }
    }

    /** A short snackbar in the theme's snackbar colours. */
    @JvmStatic
    fun showSnackbar(context: Context, text: String, layout: CoordinatorLayout) {
        val snackbar = Snackbar.make(layout, text, Snackbar.LENGTH_SHORT)
        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
        snackbar.view.backgroundTintList = ColorStateList.valueOf(getThemeColor(context, R.attr.snackbarBackground))
        snackbar.setTextColor(getThemeColor(context, R.attr.snackbarTextColor))
        snackbar.show()
    }

    /** A stored volume (0..1) as the volume slider's position (0..1000), the inverse of view.ViewUtils.toVolume. */
    @JvmStatic
    fun toProgress(volume: Float): Int = Math.round(volume * 1000)

    /** A new item id: the type digit (0 exercise, 1 preset, 2 collection; shared links read it back), then time and a random part. */
    @JvmStatic
    fun generateId(type: Int): String = "$type${System.currentTimeMillis()}${(1000..9999).random()}"

    /** Milliseconds as two-digit minutes and seconds, e.g. 125000 -> "02", "05". */
    @JvmStatic
    fun formatDuration(milliseconds: Long): FormattedDuration {
        // Only whole seconds count, so the leftover milliseconds are dropped: 1,999 ms gives "00"
        // and "01".
        val totalSeconds = milliseconds / 1000
        return FormattedDuration(String.format("%02d", totalSeconds / 60), String.format("%02d", totalSeconds % 60))
    }

    /** Whether the timer service of this app is running. */
    @JvmStatic
    fun isServiceRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // On newer platform versions this list holds only the caller's own services, which is
        // enough to find the timer.
        @Suppress("DEPRECATION")
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == TIMER_SERVICE }
    }

    /** Whether the system still applies battery optimisation to this app (so the timer may be stopped). */
    @JvmStatic
    fun needsBatteryExemption(context: Context): Boolean =
        !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /** Shows the drawable in the image view with the given visibility. */
    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, resId: Int, visibility: Int) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
        imageView.visibility = visibility
    }

    /** A launcher start of an activity that is not the root of its task: the task is already open. */
    @JvmStatic
    fun shouldFinishAffinity(activity: Activity, intent: Intent): Boolean =
        !activity.isTaskRoot && intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)

    /** The device's vibrator (the timer's alerts). */
    @JvmStatic
    fun getVibrator(context: Context): Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /** Moves the pager to the page by a fake drag animated over the duration (ms). */
    @JvmStatic
    fun smoothScrollTo(pager: ViewPager2, item: Int, duration: Int) {
        var previousValue = 0
        // Distance in pixels to the target page. A width of 1080 going from page 0 to page 2 gives
        // 2160; a negative value moves back.
        val animator = ValueAnimator.ofInt(0, pager.width * (item - pager.currentItem))
        animator.addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Drags only by the step since the last frame. The step is negated so that a positive
            // distance moves toward later pages.
            pager.fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        animator.addListener(PagerAnimatorListener(pager))
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration.toLong()
        animator.start()
    }

    /** Hides the soft keyboard of the activity the context belongs to (the tabs' sign-in buttons). */
    @JvmStatic
    fun hideKeyboard(context: Context) {
        // Without an Activity context or a focused view there is no window token, so nothing
        // happens.
        val view = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the view with the visibility, fading it in over the duration after the delay (ms). */
    @JvmStatic
    fun animate(view: View, visibility: Int, duration: Long, delay: Long) {
        // Alpha is reset first so the fade starts from transparent even if the view was already
        // shown.
        view.alpha = 0f
        view.visibility = visibility
        // During the delay the view is already visible but at alpha 0.
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start()
    }

    /**
     * Builds the short Dynamic Link of a shared preset or collection [link] and hands its text to [onLink]
     * (ShareLinkHandler, which builds the SEND intent and starts it when [startShare]).
     */
    @JvmStatic
    fun shareLink(activity: Activity, startShare: Boolean, link: Uri, onLink: (String) -> Unit) {
        // The listeners are tied to the activity and dropped when it stops. A failure is only
        // logged, and onLink is not called.
        FirebaseDynamicLinks.getInstance().shortLinkAsync {
            setLink(link)
            setDomainUriPrefix(link.scheme + "://" + link.host + "/link")
            androidParameters { }
        }.addOnSuccessListener(activity) { onLink(it.shortLink.toString()) }
            .addOnFailureListener(activity) { android.util.Log.w("ActivityHelper", "shareLink " + startShare, it) }
    }
}
