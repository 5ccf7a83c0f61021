/*
 * Stores the given id as the start destination preference through repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun MainViewModel.saveStartDestination(id: Int) {
    repository.storeStartDestinationPreferences(id)
}
