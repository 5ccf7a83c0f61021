package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.app.timer.storage.TimerStorageItem

/**
 * Saves a [TimerStorageItem] through the timer storage item repository.
 * @param viewModel Main view model with [MainViewModel.timerStorageItemRepository].
 * @param timerItem the entity object.
 */
suspend fun saveTimerItemCoroutine(
    viewModel: MainViewModel,
    timerItem: TimerStorageItem,
) {
    // Whether saving inserts a new item or replaces an existing one is left to the repository.
    viewModel.timerStorageItemRepository.insertItem(timerItem)
}
