/*
 * Writes dbVersion rows; a version already stored is replaced, and the row id returned.
 */
package com.norlero.myperiod.tracker.appBase.roomsDB.dbVerson;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public interface DbVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DbVersionRowModel dbVersionRowModel);
}
