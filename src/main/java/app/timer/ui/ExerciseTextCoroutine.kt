/*
 * Plays a two-step text animation on the current-exercise label. First the "next preset" string is
 * shown at 0.7 scale in the rest colour, faded in, and then faded out after 1.5 s. After another
 * 1.5 s the label returns to full scale and shows the exercise name in a colour matching the
 * theme. The checks after each delay end the sequence early if other code has changed the label's
 * text in the meantime. adShowing is set for the duration of the sequence.
 */
package app.timer.ui

import android.view.View
import app.ui.ActivityHelper
import com.lannobex.timer.R
import h9.ThemeColors
import kotlinx.coroutines.delay

internal suspend fun TimerFragment.exerciseText(
    exercise: String, colorMode: Int
) {
    adShowing = true
    val color: Int
    val text = getString(R.string.textViewNextPreset)
    binding.timerTextViewExerciseCurrent.visibility = View.INVISIBLE
    binding.timerTextViewExerciseCurrent.scaleX = .7f
    binding.timerTextViewExerciseCurrent.scaleY = .7f
    binding.timerTextViewExerciseCurrent.text = text
    color = ActivityHelper.resolveColor(requireContext(), R.attr.colorRest)
    binding.timerTextViewExerciseCurrent.setTextColor(color)
    ActivityHelper.fadeTo(binding.timerTextViewExerciseCurrent, View.VISIBLE, 1000)

    delay(1500)
    // Stop if the text was replaced meanwhile.
    if (binding.timerTextViewExerciseCurrent.text != text) return
    ActivityHelper.fadeTo(
        binding.timerTextViewExerciseCurrent, View.INVISIBLE, 1000
    )

    delay(1500)
    if (binding.timerTextViewExerciseCurrent.text != text) return

    binding.timerTextViewExerciseCurrent.scaleX = 1f
    binding.timerTextViewExerciseCurrent.scaleY = 1f
    binding.timerTextViewExerciseCurrent.text = exercise

    // colorMode is mapped to a colour resource for the dark or light theme, and resources.getColor
    // then resolves it with no theme.
    val id =
        if (isDarkMode) ThemeColors.darkColor(colorMode) else ThemeColors.lightColor(colorMode)


    binding.timerTextViewExerciseCurrent.setTextColor(
        resources.getColor(
            id, null
        )
    )

    ActivityHelper.fadeTo(
        binding.timerTextViewExerciseCurrent, View.VISIBLE, 1000
    )
    adShowing = false

}
