package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Stores whether ignoring battery optimization is enabled or disabled in preferences.
 * @param viewModel Main view model with [MainViewModel.repository].
 * @param batteryOptimizationIgnored whether ignoring battery optimizations is enabled/ disabled.
 */
suspend fun storeBatteryOptimizationCoroutine(
    viewModel: MainViewModel,
    batteryOptimizationIgnored: Boolean,
) {
    // A true value means battery optimizations are ignored. The flag goes to the repository
    // unchanged, so callers must pass that meaning.
    viewModel.repository.storeIgnoringBatteryOptimizationsPreferences(
        batteryOptimizationIgnored,
    )
}
