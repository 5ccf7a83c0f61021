/*
 * Moves one stored timer to a new position by clearing the database and writing the whole
 * reordered list back.
 */
package app.sync

import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.app.timer.storage.TimerStorageItem
import kotlinx.coroutines.flow.first

suspend fun moveTimerStorageItem(viewModel: MainViewModel, fromPos: Int, toPos: Int, item: TimerStorageItem) {
    val flow = viewModel.timerStorageItemRepository.allItems
    // first() takes one snapshot of the stored list and stops collecting, so later changes are not
    // seen here.
    val collection = flow.first()

    val list = ArrayList(collection)
    list.removeAt(fromPos)
    // Removing before inserting shifts the later indexes: for [A, B, C], fromPos 0 and toPos 2
    // give [B, C, item]. The passed item is inserted, not the removed one.
    list.add(toPos, item)

    // The flag stays true through the clear and the rewrite, and is reset only if every save
    // finishes without throwing.
    viewModel.onUpdate = true
    viewModel.timerStorageDatabase.clearAllTables()
    // Each row gets a fresh id from the current time plus its index, narrowed to Int, and only the
    // three stored fields are copied.
    list.forEachIndexed { index, item ->
        viewModel.timerStorageItemRepository.dao.saveItem(
            TimerStorageItem(
                (System.currentTimeMillis() + index).toInt(),
                item.integerSets,
                item.millisecondsWork,
                item.millisecondsRest
            )
        )
    }
    viewModel.onUpdate = false
}
