package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivityAppearance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the view model's theme value unchanged. Must be called from a coroutine.
 */
suspend fun loadThemeCoroutine(activity: SettingsActivityAppearance): Int {
    return activity.getViewModel()
        .getThemeValue()
}

/** The block SettingsActivityAppearance.onCreate runs blocking: the stored theme value. */
class ThemeValueBlock(private val activity: SettingsActivityAppearance, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = loadThemeCoroutine(activity)
}

/** The companion of SettingsActivityAppearance; it holds no state. */
class Companion
