/*
 * Reads the stored theme value through the sound settings activity's view model and wraps that
 * read as a coroutine block for onCreate.
 */
package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivitySound
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun loadSoundThemeCoroutine(activity: SettingsActivitySound): Int {
    return activity.getViewModel()
        .getThemeValue()
}

/** The block SettingsActivitySound.onCreate runs blocking: the stored app-wide theme value. */
class ThemeIndexLoader(private val activity: SettingsActivitySound, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    /**
     * The scope argument is ignored, and the constructor's continuation is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope): Int = loadSoundThemeCoroutine(activity)
}
