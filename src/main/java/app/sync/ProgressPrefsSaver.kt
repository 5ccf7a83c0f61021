/*
 * Stores the progress preference flag through viewModel's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun saveProgressPrefs(viewModel: MainViewModel, value: Boolean) {
    viewModel.repository.storeProgressPreferences(value)
}
