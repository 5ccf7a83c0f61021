package app.timer.background

import com.lannobex.timer.app.timer.TimerActivity
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import app.ui.ActivityHelper
import indicator.DotsIndicatorAttacher
import kotlinx.coroutines.delay

/**
 * After a short delay, attaches the [WormDotsIndicator] to the timer
 * view pager and then animates it.
 */
internal class TimerIndicatorInitializer(
    private val activity: TimerActivity,
) {
    suspend operator fun invoke() {
        // Waits 50 ms before touching the binding.
        delay(50)

        // Attach the indicator to the pager
        activity.binding.tertiary?.let { indicator ->
            val binding = activity.binding
            // Both steps are skipped when tertiary is null.
            DotsIndicatorAttacher().attach(indicator, binding.timerViewPager)
        }

        // Animate the indicator
        activity.binding.tertiary?.let { indicator ->
            ActivityHelper.animate(indicator, 0, 500L, 100L)
        }
    }
}
