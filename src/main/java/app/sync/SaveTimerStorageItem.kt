/*
 * Saves a timer storage item only when the view model finds no matching item, so duplicates are
 * skipped without any signal.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.app.timer.storage.TimerStorageItem

suspend fun saveTimerStorageItem(viewModel: MainViewModel, item: TimerStorageItem) {
    if (!viewModel.isTimerStorageItemExisting(item)) {
        viewModel.timerStorageItemRepository.dao.saveItem(item)
    }
}
