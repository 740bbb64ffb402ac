/*
 * Lists the zip backups in the app's local backup folder, sorted by modification time, and lets
 * the user delete one or restore from it. The folder is scanned off the main thread, and the rows
 * are appended to the model's list and sorted; sorting also refreshes the empty-state views. The
 * toolbar's add icon toggles the sort order. Row clicks come back through the adapter's callback
 * and lead to a delete or a restore, and a restore runs through BackupRestore with the shared
 * progress dialog. A successful restore sets a flag that back navigation returns to the caller as
 * RESULT_OK.
 */
package com.norlero.myperiod.tracker.backupRestore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.utils.OnTwoButtonDialogClick;
import com.norlero.myperiod.tracker.databinding.ActivityRestoreListBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RestoreListActivity extends BaseActivityRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Holds the folder-scan subscription so that onDestroy can dispose it if the activity goes
     * away first.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Becomes true once any restore reports success and is read only by onBackPressed.
     */
    boolean backupScuccess=false;

    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    /**
     * Starts false, which puts the newest files first; true puts the oldest first, as sortList's
     * comparator defines.
     */
    private boolean isDesc;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private ToolbarModel toolbarModel;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        // fillList, sortList and deleteFile all change the model's list in place rather than
        // replacing it, and setRecycler hands the adapter the model's list.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);


    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.local_backups));
        // The add icon serves as the sort toggle: onClick flips the order, and sortList swaps its
        // image.
        toolbarModel.setAdd(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                 onBackPressed();
                break;
            case R.id.imgAdd:
                // Re-sorts the rows already loaded; the folder is not read again.
                isDesc = !isDesc;
                sortList();
                break;
        }
    }

    @Override
    protected void fillData() {
        checkPermAndFill();
    }

    @Override
    protected void initMethods() {

    }

    private void checkPermAndFill() {
        fillList();

    }

    private void fillList() {
        ArrayList<RestoreRowModel> rows = new ArrayList<>();
        // Scans on an io thread. The callable's return value is ignored, and the collected rows
        // are applied only in the main-thread subscriber.
        disposable.add(Observable.fromCallable(() -> {

            try {
                // listFiles gives null when the folder is missing or unreadable; rows then stay
                // empty and the empty-state layout shows.
                File directory = new File(AppConstants.getLocalFileDir());
                File[] files = directory.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {

                        // Only names ending in a zip extension, in any letter case, become rows;
                        // names with no extension give an empty extension and are skipped.
                        if (FilenameUtils.getExtension(files[i].getName()).equalsIgnoreCase("zip")) {
                            RestoreRowModel rowModel = new RestoreRowModel();
                            rowModel.setTitle(files[i].getName());
                            rowModel.setPath(files[i].getAbsolutePath());
                            rowModel.setDateModified(AppConstants.getFormattedDate(files[i].lastModified(), Constants.FILE_DATE_FORMAT));
                            // Integer division truncates: a 1,500-byte file shows as "1KB", and
                            // anything under 1,024 bytes shows as "0KB".
                            rowModel.setSize(files[i].length() / 1024 + "KB");
                            // The raw millisecond time is kept beside the formatted date because
                            // sortList compares these values.
                            rowModel.setTimestamp(files[i].lastModified());

                            // Rows are collected on the io thread and handed to the list the
                            // adapter holds on the main thread.
                            rows.add(rowModel);
                        }


                    }

                }

            } catch (Exception e) {
                // An exception ends the scan early; rows collected before it are still delivered
                // to the subscriber.
                e.printStackTrace();
            }


            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Appends to whatever the list already holds, then sorts and refreshes the views.
            model.getArrayList().addAll(rows);
            sortList();
        }));
    }


    private void sortList() {
        // sort_down is shown when isDesc is true and sort_up otherwise.
        binding.includedToolbar.imgAdd.setImageResource(isDesc ? R.drawable.sort_down : R.drawable.sort_up);
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            @Override
            public int compare(RestoreRowModel cp1, RestoreRowModel cp2) {

                // Example with timestamps 100, 300 and 200: isDesc true orders them 100, 200, 300,
                // and false orders them 300, 200, 100.
                if (isDesc) {

                    return Long.compare(cp1.getTimestamp(), cp2.getTimestamp());
                } else {
                    return Long.compare(cp2.getTimestamp(), cp1.getTimestamp());
                }


            }
        });

        // Runs after every sort, so empty-state visibility is recomputed even when only the order
        // changed.
        notifyAdapter();
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The reported position indexes the model's list, which deleteItem and restoreItem read by
        // the same index.
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                // the delete button deletes, anything else restores
                if (clickType == Constants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));

    }

    private void notifyAdapter() {
        setViewVisibility();
        // When no adapter is attached yet, the refresh is skipped, but the visibility update above
        // still runs.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // isListData picks which of the two layouts shows; one is always visible and the other
        // gone.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);

    }

    public void deleteItem(int position) {
        // The message is built as HTML with line breaks and bold text.
        String msgString = getString(R.string.delete_msg) + "<br /> <b>" + "This Backup" + "</b> <br />";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msgString,
                true, true, getString(R.string.delete),
                getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Uses the position captured at click time once the user confirms.
                        deleteFile(position);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, Constants.DELETE);
    }

    private void deleteFile(int position) {
        // The file on disk is deleted first, and the row is removed only if that delete succeeds;
        // a file that no longer exists gives no row change and no toast.
        File file = new File(model.getArrayList().get(position).getPath());
        try {
            if (file.exists()) {
                if (file.delete()) {
                    model.getArrayList().remove(position);
                    // notifyItemRemoved animates the removal, and notifyAdapter then updates
                    // empty-state visibility and refreshes the whole list.
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();

                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void restoreItem(int position) {
        // Restore dialog: OK restores with merge off. Its Cancel only dismisses, so onCancel,
        // which would merge, is not called.
        String msgString = "<b>" + getString(R.string.restore_msg) + "</b>";
        AppConstants.showRestoreDialog(context, getString(R.string.app_name), msgString,
                true, true, getString(R.string.restore),
                getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        restoreData(model.getArrayList().get(position).getPath(), false);
                    }

                    @Override
                    public void onCancel() {
                        restoreData(model.getArrayList().get(position).getPath(), true);
                    }
                });
    }

    private void restoreData(String path, boolean isMerge) {
        // Delegates to BackupRestore with the shared progress dialog; the callback only reports
        // the result as a toast, and getList does nothing here.
        backupRestore.backupRestore(progressDialog, true, false, path, isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    backupScuccess=true;
                    AppConstants.toastShort(context, context.getString(R.string.import_successfully));
                } else
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {

            }
        });

    }


    /**
     * Thin wrapper over the EasyPermissions check for the given permissions.
     */
    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * The context is cast to Activity, so callers must pass an activity.
     */
    private void requestPermissions(Context context, String rationale, int RC, String... permissions) {
        EasyPermissions.requestPermissions(
                (Activity) context, rationale,
                RC, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // The file permission request refills the list once permission is granted.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            fillList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

        // Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing
        // here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
    @Override
    public void onBackPressed() {
        // Without a successful restore, the activity finishes with no result set.
        if(backupScuccess){
            Intent myIntent = getIntent();
            myIntent.putExtra("backupScuccess", backupScuccess);
            // The intent carries the flag so the caller can reload its data.
            setResult(RESULT_OK,myIntent);

        }
        finish();

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a scan still running, so its subscriber will not touch the views after
        // destruction.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }
}
