/*
 * Stores the given id as the start destination timer preference through repository.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel

suspend fun MainViewModel.saveStartDestinationTimer(id: Int) {
    repository.storeStartDestinationTimerPreferences(id)
}
