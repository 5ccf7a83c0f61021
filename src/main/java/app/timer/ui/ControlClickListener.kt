/*
 * Turns a tap on one of the timer screen's controls into an action, picked by the integer
 * actionType given at construction. Each listener reads its owning TimerFragment for the current
 * timer state, volume bar and view model, and most actions call the activity's timer service.
 * Those service calls happen only while the activity reports itself bound; otherwise the tap does
 * nothing. The analytics log runs before the action is chosen.
 */
package app.timer.ui

import android.view.View

import app.timer.background.FinishedState
import app.timer.background.PausedState
import app.timer.background.RunningState

import com.lannobex.timer.app.timer.TimerActivity

import fa.AnalyticsLogger

internal class ControlClickListener(
    private val owner: TimerFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps are logged only while the owner reports it is running.
        if (owner.isRunning) {
            AnalyticsLogger.logClick(v, "getContext(...)")
        }
        when (actionType)
        {
            ACTION_VOLUME_MUTE -> {
                val value = owner.binding.progressBar.progress
                // Toggles mute: a progress of 40 becomes 0, and a bar at 0 goes back to the saved
                // level, or to the bar's maximum when the saved level is also 0.
                val newVolume = if (owner.viewModel.volumeLevel == 0 && value == 0) {
                    owner.binding.progressBar.max
                }else if(value == 0) {
                    owner.viewModel.volumeLevel
                }else{
                    0
                }

                owner.binding.progressBar.progress = newVolume
                owner.setVolume(newVolume)
                owner.updateVolumeIcon()
                // The new value is saved even when it is 0.
                owner.viewModel.saveVolume(newVolume)
            }
            ACTION_CLOSE, ACTION_END -> (owner.activity as TimerActivity).exitToList(true)
            ACTION_RESET -> {
                (owner.activity as TimerActivity).let {
                    if (it.bound) it.timerService.resetTimer()
                }
            }
            ACTION_PAUSE_RESUME -> {
                // With no known timer state the tap is ignored.
                owner.timerState?.let { state ->
                    when (state) {
                        is RunningState ->
                            (owner.activity as TimerActivity).let {
                                if (it.bound) it.timerService.pauseTimer(false)
                            }
                        is PausedState ->
                            (owner.activity as TimerActivity).let {
                                if (it.bound) it.timerService.resumeTimer()
                            }
                        is FinishedState ->
                            (owner.activity as TimerActivity).exitToList(true)
                    }
                }
            }
            ACTION_PREVIOUS -> {
                // In the check below, && binds tighter than ||, so RunningState alone is enough to
                // skip forward.
                owner.timerState?.let { state ->
                    // While running, or when already at the first item, move forward instead of back.
                    if (state is RunningState || owner.isAnimationEnabled && owner.timerService.currentIndex == 0) {
                        (owner.activity as TimerActivity).let {
                            if (it.bound) it.timerService.skipNext()
                        }
                    } else {
                        (owner.activity as TimerActivity).let {
                            if (it.bound) it.timerService.previousItem()
                        }
                    }
                }
            }
            ACTION_NEXT -> {
                (owner.activity as TimerActivity).let {
                    if (it.bound) it.timerService.skipNext()
                }
            }
            else -> owner.resume()
        }
    }

}

/**
 * Action values with no constant here, such as 2, 3 or 8, reach the else branch and call
 * owner.resume().
 */
private const val ACTION_VOLUME_MUTE = 0
private const val ACTION_CLOSE = 1

private const val ACTION_END = 4
private const val ACTION_RESET = 5
private const val ACTION_PAUSE_RESUME = 6

private const val ACTION_PREVIOUS = 7
private const val ACTION_NEXT = 9
