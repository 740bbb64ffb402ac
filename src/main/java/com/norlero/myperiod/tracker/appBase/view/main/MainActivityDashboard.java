/*
 * Builds a two-column grid of action tiles and runs the matching action when a tile is tapped.
 * setBinding inflates the layout and stores the binding that setToolbar and setRecycler both use,
 * so it has to run before them. fillData builds dashboardList, which setRecycler hands to the
 * adapter, so fillData has to run before setRecycler. A tap reaches openFragmentUsingType with the
 * tile's position. That position is mapped to the tile's action code and then to a rating dialog,
 * an email, a share, a web page or the settings screen.
 */
package com.norlero.myperiod.tracker.appBase.view.main;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.DashboardAdapter;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.ItemOffsetDecoration;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;
import com.norlero.myperiod.tracker.databinding.ActivityMainDashboardBinding;

import java.util.ArrayList;

public class MainActivityDashboard extends BaseActivityRecyclerBinding {

    // region global variable
    private ActivityMainDashboardBinding binding;
    private ToolbarModel toolbarModel;
    /**
     * Public and filled by fillData. The adapter and openFragmentUsingType read this same list, so
     * a position the adapter reports indexes straight into it.
     */
    public ArrayList<DrawerRowModel> dashboardList;
    // endregion

    @Override
    protected void setBinding() {
        // Replaces the activity's content view with the inflated layout and keeps its binding.
        // Until this runs, binding is null and every method that touches it would throw.
        binding = DataBindingUtil.setContentView(MainActivityDashboard.this, R.layout.activity_main_dashboard);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setToolbar() {
        // A fresh model on each call, handed to the included toolbar binding, which takes its
        // title and home flag from it.
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        toolbarModel.setHome(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void fillData() {
        // the fourth argument is the item's action code, handled in openFragmentUsingType
        dashboardList = new ArrayList<>();
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_HOME, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleDemoList), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_DEMO_LIST, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleSetting), R.drawable.drawer_setting, 2, Constants.DRAWER_ITEM_SETTING, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, 2, Constants.DRAWER_ITEM_RATTING, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, 2, Constants.DRAWER_ITEM_FEEDBACK, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 2, Constants.DRAWER_ITEM_SHARE, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 2, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 2, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    @Override
    protected void setRecycler() {
        // Two columns, so the eight tiles from fillData lay out as four rows of two.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        // Spacing between tiles comes from the dimension resource. If this method ran a second
        // time, another decoration would be added and the spacing applied twice.
        binding.recycler.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.cardItemOffsetDash));
        binding.recycler.setAdapter(new DashboardAdapter(context, dashboardList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                openFragmentUsingType(pos);
            }
        }));
    }


    private void openFragmentUsingType(int pos) {
        // The code read here, not the list position, picks the action, so reordering the list
        // needs no change below. Home and demo list have no case and do nothing on this screen.
        int srcID = dashboardList.get(pos).getConsPosition();
        // pos comes from the adapter built over this same list, so it is expected to be in range;
        // an out-of-range value would throw from get before the switch is reached.
        switch (srcID) {
            case Constants.DRAWER_ITEM_RATTING:
                AppConstants.showRattingDialog(context);
                break;

            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(context);
                break;

            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(context);
                break;

            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;

            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                break;

            case Constants.DRAWER_ITEM_SETTING:
                // With CLEAR_TOP, if a SettingActivity is already in the task, the activities
                // above it are finished instead of another copy being stacked on top.
                startActivity(new Intent(context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }
}
