package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

/**
 * Stores timer preferences: the number of sets, the work duration and the rest duration.
 * @param viewModel Main view model with [MainViewModel.repository].
 * @param setsNumber number of timer sets.
 * @param workDuration the timer's work duration in milliseconds.
 * @param restDuration the timer's rest duration in milliseconds.
 */
suspend fun storeTimerPreferencesCoroutine(
    viewModel: MainViewModel,
    setsNumber: Int,
    workDuration: Long,
    restDuration: Long,
) {
    // The three values are stored in three separate calls, one after another. If one call throws,
    // the values already stored stay written and later ones are skipped.
    with(viewModel) {
        repository.storeIntegerSetsPreferences(setsNumber)
        repository.storeMillisecondsWorkPreferences(workDuration)
        repository.storeMillisecondsRestPreferences(restDuration)
    }
}
