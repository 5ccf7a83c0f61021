/*
 * Stores whether notification permission was granted through viewModel's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun saveNotificationPermission(viewModel: MainViewModel, granted: Boolean) {
    viewModel.repository.storeNotificationPermissionPreferences(granted)
}
