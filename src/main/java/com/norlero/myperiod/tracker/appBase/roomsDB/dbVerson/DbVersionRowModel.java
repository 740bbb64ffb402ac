package com.norlero.myperiod.tracker.appBase.roomsDB.dbVerson;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per database version, with a note of what it brought.
 */
@Entity(tableName = "dbVersion")
public class DbVersionRowModel {
    @PrimaryKey
    private int version;
    private String detail;

    public DbVersionRowModel(int version, String detail) {
        this.version = version;
        this.detail = detail;
    }

    public int getVersion() {
        return version;
    }

    public String getDetail() {
        return detail;
    }
}
