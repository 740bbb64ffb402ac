/*
 * Hosts a navigation drawer whose rows either switch the toolbar to another screen or run side
 * actions such as rating, feedback, sharing and opening policy pages. setBinding stores the
 * binding that every other method uses. setToolbar creates toolbarModel, which openHome, run from
 * initMethods, then writes through setToolbarAndMenu. A tap on a drawer row first marks that row
 * as the only selected one, then maps its action code to an action and closes the drawer.
 * drawerPosition holds the action code of the current screen, so repeated taps on home or demo
 * list do not redo the toolbar setup.
 */
package com.norlero.myperiod.tracker.appBase.view.main;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.DrawerAdapter;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityBinding;
import com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.ActivityMainDrawerBinding;

import java.util.ArrayList;

public class MainActivityDrawer extends BaseActivityBinding {

	// region global variable
	private ActivityMainDrawerBinding binding;
	/**
	 * Set by makeFragmentVisible to the fragment it last placed in the container.
	 */
	private Fragment currentFragment;
	public ToolbarModel toolbarModel;
	/**
	 * -1 until openHome, run from initMethods, sets it to home's code. After that it holds the
	 * action code of the last screen chosen, for example demo list's code after that row is
	 * tapped.
	 */
	public int drawerPosition = -1;
	//endregion
	public ArrayList<DrawerRowModel> drawerList;

	@Override
	protected void setBinding() {
		binding = DataBindingUtil.setContentView(MainActivityDrawer.this, R.layout.activity_main_drawer);
	}

	@Override
	protected void setToolbar() {
		toolbarModel = new ToolbarModel();
		// The same object stays in toolbarModel, so later setToolbarAndMenu calls change the model
		// this toolbar is bound to.
		binding.includedMainView.includedToolbar.setModel(toolbarModel);
		binding.includedMainView.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false from both callbacks leaves the query to the SearchView's default
				// handling; no filtering is done here.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				return false;
			}
		});
	}

	@Override
	protected void setOnClicks() {
		// The activity itself is the listener, so taps arrive in onClick below.
		binding.includedMainView.includedToolbar.imgDrawer.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.imgDrawer) {
			// The toolbar button only opens the drawer; closing happens in openFragmentUsingType
			// after a row is tapped.
			openCloseDrawer(true);
		}
	}

	@Override
	protected void initMethods() {
		// Order matters. setDrawer fills drawerList before anything reads it, and openHome needs
		// toolbarModel to have been created by setToolbar already.
		setDrawer();
		openHome();
	}

	//region drawer
	private void setDrawer() {
		fillDrawerArray();
		// Must follow fillDrawerArray, since the adapter is given drawerList as it stands at that
		// moment.
		setDrawerRecycler();
	}

	private void fillDrawerArray() {
		// the fourth argument is the item's action code, handled in openFragmentUsingType
		drawerList = new ArrayList<>();
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_HOME, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleDemoList), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_DEMO_LIST, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleAbout), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_ABOUT, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, 2, Constants.DRAWER_ITEM_RATTING, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, 2, Constants.DRAWER_ITEM_FEEDBACK, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 2, Constants.DRAWER_ITEM_SHARE, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 2, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
		drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 2, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
	}

	//endregion
	// region drawer
	private void setDrawerRecycler() {
		binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerDrawer.setAdapter(new DrawerAdapter(this, drawerList, new OnRecyclerItemClick() {
			@Override
			public void onClick(int pos, int type) {
				openFragment(pos);
			}
		}));
	}

	private void openFragment(int pos) {
		// Selection is updated before the action runs, so the highlight moves even for rows like
		// share that leave the current screen unchanged.
		setDrawerSelection(pos);
		openFragmentUsingType(pos);
	}

	private void setDrawerSelection(int pos) {
		for (int i = 0; i < drawerList.size(); i++) {
			drawerList.get(i).setSelected(false);
		}
		// After the loop exactly one row is selected. pos must be a valid index, or get throws.
		drawerList.get(pos).setSelected(true);
		// getAdapter is non-null because setDrawerRecycler set it. The full refresh redraws every
		// row, which clears the old highlight.
		binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
	}

	private void openCloseDrawer(boolean open) {
		if (open) {
			// The isDrawerOpen checks skip open or close calls that would change nothing.
			if (!binding.drawerLayout.isDrawerOpen(Gravity.START))
				binding.drawerLayout.openDrawer(Gravity.START);
		} else {
			// closeDrawers closes every drawer in the layout, not only the start one.
			if (binding.drawerLayout.isDrawerOpen(Gravity.START))
				binding.drawerLayout.closeDrawers();
		}
	}

	//endregion
	private void openFragmentUsingType(int pos) {
		int srcID = drawerList.get(pos).getConsPosition();
		switch (srcID) {
			case Constants.DRAWER_ITEM_HOME:
				// Example: after demo list, drawerPosition holds demo list's code, so tapping home
				// calls openHome and the title returns to the app name. A second tap on home skips
				// openHome.
				if (drawerPosition != Constants.DRAWER_ITEM_HOME)
					openHome();
				openCloseDrawer(false);
				break;

			case Constants.DRAWER_ITEM_DEMO_LIST:
				// Only the toolbar changes here: the title is fixed text, and no fragment is
				// placed in the container.
				if (drawerPosition != Constants.DRAWER_ITEM_DEMO_LIST) {
					drawerPosition = Constants.DRAWER_ITEM_DEMO_LIST;
					setToolbarAndMenu("Demo list", false, false);
				}
				openCloseDrawer(false);
				break;

			case Constants.DRAWER_ITEM_RATTING:
				AppConstants.showRattingDialog(context);
				openCloseDrawer(false);
				break;

			case Constants.DRAWER_ITEM_FEEDBACK:
				AppConstants.emailUs(context);
				openCloseDrawer(false);
				break;

			case Constants.DRAWER_ITEM_SHARE:
				AppConstants.shareApp(context);
				openCloseDrawer(false);
				break;

			case Constants.DRAWER_ITEM_ABOUT:
				// The about entry reuses openHome, which sets drawerPosition to home, so this check
				// is always true and every tap reloads home.
				if (drawerPosition != Constants.DRAWER_ITEM_ABOUT) {
					openHome();
				}
				openCloseDrawer(false);
				break;

			case Constants.DRAWER_ITEM_PRIVACY_POLICY:
				// These two rows close the drawer before leaving for the web page, while the
				// actions above close it after starting theirs.
				openCloseDrawer(false);
				AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
				break;

			case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
				openCloseDrawer(false);
				AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
				break;
		}
	}


	//region fragment
	private void openHome() {
		// Home's action code, so the home checks in openFragmentUsingType see home as
		// current.
		drawerPosition = Constants.DRAWER_ITEM_HOME;
		setToolbarAndMenu(getString(R.string.app_name), false, false);
	}

	public void setToolbarAndMenu(String title, boolean showSearchMenu, boolean showProgressMenu) {
		// Each call sets all four toolbar values, so a caller cannot keep an earlier search or
		// progress setting by leaving it out.
		toolbarModel.setBack(false);
		toolbarModel.setTitle(title);
		toolbarModel.setSearchMenu(showSearchMenu);
		toolbarModel.setProgressMenu(showProgressMenu);
	}

	public void makeFragmentVisible(Fragment fragment) {
		currentFragment = fragment;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Passing null with INCLUSIVE pops every back-stack entry. The replace is committed
		// without addToBackStack, so back never returns to an earlier fragment shown through this
		// method.
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		transaction.replace(R.id.frameContainer, fragment);
		transaction.commit();
	}

	/**
	 * When the fragment back stack is empty, the default handling finishes the activity; otherwise
	 * it pops the top entry.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	//endregion

}
