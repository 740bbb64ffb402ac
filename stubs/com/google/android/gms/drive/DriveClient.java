package com.google.android.gms.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for Google Drive, the cloud store the backups are uploaded to: it keeps each signed-in
 * account's files in a folder on this machine (files/drive/&lt;email&gt; in the app's data folder).
 * A file's id is its name.
 */
public class DriveClient {
    private final File folder;

    public DriveClient(Context context, GoogleSignInAccount account) {
        folder = new File(context.getFilesDir(), "drive" + File.separator + account.getEmail());
    }

    public String upload(File file) throws IOException {
        FileUtils.copyFile(file, new File(folder, file.getName()));
        return file.getName();
    }

    public File[] listFiles() {
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    public void download(String fileId, File target) throws IOException {
        FileUtils.copyFile(new File(folder, fileId), target);
    }

    public boolean delete(String fileId) {
        return new File(folder, fileId).delete();
    }
}
