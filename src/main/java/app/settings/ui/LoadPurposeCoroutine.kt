package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivitySound
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Returns the view model's purpose value unchanged. Must be called from a coroutine.
 */
suspend fun loadPurposeCoroutine(activity: SettingsActivitySound): Int {
    return activity.getViewModel()
        .getPurpose() as Int
}

/** The block SettingsActivitySound.onCreate runs blocking: the stored purpose (tab titles). */
class PurposeLoader(private val activity: SettingsActivitySound, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = loadPurposeCoroutine(activity)
}

/** The companion of SettingsActivitySound; it holds no state. */
class SoundActivityCompanion
