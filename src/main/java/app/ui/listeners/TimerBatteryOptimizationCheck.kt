/*
 * Returns the timer view model's battery optimization query result.
 */
package app.ui.listeners

import com.lannobex.timer.app.main.fragment.FragmentTimerMain

internal suspend fun timerBatteryOptimizationCheck(fragment: FragmentTimerMain) =
    fragment.viewModel.ignoringBatteryOptimization()
