/*
 * Callback reporting a backup or restore outcome and a list of restore rows.
 */
package com.norlero.myperiod.tracker.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {


    void onSuccess(boolean success);

    void getList(ArrayList<RestoreRowModel> restoreList);
}
