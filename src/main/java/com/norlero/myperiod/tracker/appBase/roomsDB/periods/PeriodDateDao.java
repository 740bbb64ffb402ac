/*
 * Declares the Room queries for the periodDateList table, and Room generates their implementation.
 * Existence checks count rows for one or two dates. Targeted updates change the period flag, alone
 * or with the flow, and the two raw-query methods let callers build their own SQL for day rows or
 * line-chart rows.
 */
package com.norlero.myperiod.tracker.appBase.roomsDB.periods;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.myperiod.tracker.appBase.models.chart.LineChartDBModel;

import java.util.List;

/**
 * Room access to per-day rows keyed by dateInMillis.
 */
@Dao
public interface PeriodDateDao {

    @Query("SELECT * FROM periodDateList")
    List<PeriodDatesEntityModel> getAll();

    @RawQuery
    List<PeriodDatesEntityModel> getAllPeriodDates(SupportSQLiteQuery query);

    /**
     * Returns 0 when no row has that date.
     */
    @Query("SELECT count(*) from periodDateList WHERE dateInMillis = :date")
    public int getExistCount(long date);

    /**
     * Because the match uses OR, passing the same date twice counts each matching row once.
     */
    @Query("SELECT count(*) from periodDateList WHERE dateInMillis = :date1 OR dateInMillis = :date2")
    public int getExistCountAny(long date1,long date2);

    /**
     * With REPLACE, a row that clashes on a key is removed and the new one inserted; the return
     * value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PeriodDatesEntityModel periodDatesEntityModel);

    @Update
    int update(PeriodDatesEntityModel periodDatesEntityModel);

    @Delete
    int delete(PeriodDatesEntityModel periodDatesEntityModel);

    /**
     * isNote marks a day that has a note; Room turns a nonzero count into true.
     */
    @Query("SELECT count(*) from periodDateList WHERE dateInMillis = :date AND isNote = 1")
    boolean isExistNote(long date);

    /**
     * Only rows already holding that date change, and no row is inserted. The result is the number
     * of rows updated, so 0 means the day had no row.
     */
    @Query("update periodDateList Set IsPeriod = :isPeriod where dateInMillis = :date")
    int updatePeriod(long date,boolean isPeriod);

    @Query("update periodDateList Set IsPeriod = :isPeriod, Flow = :flow where dateInMillis = :date")
    int updatePeriodWithFlow(long date,boolean isPeriod,int flow);

    @RawQuery
    List<LineChartDBModel> getLineChartData(SupportSQLiteQuery query);

    /**
     * Removes rows by date alone, so no entity instance is needed; the result is the number of
     * rows deleted.
     */
    @Query("delete  from periodDateList where dateInMillis = :date")
    int deleteDate(long date);

}
