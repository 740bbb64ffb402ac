/*
 * Screen that fetches the Drive backup list through BackupRestore, refills the RestoreListModel
 * list in place, and refreshes the adapter and the empty-state views. If no account is signed in,
 * the list request starts sign-in, and onActivityResult resumes it through handleSignInResult with
 * the same list callback. A row tap asks for confirmation and then restores that Drive file. A
 * delete tap asks for confirmation and deletes the file off the main thread, removing the row only
 * when the delete reports true. Successful restores are remembered so that back can report them to
 * the caller.
 */
package com.norlero.myperiod.tracker.backupRestore;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.drive.DriveClient;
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

import java.util.ArrayList;

/**
 * Lists the backups on Google Drive, newest first; a tap restores one, the delete icon removes it.
 * Like RestoreListActivity, back returns "backupScuccess" after a successful restore.
 */
public class RestoreDriveListActivity extends BaseActivityRecyclerBinding {
    /**
     * Holds the delete subscriptions; disposed in onDestroy so a late result does not reach a
     * destroyed screen.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set only by a successful restore; read by onBackPressed to return RESULT_OK.
     */
    boolean backupScuccess = false;

    private ActivityRestoreListBinding binding;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private ToolbarModel toolbarModel;

    /**
     * Only getList does anything here; it receives the Drive list, either at once or after
     * sign-in.
     */
    private final OnBackupRestore onListFilled = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean success) {
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> restoreList) {
            // The list object is kept and refilled in place because the adapter holds the same
            // reference; swapping in a new list through setArrayList would leave the adapter
            // showing the old one.
            model.getArrayList().clear();
            model.getArrayList().addAll(restoreList);
            notifyAdapter();
        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        // The path line names the local backup folder, which is not where these backups are.
        binding.txtPath.setVisibility(View.GONE);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drive_backups));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void fillData() {
        // May deliver no list right away: without an account it only starts sign-in, and the list
        // arrives through onActivityResult.
        backupRestore.getDriveBackupList(onListFilled);
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the model's own list, so later clear, addAll and remove calls appear
        // once notifyAdapter runs.
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                if (clickType == Constants.CLICK_TYPE_BTN) {
                    deleteItem(position);
                } else {
                    restoreItem(position);
                }
            }
        }));
        notifyAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            // isBackup false and path null make handleSignInResult fetch the list and deliver it
            // to onListFilled.
            backupRestore.handleSignInResult(data, false, false, null, progressDialog, onListFilled);
        }
    }

    private void notifyAdapter() {
        // isListData is true for a non-empty list, so exactly one of the data and no-data areas is
        // visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
        // Covers the case where this runs before setRecycler has set an adapter; then only the
        // views are toggled.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void restoreItem(int position) {
        AppConstants.showRestoreDialog(context, getString(R.string.app_name), getString(R.string.restore_msg),
                true, true, getString(R.string.restore), getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // isLocal false and isBackup false take the Drive download-then-restore
                        // path, with the row's path passed as the Drive file.
                        backupRestore.backupRestore(progressDialog, false, false, model.getArrayList().get(position).getPath(), false, new OnBackupRestore() {
                            @Override
                            public void onSuccess(boolean isSuccess) {
                                if (isSuccess) {
                                    backupScuccess = true;
                                    AppConstants.toastShort(context, getString(R.string.import_successfully));
                                } else
                                    AppConstants.toastShort(context, getString(R.string.failed_to_import));
                            }

                            @Override
                            public void getList(ArrayList<RestoreRowModel> restoreList) {
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void deleteItem(int position) {
        String msgString = getString(R.string.delete_msg) + "<br /> <b>" + "This Backup" + "</b> <br />";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msgString,
                true, true, getString(R.string.delete), getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        String fileId = model.getArrayList().get(position).getPath();
                        // The delete runs on the io scheduler with the last signed-in account, and
                        // its boolean result is handled on the main thread.
                        disposable.add(Observable.fromCallable(() -> new DriveClient(context, GoogleSignIn.getLastSignedInAccount(context)).delete(fileId))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleted -> {
                                    if (deleted) {
                                        // The row leaves the shared list only after the delete
                                        // reports true.
                                        model.getArrayList().remove(position);
                                        AppConstants.toastShort(context, "File delete");
                                        notifyAdapter();
                                    } else {
                                        AppConstants.toastShort(context, "Unable to delete");
                                    }
                                }));
                    }

                    @Override
                    public void onCancel() {
                    }
                }, Constants.DELETE);
    }

    @Override
    public void onBackPressed() {
        if (backupScuccess) {
            // The flag goes on the activity's own launch intent, which is returned as the result
            // data.
            setResult(RESULT_OK, getIntent().putExtra("backupScuccess", true));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }
}
