/*
 * Returns what the storage fragment's view model reports from its battery optimization query.
 */
@file:JvmName("StorageBatteryOptimizationCheck")

package app.ui.listeners

import com.lannobex.timer.app.main.fragment.FragmentTimerStorage

internal suspend fun storageBatteryOptimizationCheck(fragment: FragmentTimerStorage) =
    fragment.viewModel.ignoringBatteryOptimization()
