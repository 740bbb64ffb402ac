/*
 * Opens the app's Room database under Robolectric, writes three period rows and one symptom row,
 * and reads them back through three raw SQL queries. These are the calendar list with a computed
 * isNote, the records list limited to days with data, and the single-day note query. All three
 * read the five side tables, so the test creates those first.
 */
package com.norlero.myperiod.tracker.appBase.roomsDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesRowModel;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

/**
 * Rows written through the DAOs come back through the raw SQL of MainActivity.addAllPeriodDates,
 * RecordFragment's unfiltered list and AddEditNoteActivity.getDataFromDB (copied from those files),
 * with the side tables made as SplashActivity makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    /**
     * The one instance outlives the test's application and data folder: close it and drop it, so
     * the next test opens its own database.
     */
    @After
    public void closeDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    @Test
    public void periodRowsComeBackThroughTheScreensQueries() {
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Each side table is keyed by day and index together, so a day can hold several indexes
        // but not the same one twice; dateInMillis is TEXT, which is why values are written in
        // quotes.
        for (String table : new String[]{"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"})
            db.noteDao().executeQuery(new SimpleSQLiteQuery("CREATE TABLE " + table + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))"));
        long day2 = day(2), day1 = day(1), day10 = day(10);
        // day2 is inserted before day1, so the first-row check below shows date order rather than
        // insertion order.
        db.periodDateDao().insert(new PeriodDatesEntityModel(day2, true));
        db.periodDateDao().insert(new PeriodDatesEntityModel(day1, true));
        // A non-period day with the note flag set, which isExistNote must find.
        PeriodDatesEntityModel noteDay = new PeriodDatesEntityModel(day10, false);
        noteDay.setNote(true);
        db.periodDateDao().insert(noteDay);
        // Symptom index 11 on day10 is the side-table data that puts this day in the records query
        // and sets its isNote in the first query.
        db.noteDao().executeQuery(new SimpleSQLiteQuery("INSERT INTO symptoms (dateInMillis, indexValue) VALUES ('" + day10 + "', 11);"));
        assertTrue(db.periodDateDao().isExistNote(day10));

        // MainActivity.addAllPeriodDates: date order with no ORDER BY, isNote from the side table.
        List<PeriodDatesEntityModel> all = db.periodDateDao().getAllPeriodDates(new SimpleSQLiteQuery("select dateInMillis,isPeriod, \n" +
                "ifnull(case when (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from moods)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                "or periodDateList.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                "THEN 1 ELSE 0 END,0) isNote\n" +
                "from periodDateList\n"));
        // Three rows with day1 first: a period day with no side data gets isNote 0, while day10 at
        // index 2 gets 1 from its symptom.
        assertEquals(3, all.size());
        assertEquals(day1, all.get(0).getDateInMillis());
        assertTrue(all.get(0).isPeriod() && !all.get(0).isNote());
        assertTrue(!all.get(2).isPeriod() && all.get(2).isNote());

        // RecordFragment, no filter: only days with data.
        List<PeriodDatesRowModel> records = db.noteDao().getAllNoteDataList(new SimpleSQLiteQuery("select p.*," +
                "ifnull(contraceptivePill,'')contraceptivePill,\n" +
                "ifnull(intercourse,'')intercourse, " +
                "ifnull(moods,'')moods," +
                "ifnull(symptoms,'')symptoms," +
                "ifnull(vaginalDischarge,'')vaginalDischarge \n" +
                "from periodDateList as p \n" +
                "left join (\n" +
                "select dateInMillis,group_concat(moods.indexValue) moods from moods \n" +
                "group by dateInMillis \n" +
                ") as mood on mood.dateInMillis = p.dateInMillis \n" +
                "left join (\n" +
                "select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill \n" +
                "group by dateInMillis \n" +
                ") as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis \n" +
                "left join (\n" +
                "select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse \n" +
                "group by dateInMillis \n" +
                ") as intercourse on intercourse.dateInMillis = p.dateInMillis \n" +
                "left join (\n" +
                "select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms \n" +
                "group by dateInMillis \n" +
                ") as symptoms on symptoms.dateInMillis = p.dateInMillis \n" +
                "left join (\n" +
                "select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge \n" +
                "group by dateInMillis \n" +
                ") as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis \n" +
                "where (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                "or p.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                "or p.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                "or p.dateInMillis in  ( select dateInMillis from moods)\n" +
                "or p.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                "or p.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                "order by cast(p.dateInMillis as int) DESC"));
        // day1 and day2 meet none of the conditions in the where clause, so only day10 is listed.
        assertEquals(1, records.size());
        assertEquals(day10, records.get(0).getEntityModel().getDateInMillis());
        // group_concat gives "11" for day10; the split list must hold the whole value 11 and not a
        // piece of it such as 1.
        assertTrue(records.get(0).getSymptomsSplitted().contains("11"));
        assertFalse(records.get(0).getSymptomsSplitted().contains("1"));

        // AddEditNoteActivity.getDataFromDB
        assertEquals("11", noteData(db, day10).getSymptomsSplitted().get(0));
        // A day with no moods gets an empty string from ifnull rather than null.
        assertEquals("", noteData(db, day1).getMoods());
        // No row exists for day 20, so the query yields null.
        assertNull(noteData(db, day(20)));
    }

    private static PeriodDatesRowModel noteData(AppDataBase db, long paramDate) {
        // paramDate is inlined in quotes in every subquery, so it compares as text with the TEXT
        // dateInMillis column; a day with no row gives no result.
        return db.noteDao().getAllNoteData(new SimpleSQLiteQuery("select *, ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='" + paramDate + "'),'') contraceptivePill, " +
                "ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='" + paramDate + "'),'') intercourse, " +
                "ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='" + paramDate + "'),'') moods, " +
                "ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='" + paramDate + "'),'') symptoms, " +
                "ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='" + paramDate + "'),'') vaginalDischarge " +
                "from periodDateList as p where p.dateInMillis = '" + paramDate + "'"));
    }

    private static long day(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, including the time of day, so each call gives local midnight
        // of that day in the fixed month, and repeated calls match exactly.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, dayOfMonth);
        return calendar.getTimeInMillis();
    }
}
