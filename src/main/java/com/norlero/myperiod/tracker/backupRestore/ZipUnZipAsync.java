/*
 * Creates or extracts a password-protected zip on an io thread while the progress dialog shows,
 * then reports the outcome on the main thread. Constructing the object starts the work at once:
 * isZip selects encryptedZip over the given file list, or else decryptedZip of fileToRestore into
 * the app's temp folder. When either finishes, the dialog is dismissed and the listener receives
 * the boolean result.
 */
package com.norlero.myperiod.tracker.backupRestore;

import android.app.Activity;
import android.util.Log;

import com.norlero.myperiod.tracker.appBase.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class ZipUnZipAsync {
    BackupRestoreProgress dialog;
    WeakReference<Activity> weakReference;
    Activity activity;
    boolean isZip;
    ArrayList<File> fileListForZip;
    String fileToRestore;
    String tempZipFilePath;
    // zip password, supplied by the native library
    String pass = stringSystemFile();
    OnBackupRestore onBackupRestore;
    CompositeDisposable disposable;



    /**
     * The constructor sets the message, shows the dialog and subscribes, so there is no separate
     * start call.
     */
    public ZipUnZipAsync(BackupRestoreProgress dialog, Activity activity, boolean isZip, ArrayList<File> fileListForZip, String fileToRestore, String tempZipFilePath, OnBackupRestore onBackUpFileListener) {
        this.weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.isZip = isZip;
        this.dialog = dialog;
        this.tempZipFilePath = tempZipFilePath;
        this.fileToRestore = fileToRestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackUpFileListener;
        disposable=new CompositeDisposable();
        dialog.setMessage(isZip ? "Creating Zip..." : "Extracting Zip...");
        dialog.showDialog();

        disposable.add(Observable.fromCallable(() -> {

            // Only the arguments for the chosen mode are used: fileListForZip and tempZipFilePath
            // when zipping, fileToRestore when extracting.
            if (isZip)
                return encryptedZip(fileListForZip, tempZipFilePath);
            else return decryptedZip(fileToRestore);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((success) -> {

                    dialog.dismissDialog();
                    onBackUpFileListener.onSuccess(success);
                    // clear disposes the finished subscription and leaves the container usable.
                    disposable.clear();
                }));

    }


    /**
     * Returns true only if every entry was added; the first failure stops the loop, and entries
     * added before it stay in the archive.
     */
    public boolean encryptedZip(ArrayList<File> fileSelection, String zipFileName) {
        boolean status = false;
        try {

            ZipFile zipFile = new ZipFile(zipFileName);

            ZipParameters parameters = new ZipParameters();
            // Every entry uses deflate at normal level and AES-256 encryption with the password
            // from the native library.
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);

            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            parameters.setPassword(pass);

            for (int i = 0; i < fileSelection.size(); i++) {

                Log.i("decryptedZip", "encryptedZip: " + fileSelection.get(i).isDirectory());
                Log.i("decryptedZip", "encryptedZip: " + fileSelection.get(i).getAbsolutePath());
                // Plain files are added on their own, and directories are added through addFolder
                // together with their contents.
                if (!fileSelection.get(i).isDirectory()) {
                    zipFile.addFile(fileSelection.get(i), parameters);
                } else {
                    zipFile.addFolder(fileSelection.get(i), parameters);
                }


            }

            status = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return status;
    }


    public boolean decryptedZip(String zipFile) {

        try {
            ZipFile zipFile1 = new ZipFile(zipFile);
            // The password is set only for encrypted archives, so an unencrypted zip also
            // extracts.
            if (zipFile1.isEncrypted()) {
                zipFile1.setPassword(pass);
            }
            // Everything extracts into the temp folder; the trailing separator marks the target as
            // a directory path.
            zipFile1.extractAll(AppConstants.getTempFileDir(activity) + File.separator);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    private File getDatabaseParent(String s) {
        File applicationFolder = new File(activity.getDatabasePath("myperiod.db").getParent() + File.separator + s);
        if (applicationFolder.exists()) {

            applicationFolder.mkdir();
        }

        return applicationFolder;
    }

    /**
     * Creates the directory and any missing parents when absent; the mkdirs result is not checked,
     * so the returned File may still not exist.
     */
    public static File dirChecker(String dir) {
        File f = new File(dir);


        if (!f.exists()) {
            f.mkdirs();

        }
        return f;
    }

    /**
     * Implemented in native-lib, which the static block loads when the class is initialized,
     * before any instance sets pass.
     */
    public native static String stringSystemFile();

    static {
        System.loadLibrary("native-lib");
    }
}
