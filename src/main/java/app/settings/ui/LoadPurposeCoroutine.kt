package app.settings.ui

import com.lannobex.timer.app.settings.SettingsActivitySound

/**
 * Returns the view model's purpose value unchanged. Must be called from a coroutine.
 */
suspend fun loadPurposeCoroutine(activity: SettingsActivitySound): Int {
    return activity.getViewModel()
        .getPurpose()
}
