package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Stores whether the haptic feedback is enabled or disabled in preferences.
 * @param viewModel Main view model with [MainViewModel.repository].
 * @param hapticFeedbackEnabled whether the haptic feedback is enabled or disabled
 */
suspend fun storeHapticFeedbackCoroutine(
    viewModel: MainViewModel,
    hapticFeedbackEnabled: Boolean,
) {
    // A suspend call, so the flag is passed to the repository before this function returns.
    viewModel.repository.storeHapticFeedbackPreferences(hapticFeedbackEnabled)
}
