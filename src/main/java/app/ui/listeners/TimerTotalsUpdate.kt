/*
 * Each call moves the main timer's total display one step through a three-step cycle: the work
 * total, then the rest or walk total, then the combined time. A shared IntRef serves as the step
 * counter. For each step the view model recomputes the total, the label and digit colours change,
 * and the fragment redraws the total while the time layout is hidden.
 */
package app.ui.listeners

import android.view.View
import app.ui.ActivityHelper
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentTimerMain
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The caller owns totalsCurrent and must keep it between calls; a value other than 0, 1 or 2 skips
 * recomputation but still redraws.
 */
internal suspend fun timerTotalsUpdate(fragment: FragmentTimerMain, totalsCurrent: Ref.IntRef) {
    // The layout stays hidden through the 300 ms pause while the next total is prepared.
    fragment.binding.timerMainLayoutTime.visibility = View.INVISIBLE
    delay(300L)
    when (totalsCurrent.element) {
        // Step 0 leaves the colours untouched, so the work total keeps the accent colour set by
        // step 2.
        0 -> {
            totalsCurrent.element = 1
            fragment.viewModel.updateTotalTime(fragment.integerSets, fragment.millisecondsWork, 0L)
            // Purpose 0 picks the work label, and any other purpose picks the run label.
            fragment.binding.timerMainTimeInTotal.text = fragment.getString(
                if (fragment.purpose == 0) R.string.textViewWorkInTotal
                else R.string.textViewRunInTotal)
        }
        1 -> {
            totalsCurrent.element = 2
            // Rest is counted for one set fewer than work; for example, 4 sets give 3 rest
            // periods.
            fragment.viewModel.updateTotalTime(fragment.integerSets - 1, fragment.millisecondsRest, 0L)
            fragment.binding.timerMainTimeInTotal.text = fragment.getString(
                if (fragment.purpose == 0) R.string.textViewRestInTotal
                else R.string.textViewWalkInTotal)
            fragment.binding.timerMainHour.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.textColorPrimary))
            fragment.binding.timerMainMinute.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.textColorPrimary))
            fragment.binding.timerMainSecond.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.textColorPrimary))
            fragment.binding.timerMainDay.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.textColorPrimary))
        }
        2 -> {
            totalsCurrent.element = 0
            fragment.viewModel.updateTotalTime(fragment.integerSets, fragment.millisecondsWork, fragment.millisecondsRest)
            fragment.binding.timerMainTimeInTotal.text = fragment.getString(R.string.textViewTimeInTotal)
            fragment.binding.timerMainHour.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.colorAccent))
            fragment.binding.timerMainMinute.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.colorAccent))
            fragment.binding.timerMainSecond.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.colorAccent))
            fragment.binding.timerMainDay.setTextColor(ActivityHelper.getThemeColor(fragment.requireContext(), R.attr.colorAccent))
        }
    }
    fragment.updateTotalTime()
    fragment.binding.timerMainLayoutTime.visibility = View.VISIBLE
}
