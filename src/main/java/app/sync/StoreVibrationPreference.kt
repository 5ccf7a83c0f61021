/*
 * Persists the vibration on or off choice through the view model's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun storeVibrationPreference(viewModel: MainViewModel, vibrate: Boolean) {
    viewModel.repository.storeVibrationPreferences(vibrate)
}
