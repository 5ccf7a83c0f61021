/*
 * Stores the sequence sets preference flag through viewModel's repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun saveSequenceSetsPrefs(viewModel: MainViewModel, value: Boolean) {
    viewModel.repository.storeSequenceSetsPreferences(value)
}
