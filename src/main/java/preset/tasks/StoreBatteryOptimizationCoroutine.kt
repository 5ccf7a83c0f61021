/*
 * Saves whether battery optimizations are ignored, through the preset view model's repository.
 */
package preset.tasks

import com.lannobex.timer.app.preset.viewmodel.PresetViewModel

suspend fun storeBatteryOptimizationCoroutine(
    viewModel: PresetViewModel,
    boolean: Boolean
) {
    viewModel.repository.storeIgnoringBatteryOptimizationsPreferences(boolean)
}
