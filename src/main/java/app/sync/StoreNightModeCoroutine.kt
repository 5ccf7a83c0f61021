package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Stores the night mode type in preferences.
 * @param viewModel Main view model with [MainViewModel.repository].
 * @param nightMode the configured night mode type.
 */
suspend fun storeNightModeCoroutine(viewModel: MainViewModel, nightMode: Int) {
    // The Int is stored unchecked; any mapping to night mode types is done elsewhere.
    viewModel.repository.storeNightModePreferences(nightMode)
}
