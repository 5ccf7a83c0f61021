/*
 * Reads the four stored sound counts, one current value from each repository flow, and hands them
 * to the activity's view model update. SoundSettingsLoader wraps this as a coroutine block.
 */
package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivitySound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun updateSoundCounts(activity: SettingsActivitySound) {
    val viewModel = activity.getViewModel()
    // first() suspends until a flow emits and then stops collecting, so the four reads run one
    // after another in this order.
    val soundWork = viewModel.repository.soundCountWorkFlow.first()
    val soundRest = viewModel.repository.soundCountRestFlow.first()
    val soundFinalRepetitionCompleted = viewModel.repository.soundFinalWorkFlow.first()
    val soundFinalRepetitionFinished = viewModel.repository.soundFinalRestFlow.first()
    activity.updateViewModelSound(
        soundWork,
        soundRest,
        soundFinalRepetitionCompleted,
        soundFinalRepetitionFinished
    )
}

/** The block SettingsActivitySound.onCreate runs blocking in the app-wide mode: the stored sounds. */
class SoundSettingsLoader(private val activity: SettingsActivitySound, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateSoundCounts(activity)
}
