package app.timer.background

import com.lannobex.timer.app.timer.TimerActivity
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import app.ui.ActivityHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a short delay, attaches the [WormDotsIndicator] to the timer
 * view pager and then animates it.
 */
internal class TimerIndicatorInitializer(
    private val activity: TimerActivity,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    // TimerActivity starts it with BuildersKt.launch as the block `suspend CoroutineScope.() -> Unit`.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend operator fun invoke() {
        // Waits 50 ms before touching the binding.
        delay(50)

        // Attach the indicator to the pager
        activity.binding.tertiary?.let { indicator ->
            val binding = activity.binding
            // Both steps are skipped when tertiary is null.
            indicator.attachTo(binding.timerViewPager)
        }

        // Animate the indicator
        activity.binding.tertiary?.let { indicator ->
            ActivityHelper.animate(indicator, 0, 500L, 100L)
        }
    }
}
