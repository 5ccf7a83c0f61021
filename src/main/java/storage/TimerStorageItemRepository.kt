package storage

import com.lannobex.timer.app.timer.storage.TimerStorageDao
import com.lannobex.timer.app.timer.storage.TimerStorageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The saved timers (Room, timer_storage_database): the list in stored order, insert, delete and
 * reordering. A reordering writes the list again with fresh ids in the new order.
 */
class TimerStorageItemRepository(val dao: TimerStorageDao) {
    val allItems: Flow<List<TimerStorageItem>> = dao.getAllItems()

    fun getItemsFlow(): Flow<List<TimerStorageItem>> = allItems

    suspend fun insertItem(item: TimerStorageItem) = dao.saveItem(item)

    suspend fun deleteItem(item: TimerStorageItem) = dao.deleteItem(item)

    /**
     * Moves [item] from list position [from] to [to]. Throws NoSuchElementException when the item
     * is no longer stored under its id (the list was written again meanwhile).
     */
    suspend fun moveItem(from: Int, to: Int, item: TimerStorageItem) {
        // One snapshot of the stored list; the move works on this copy.
        val list = allItems.first().toMutableList()
        // Found by id, not by equality, so an item with changed fields still matches its row.
        // first throws when no row has the id.
        list.remove(list.first { it.id == item.id })
        // The passed item goes in, not the stored one. to must be within 0 to the remaining size,
        // or add throws IndexOutOfBoundsException.
        list.add(to, item)
        saveInOrder(list)
    }

    /**
     * After a move that could not find [item], writes the stored list again as it is, so that its
     * observers get the stored order back.
     */
    suspend fun reMoveItem(item: TimerStorageItem) {
        saveInOrder(allItems.first())
    }

    private suspend fun saveInOrder(list: List<TimerStorageItem>) {
        // Fresh ids are now plus position: at now = 5000, three items get 5000, 5001 and 5002 in
        // list order. toInt keeps the low 32 bits of the sum.
        val now = System.currentTimeMillis()
        // The whole list is replaced, so every earlier id goes stale; that is how moveItem can
        // miss an item.
        dao.replaceAllItems(list.mapIndexed { index, it ->
            TimerStorageItem((now + index).toInt(), it.integerSets, it.millisecondsWork, it.millisecondsRest)
        })
    }
}
