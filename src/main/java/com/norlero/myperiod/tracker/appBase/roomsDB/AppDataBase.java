package com.norlero.myperiod.tracker.appBase.roomsDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norlero.myperiod.tracker.appBase.roomsDB.dbVerson.DbVersionDao;
import com.norlero.myperiod.tracker.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteDao;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDateDao;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

/**
 * The app's one database. The side tables of the notes are not entities: SplashActivity creates
 * them with raw SQL on first launch.
 */
@Database(entities = {PeriodDatesEntityModel.class, DbVersionRowModel.class}, version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase appDataBase;

    public abstract PeriodDateDao periodDateDao();

    public abstract NoteDao noteDao();

    public abstract DbVersionDao dbVersionDao();

    /**
     * Several screens query on the main thread, so the builder allows it. Without a write-ahead log
     * myperiod.db alone holds all the data, which is what a backup copies.
     */
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (appDataBase == null) {
            appDataBase = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .setJournalMode(JournalMode.TRUNCATE)
                    .build();
        }
        return appDataBase;
    }
}
