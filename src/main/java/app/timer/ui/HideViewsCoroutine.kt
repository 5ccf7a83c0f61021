/*
 * Clears both exercise labels and hides the count and progress views, then shows the main timer
 * text 300 ms later.
 */
package app.timer.ui

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun TimerFragment.hideViews() {
    binding.timerTextViewExerciseCurrent.text = ""
    binding.timerTextViewExerciseNext.text = ""

    binding.workCountText.visibility = View.INVISIBLE
    binding.restCountText.visibility = View.INVISIBLE
    // GONE, unlike INVISIBLE, also frees this view's space in the layout.
    binding.presetCountText.visibility = View.GONE

    binding.progressText.visibility = View.INVISIBLE
    delay(300)
    binding.timerTextView.visibility = View.VISIBLE
}
