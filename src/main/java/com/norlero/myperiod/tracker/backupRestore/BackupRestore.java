/*
 * Runs backup and restore as a chain of steps that each hand off through an OnBackupRestore
 * callback. ZipUnZipAsync zips or unzips, then an RxJava callable does the Drive transfer or the
 * data replacement on the io scheduler and reports back on the main thread. One progress dialog is
 * reused for every step: its message is set before each show, and it is dismissed before the next
 * callback. Every Rx subscription goes into the shared disposable field. Drive work needs a
 * signed-in account; without one, signIn starts the sign-in activity and the flow waits until the
 * activity passes the result to handleSignInResult.
 */
package com.norlero.myperiod.tracker.backupRestore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Xml;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.DriveClient;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;

/**
 * Backs up myperiod.db and the preference file into an encrypted zip (ZipUnZipAsync), in the
 * MyperiodBkp folder or on Google Drive, and restores such a zip: the tables are replaced by the
 * backup's and the preferences are written back through the editor, so the running app sees both.
 * Drive work first signs in; the sign-in result comes back to the activity, which hands it to
 * handleSignInResult. isMerge is never asked for (showRestoreDialog never calls onCancel), so a
 * restore always replaces the data.
 */
public class BackupRestore {
    /**
     * Host activity, used as the Context for files, preferences and the database, and to start the
     * sign-in activity for a result.
     */
    private Activity activity;
    /**
     * Collects the subscriptions of the Drive list, download, upload and restore steps.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * Local work needs no account: a backup always goes to the fixed local zip path, and a restore
     * reads path. For Drive, path is the Drive file to download. When no account is signed in,
     * only the sign-in is started here, and the caller's onActivityResult must call
     * handleSignInResult with the same arguments to carry on.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal, boolean isBackup, String path, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (isLocal) {
            if (isBackup) {
                backup(progressDialog, AppConstants.getLocalZipFilePath(), null, onBackupRestore);
            } else {
                restore(progressDialog, path, onBackupRestore);
            }
            return;
        }
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            driveBackupRestore(account, progressDialog, isBackup, path, onBackupRestore);
        }
    }

    /**
     * Continues after sign-in: a Drive backup, a restore of the Drive file path, or (neither) the
     * Drive list.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isMerge, String path, BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data);
        // A null account is reported as onSuccess(false), so the caller gets one answer either
        // way.
        if (account == null) {
            onBackupRestore.onSuccess(false);
        } else if (isBackup || path != null) {
            driveBackupRestore(account, progressDialog, isBackup, path, onBackupRestore);
        } else {
            driveList(account, onBackupRestore);
        }
    }

    /**
     * Lists the Drive backups, newest first, through onBackupRestore.getList; signs in first when
     * needed.
     */
    public void getDriveBackupList(OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            driveList(account, onBackupRestore);
        }
    }

    /**
     * Empties the period log and the five note tables; the tables themselves stay.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase database) {
        // Table names are built into the statement by concatenation because SQLite cannot bind
        // table names as parameters.
        String[] tables = {"periodDateList", "intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"};
        for (String table : tables) {
            database.execSQL("DELETE FROM " + table);
        }
    }

    private void signIn() {
        // The result comes back to the activity's onActivityResult under REQUEST_CODE_SIGN_IN;
        // nothing here waits for it.
        activity.startActivityForResult(GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
    }

    private void driveList(GoogleSignInAccount account, OnBackupRestore onBackupRestore) {
        // Lists on the io scheduler, off the main thread, and hands the sorted list to getList on
        // the main thread.
        disposable.add(Observable.fromCallable(() -> {
            ArrayList<RestoreRowModel> list = new ArrayList<>();
            for (File file : new DriveClient(activity, account).listFiles()) {
                RestoreRowModel rowModel = new RestoreRowModel();
                rowModel.setTitle(file.getName());
                rowModel.setPath(file.getName());
                rowModel.setDateModified(AppConstants.getFormattedDate(file.lastModified(), Constants.FILE_DATE_FORMAT));
                // Integer division rounds down, so a 1500-byte file shows as 1KB and anything
                // under 1024 bytes shows as 0KB.
                rowModel.setSize(file.length() / 1024 + "KB");
                rowModel.setTimestamp(file.lastModified());
                list.add(rowModel);
            }
            // Comparing row2 to row1 sorts by timestamp in descending order: times 200 and 100
            // come out as 200, then 100, so the newest is first.
            Collections.sort(list, (row1, row2) -> Long.compare(row2.getTimestamp(), row1.getTimestamp()));
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onBackupRestore::getList));
    }

    private void driveBackupRestore(GoogleSignInAccount account, BackupRestoreProgress progressDialog, boolean isBackup, String fileId, OnBackupRestore onBackupRestore) {
        // The same temporary zip path serves both directions: a backup writes it before uploading,
        // and a restore downloads into it before unzipping.
        String zipPath = AppConstants.getRemoteZipFilePath(activity);
        if (isBackup) {
            backup(progressDialog, zipPath, account, onBackupRestore);
            return;
        }
        // The dialog shows during the download and is dismissed before restore, which sets its own
        // message and shows it again.
        progressDialog.setMessage("Downloading...");
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
            try {
                new DriveClient(activity, account).download(fileId, new File(zipPath));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            progressDialog.dismissDialog();
            if (success) {
                restore(progressDialog, zipPath, onBackupRestore);
            } else {
                // Temp files are removed here because the restore step, which calls deleteTempFile
                // itself, is not reached on this path.
                AppConstants.deleteTempFile(activity);
                onBackupRestore.onSuccess(false);
            }
        }));
    }

    /**
     * Zips the database and the preference file to zipPath; with an account the zip is then
     * uploaded to Drive and the temp copy deleted.
     */
    private void backup(BackupRestoreProgress progressDialog, String zipPath, GoogleSignInAccount account, OnBackupRestore onBackupRestore) {
        // commit writes pending applies, so the preference file is complete.
        activity.getSharedPreferences(AppPref.MyPref, Context.MODE_PRIVATE).edit().commit();
        // The database goes in first, then the preference file. Restore looks both up by name in
        // the temp folder, so their names must stay APP_DB_NAME and prefFileName().
        ArrayList<File> files = new ArrayList<>();
        files.add(activity.getDatabasePath(Constants.APP_DB_NAME));
        files.add(new File(AppConstants.getSharedPrefFolder(activity), AppConstants.prefFileName()));
        // true selects zipping: files are the input and zipPath the output, and the unzip source
        // is null.
        new ZipUnZipAsync(progressDialog, activity, true, files, null, zipPath, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                // For a local backup the zip result is passed straight through, with no upload
                // step.
                if (account == null) {
                    onBackupRestore.onSuccess(success);
                    return;
                }
                progressDialog.setMessage("Uploading...");
                progressDialog.showDialog();
                disposable.add(Observable.fromCallable(() -> {
                    try {
                        // A failed zip skips the upload by short-circuit, and a null upload result
                        // counts as a failure.
                        return success && new DriveClient(activity, account).upload(new File(zipPath)) != null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        // The temp files are deleted whether the upload succeeded, failed or was
                        // skipped.
                        AppConstants.deleteTempFile(activity);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uploaded -> {
                    progressDialog.dismissDialog();
                    onBackupRestore.onSuccess(uploaded);
                }));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {
            }
        });
    }

    /**
     * Unzips zipPath into the temp folder, then puts the database and the preferences back and
     * reports once on the main thread.
     */
    private void restore(BackupRestoreProgress progressDialog, String zipPath, OnBackupRestore onBackupRestore) {
        // false selects unzipping from zipPath; the file list and the output path are null for
        // this direction.
        new ZipUnZipAsync(progressDialog, activity, false, null, zipPath, null, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                progressDialog.setMessage("Restoring...");
                progressDialog.showDialog();
                disposable.add(Observable.fromCallable(() -> {
                    // After a failed unzip the Restoring dialog still shows briefly, then false is
                    // reported once the temp files are removed.
                    if (success) {
                        // replaceData deletes the temp files itself on every outcome.
                        return replaceData();
                    }
                    AppConstants.deleteTempFile(activity);
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(restored -> {
                            progressDialog.dismissDialog();
                            onBackupRestore.onSuccess(restored);
                        }));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {
            }
        });
    }

    /**
     * Copies every table of the backed-up database over the open one, so the one Room instance
     * and the screens that hold it stay usable (a closed instance keeps its DAOs' compiled
     * statements on the closed connection), then applies the preferences.
     */
    private boolean replaceData() {
        try {
            File tempDir = new File(AppConstants.getTempFileDir(activity));
            File dbBackup = new File(tempDir, Constants.APP_DB_NAME);
            File prefBackup = new File(tempDir, AppConstants.prefFileName());
            // If either file is missing from the temp folder, nothing is changed and false is
            // returned.
            if (!dbBackup.exists() || !prefBackup.exists()) {
                return false;
            }
            SupportSQLiteDatabase database = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
            // Attaching lets the open connection read both files, so the copy below is plain SQL
            // on the live database; the path is bound as a parameter.
            database.execSQL("ATTACH DATABASE ? AS bkp", new Object[]{dbBackup.getAbsolutePath()});
            try {
                ArrayList<String> tables = new ArrayList<>();
                // Room's bookkeeping tables and SQLite's internal ones are left out, so the open
                // database keeps its own identity hash and autoincrement counters.
                try (Cursor cursor = database.query("SELECT name FROM bkp.sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
                    while (cursor.moveToNext()) {
                        tables.add(cursor.getString(0));
                    }
                }
                // One transaction covers all tables. If any insert fails, for example because a
                // backed-up table's column count differs from the open one, the deletes roll back
                // too and the old data stays.
                database.beginTransaction();
                try {
                    for (String table : tables) {
                        // Deleting before copying makes this a replacement, not a merge, of each
                        // table's rows.
                        database.execSQL("DELETE FROM main." + table);
                        database.execSQL("INSERT INTO main." + table + " SELECT * FROM bkp." + table);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                // Detaching also runs after a failure, so the alias bkp is free for the next
                // restore; attaching an alias that is still in use is an error.
                database.execSQL("DETACH DATABASE bkp");
            }
            // Preferences are written only after the tables commit. An error here still returns
            // false, even though the tables are already replaced.
            applyPreferences(prefBackup);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every outcome, including the early false return.
            AppConstants.deleteTempFile(activity);
        }
    }

    /**
     * Writes the values of a backed-up preference file through the editor; copying the file would
     * be ignored by the preferences already loaded.
     */
    private void applyPreferences(File prefFile) throws Exception {
        // clear() drops keys that are absent from the backup; on commit the editor applies the
        // clear before the puts.
        SharedPreferences.Editor editor = activity.getSharedPreferences(AppPref.MyPref, Context.MODE_PRIVATE).edit().clear();
        try (FileInputStream inputStream = new FileInputStream(prefFile)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only start tags with a name attribute are entries; the root map tag and end or
                // text events give null and are skipped.
                String name = event == XmlPullParser.START_TAG ? parser.getAttributeValue(null, "name") : null;
                if (name == null) {
                    continue;
                }
                String value = parser.getAttributeValue(null, "value");
                switch (parser.getName()) {
                    case "string":
                        // A string keeps its value as element text rather than in a value
                        // attribute, so nextText reads it.
                        editor.putString(name, parser.nextText());
                        break;
                    case "boolean":
                        editor.putBoolean(name, Boolean.parseBoolean(value));
                        break;
                    case "int":
                        // A missing or malformed value throws before commit, so the restore fails
                        // and the current preferences are left as they were.
                        editor.putInt(name, Integer.parseInt(value));
                        break;
                    case "long":
                        editor.putLong(name, Long.parseLong(value));
                        break;
                    case "float":
                        editor.putFloat(name, Float.parseFloat(value));
                        break;
                }
            }
        }
        // commit writes synchronously on this io thread, so the preferences are in place before
        // success is reported.
        editor.commit();
    }
}
