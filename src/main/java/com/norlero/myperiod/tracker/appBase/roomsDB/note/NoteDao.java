package com.norlero.myperiod.tracker.appBase.roomsDB.note;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesRowModel;

import java.util.List;

/**
 * Raw SQL on the side tables (intercourse, symptoms, moods, vaginalDischarge, contraceptivePill),
 * which Room does not know, and on days joined with them.
 */
@Dao
public interface NoteDao {

    /**
     * Runs a CREATE, INSERT or DELETE: Room steps the cursor, which executes it. The result is
     * not used.
     */
    @RawQuery
    int executeQuery(SupportSQLiteQuery query);

    /**
     * Returns null when no row matches.
     */
    @RawQuery
    PeriodDatesRowModel getAllNoteData(SupportSQLiteQuery query);

    @RawQuery
    List<PeriodDatesRowModel> getAllNoteDataList(SupportSQLiteQuery query);
}
