/*
 * Concrete Room database for the timer storage. It builds the SQLite open helper from Room's
 * configuration, tracks changes on the single timer_storage_item table, and hands out one lazily
 * created TimerStorageDao. The delegate given to the open helper calls back into onOpen, which
 * stores the database and starts invalidation tracking, so table changes reach observers only
 * after the database is open. clearAllTables empties that table inside a transaction and then
 * compacts the file.
 */
package com.lannobex.timer.app.timer.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import w2.OpenHelperDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimerStorageDatabase_Impl extends TimerStorageDatabase {
  public static final int DEFAULT_VALUE;
  public volatile TimerStorageDao _timerStorageDao;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper receives the delegate and two schema hash strings, which it checks when it
    // opens an existing database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
        "1474caedd81ea3beb210f0c554c7b3db", "b766822e834d3607e6fe08630a0b6bd5");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only timer_storage_item is tracked; there are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "timer_storage_item");
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `timer_storage_item`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint moves the deletions into the main file, and VACUUM runs only when no
      // transaction is still open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TimerStorageDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * The open step of the generated delegate (w2.OpenHelperDelegate): keeps the open database and
   * starts the invalidation tracking that the item flow listens to.
   */
  public final void onOpen(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final TimerStorageDao timerStorageDao() {
    // Double-checked locking on the volatile field: once the DAO exists, the fast path skips the
    // lock, and the second check inside the lock stops two threads from each creating one.
    if (_timerStorageDao != null) {
      return _timerStorageDao;
    } else {
      synchronized(this) {
        if(_timerStorageDao == null) {
          _timerStorageDao = new TimerStorageDao(this);
        }
        return _timerStorageDao;
      }
    }
  }
}
