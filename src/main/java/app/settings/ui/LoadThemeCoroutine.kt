package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivityAppearance

/**
 * Returns the view model's theme value unchanged. Must be called from a coroutine.
 */
suspend fun loadThemeCoroutine(activity: SettingsActivityAppearance): Int {
    return activity.getViewModel()
        .getThemeValue()
}
