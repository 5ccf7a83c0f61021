package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivitySound

suspend fun updateSoundCounts(activity: SettingsActivitySound) {
    val viewModel = activity.getViewModel()
    // All four values are read first, so the activity receives them together in one call.
    val soundWork = viewModel.getSoundCountWork()
    val soundRest = viewModel.getSoundCountRest()
    // The final work and final rest values are passed as completed and finished, in that order.
    val soundFinalRepetitionCompleted = viewModel.getSoundFinalWork()
    val soundFinalRepetitionFinished = viewModel.getSoundFinalRest()
    activity.updateViewModelSound(
        soundWork,
        soundRest,
        soundFinalRepetitionCompleted,
        soundFinalRepetitionFinished
    )
}
