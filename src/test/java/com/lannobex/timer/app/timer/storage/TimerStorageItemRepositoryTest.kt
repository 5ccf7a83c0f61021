/*
 * Exercises the timer storage repository on a real Room database under Robolectric: it inserts two
 * items, moves one and deletes one, and after each step reads the first value of the items flow to
 * check the rows.
 */
package com.lannobex.timer.app.timer.storage

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TimerStorageItemRepository

@RunWith(RobolectricTestRunner::class)
class TimerStorageItemRepositoryTest {
    @Test
    fun insertMoveDelete() = runBlocking {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
            TimerStorageDatabase::class.java, "timer_storage_database").build()
        val repository = TimerStorageItemRepository(database.timerStorageDao())
        fun sets() = runBlocking { repository.getItemsFlow().first().map { it.integerSets } }

        repository.insertItem(TimerStorageItem(20, 2, 30000L, 10000L))
        // The ids 20 and 10 go in out of order, so reading in id order gives the sets 1 then 2.
        repository.insertItem(TimerStorageItem(10, 1, 45000L, 15000L))
        assertEquals(listOf(1, 2), sets())  // in id order

        val first = repository.getItemsFlow().first()[0]
        repository.moveItem(0, 1, first)
        assertEquals(listOf(2, 1), sets())

        // After the move the first row holds 2 sets, so deleting it leaves only the 1-set item;
        // that item's id is read back rather than assumed.
        repository.deleteItem(repository.getItemsFlow().first()[0])
        val left = repository.getItemsFlow().first()
        assertEquals(listOf(TimerStorageItem(left[0].id, 1, 45000L, 15000L)), left)
        database.close()
    }
}
