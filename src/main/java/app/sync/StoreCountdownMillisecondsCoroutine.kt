package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Stores [countdownMilliseconds] in preferences.
 * @param viewModel Main view model with [MainViewModel.repository].
 */
suspend fun storeCountdownMillisecondsCoroutine(
    viewModel: MainViewModel,
    countdownMilliseconds: Long,
) {
    // The value is handed to the repository as given; no range check is made here.
    viewModel.repository.storeCountdownMillisecondsPreferences(countdownMilliseconds)
}
