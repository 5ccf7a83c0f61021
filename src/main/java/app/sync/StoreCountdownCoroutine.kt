package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Stores whether the countdown is enabled or disabled in preferences.
 * @param viewModel Main view model with [MainViewModel.repository].
 * @param countdownEnabled whether the countdown is enabled or disabled.
 */
suspend fun storeCountdownCoroutine(
    viewModel: MainViewModel,
    countdownEnabled: Boolean,
) {
    // A suspend call, so the caller waits until the repository has handled the value.
    viewModel.repository.storeCountdownPreferences(countdownEnabled)
}
