package w2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lannobex.timer.app.timer.storage.TimerStorageDatabase_Impl;

/**
 * The RoomOpenHelper.Delegate of TimerStorageDatabase_Impl (Room generates it as an anonymous
 * class there): creates and drops the timer_storage_item table and opens the database. The
 * schema version is {@code version}; {@code kind} tells the merged delegate classes apart (this app
 * has one database).
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final TimerStorageDatabase_Impl database;
    private final int kind;

    public OpenHelperDelegate(TimerStorageDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The columns, types and primary key here are this version's schema; IF NOT EXISTS lets
        // the call run on a database that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `timer_storage_item` (`id` INTEGER NOT NULL, `integerSets` INTEGER NOT NULL, `millisecondsWork` INTEGER NOT NULL, `millisecondsRest` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS keeps a drop on a fresh database from failing.
        db.execSQL("DROP TABLE IF EXISTS `timer_storage_item`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened connection on to the database object.
        database.onOpen(db);
    }
}
