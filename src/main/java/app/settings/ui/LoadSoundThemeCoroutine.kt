package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivitySound

/**
 * Returns the sound screen view model's theme value unchanged. Must be called from a coroutine.
 */
suspend fun loadSoundThemeCoroutine(activity: SettingsActivitySound): Int {
    return activity.getViewModel()
        .getThemeValue()
}
