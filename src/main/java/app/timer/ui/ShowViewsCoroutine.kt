/*
 * Hides the main timer text and shows the work, rest and progress views, first waiting 200 ms if
 * showWarning is set.
 */
package app.timer.ui

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun TimerFragment.showViews(showWarning: Boolean) {
    binding.timerTextView.visibility = View.INVISIBLE
    if (showWarning) {
        delay(200)
    }
    binding.workCountText.visibility = View.VISIBLE
    binding.restCountText.visibility = View.VISIBLE

    binding.progressText.visibility = View.VISIBLE
}
