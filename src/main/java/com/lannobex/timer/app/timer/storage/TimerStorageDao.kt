/*
 * Reads and writes saved timer rows through the Room database it is given. Reads are a Flow that
 * reruns the SELECT whenever Room reports a change to timer_storage_item, so each write made here
 * reaches collectors as a new list. Each write suspends in CoroutinesRoom.execute and runs inside
 * inTransaction, which commits only if its block returns.
 */
package com.lannobex.timer.app.timer.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The DAO of the saved timers (table timer_storage_item), written as Room's generated
 * implementation would be (the build has no annotation processor). Items come in id order.
 */
class TimerStorageDao(private val db: RoomDatabase) {
    /**
     * OR REPLACE makes a save with an existing id overwrite that row: saving an item with id 3
     * twice leaves one row holding the second values.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<TimerStorageItem>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `timer_storage_item` (`id`,`integerSets`,`millisecondsWork`,`millisecondsRest`) VALUES (?,?,?,?)"

        // Indexes 1 to 4 follow the column order in the INSERT; the two Int fields are widened to
        // Long, the millisecond fields are already Long.
        override fun bind(statement: SupportSQLiteStatement, entity: TimerStorageItem) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.integerSets.toLong())
            statement.bindLong(3, entity.millisecondsWork)
            statement.bindLong(4, entity.millisecondsRest)
        }
    }

    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<TimerStorageItem>(db) {
        override fun createQuery() = "DELETE FROM `timer_storage_item` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TimerStorageItem) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM `timer_storage_item`"
    }

    fun getAllItems(): Flow<List<TimerStorageItem>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `timer_storage_item` ORDER BY `id` ASC", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("timer_storage_item"), Callable {
            val cursor = db.query(query, null)
            try {
                // Indexes are looked up by name on each run, so the column order of SELECT * does
                // not matter; a column absent from the result throws.
                val id = cursor.getColumnIndexOrThrow("id")
                val integerSets = cursor.getColumnIndexOrThrow("integerSets")
                val millisecondsWork = cursor.getColumnIndexOrThrow("millisecondsWork")
                val millisecondsRest = cursor.getColumnIndexOrThrow("millisecondsRest")
                val items = ArrayList<TimerStorageItem>(cursor.count)
                while (cursor.moveToNext()) {
                    items.add(TimerStorageItem(cursor.getInt(id), cursor.getInt(integerSets),
                        cursor.getLong(millisecondsWork), cursor.getLong(millisecondsRest)))
                }
                items
            } finally {
                // Closing in finally keeps a read that throws from leaking the cursor.
                cursor.close()
            }
        })
    }

    suspend fun saveItem(item: TimerStorageItem) {
        CoroutinesRoom.execute(db, true, Callable { inTransaction { insertionAdapter.insert(item) } })
    }

    suspend fun deleteItem(item: TimerStorageItem) {
        CoroutinesRoom.execute(db, true, Callable { inTransaction { deletionAdapter.handle(item) } })
    }

    /** Replaces the whole table with [items], in one transaction. */
    suspend fun replaceAllItems(items: List<TimerStorageItem>) {
        // Delete and insert share one transaction, so collectors never see the emptied table, and
        // if the insert throws the delete is rolled back too. Duplicate ids in items collapse to
        // the last one through OR REPLACE; an empty list leaves the table empty.
        CoroutinesRoom.execute(db, true, Callable {
            inTransaction {
                val statement = deleteAllStatement.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    // Released in finally so the shared statement is handed back even if the
                    // delete throws.
                    deleteAllStatement.release(statement)
                }
                insertionAdapter.insert(items)
            }
        })
    }

    @Suppress("DEPRECATION")
    private fun inTransaction(block: () -> Unit) {
        // setTransactionSuccessful is reached only when block returns normally; a throw skips it,
        // and endTransaction then rolls the work back.
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
