/*
 * Returns the timer view model's start destination value.
 */
package app.ui.listeners

import com.lannobex.timer.app.main.fragment.FragmentTimerMain

internal suspend fun timerStartDestinationLoader(fragment: FragmentTimerMain) =
    fragment.viewModel.getStartDestinationTimer()
