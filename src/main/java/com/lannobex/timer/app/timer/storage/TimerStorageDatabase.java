/*
 * Declares the Room database whose only data access object is TimerStorageDao.
 */
package com.lannobex.timer.app.timer.storage;

import androidx.room.RoomDatabase;

public abstract class TimerStorageDatabase extends RoomDatabase {

    public static volatile TimerStorageDatabase instance;

    public abstract TimerStorageDao timerStorageDao();

}
