/*
 * Lets the user adjust a list of filter groups received through the EXTRA_LIST intent extra, then
 * hands the list back to the caller as the activity result. The model's list is built once in
 * setBinding and shared by the recycler adapter, the reset logic and openMain, so the later setup
 * methods rely on binding and model already existing. Saving returns the list as it stands, while
 * resetting clears every selection first and then returns it.
 */
package com.norlero.myperiod.tracker.appBase.view.record;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.RecordFilterAdapterParent;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.note.NoteListModel;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.utils.OnTwoButtonDialogClick;
import com.norlero.myperiod.tracker.databinding.ActivityNoteAddEditBinding;

public class AddEditRecordFilterActivity extends BaseActivityRecyclerBinding {
    private ActivityNoteAddEditBinding binding;
    public ToolbarModel toolbarModel;
    /**
     * One key serves both for the list this screen receives and for the list it returns.
     */
    public static String EXTRA_LIST = "EXTRA_LIST";
    private NoteListModel model;
    private AppDataBase db;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_add_edit);
        db = AppDataBase.getAppDatabase(this);
        model = new NoteListModel();
        // Without the extra, the model's list stays empty, so the screen shows no rows and saving
        // returns an empty list.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_LIST)) {
            model.getArrayList().addAll(getIntent().getParcelableArrayListExtra(EXTRA_LIST));
        }
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Filter");
        toolbarModel.setAdd(true);
        toolbarModel.setShare(true);

        binding.includedToolbar.setModel(toolbarModel);
        // The toolbar's share and add slots are reused as reset and save buttons, with only their
        // icons changed.
        binding.includedToolbar.imgShare.setImageResource(R.drawable.reset);
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.save);


    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the model's own list object, so the list that openMain returns is the
        // same one the adapter displays; the item callback does nothing here.
        binding.recycler.setAdapter(new RecordFilterAdapterParent(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

            }
        }));

    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.linBack.setOnClickListener(this);
        binding.includedToolbar.imgShare.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linBack:
                onBackPressed();
                break;

            case R.id.imgShare:
                //reset
                showResetDialog();
                break;

            case R.id.imgAdd:
                //save
                openMain();
                break;

        }
    }

    private void showResetDialog() {
        // The dialog body is built as an HTML fragment, with the word Filter in bold on a new line
        // after the reset message.
        String textPostfix = "<br /> <b>" + "Filter" + "</b>";
        String body_msg = getString(R.string.reset_msg) + textPostfix;
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), body_msg, true, true, getString(R.string.yes), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                //set all selection false
                resetAllSelection();
                // Redraws the rows so they appear unselected before the screen closes.
                binding.recycler.getAdapter().notifyDataSetChanged();
                // Confirming a reset also saves and closes, so the caller receives the cleared
                // list.
                openMain();
            }

            @Override
            public void onCancel() {

            }
        }, Constants.FILTER);
    }

    /**
     * Walks every item in every group and clears only its selected flag, keeping all groups and
     * items in place; an empty list or an empty group is simply skipped.
     */
    private void resetAllSelection() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                model.getArrayList().get(i).getArrayList().get(j).setSelected(false);
            }
        }
    }

    /**
     * Returns RESULT_OK with the current list, whereas the back button closes without setting this
     * result.
     */
    private void openMain() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_LIST, model.getArrayList());
        setResult(RESULT_OK, intent);
        finish();

    }
}
