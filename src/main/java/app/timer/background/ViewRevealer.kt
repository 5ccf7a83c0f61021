package app.timer.background

import android.view.View
import com.lannobex.timer.app.timer.TimerBasicActivity
import kotlinx.coroutines.delay

/**
 * After a short delay, shows the reveal view.
 */
internal class ViewRevealer(
    private val activity: TimerBasicActivity,
) {
    suspend operator fun invoke() {
        delay(200) // Reveal view
        // Sets visibility after the 200 ms wait, so it needs the caller's dispatcher to be the
        // main thread.
        activity.binding.timerTextViewCountdown.visibility = View.VISIBLE
    }
}
