/*
 * Maps Android layout resource ids and view tags to the binding classes of this package for the
 * androidx data binding library, and maps numeric binding-variable ids back to their names.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local number from 1 to 46. The switch
 * in the single-view getDataBinder uses that number to pick the binding class, after checking that
 * the root view's tag names the same layout. getLayoutId goes the other way, from a tag string to
 * a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static, filled once in static initializers and afterwards only
 * read. Unknown ids yield null or 0, so a caller can move on to other mappers, such as the one
 * collectDependencies lists.
 */
package com.norlero.myperiod.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.databinding.ActivityBackupTransferGuidBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityMainBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityMainDashboardBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityMainDrawerBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityMainPagerBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityNoteAddEditBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityProVersionPurchaseBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityReportsListBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityRestoreListBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivitySettingBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivitySplashBindingImpl;
import com.norlero.myperiod.tracker.databinding.ActivityUserAddEditBindingImpl;
import com.norlero.myperiod.tracker.databinding.AlertDialogBackupBindingImpl;
import com.norlero.myperiod.tracker.databinding.AlertDialogExportBindingImpl;
import com.norlero.myperiod.tracker.databinding.AlertDialogRestoreBindingImpl;
import com.norlero.myperiod.tracker.databinding.AlertDialogTwoButtonBindingImpl;
import com.norlero.myperiod.tracker.databinding.AppBarMainBindingImpl;
import com.norlero.myperiod.tracker.databinding.BottomsheetBackupRestoreBindingImpl;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogEdittextBindingImpl;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogEdittextLongBindingImpl;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogInfoBindingImpl;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogInfoDescriptionBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentCalendarBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentChartDataBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentChartPagerBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentChartReportBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentMainBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentRecordBindingImpl;
import com.norlero.myperiod.tracker.databinding.FragmentTodayBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowChartReportBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemActionbarBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemOpenValueBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowCustomTabBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowDashboardItemBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowDrawerItemBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowEmptyBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowNoteChildNormalBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowNoteChildSelectionBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowNoteNotesParentNormalBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowNoteNotesParentSelectionBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowNoteParentBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowRecordParentBindingImpl;
import com.norlero.myperiod.tracker.databinding.RowSelectionItemBindingImpl;
import com.norlero.myperiod.tracker.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way from the static tables. The
 * tables must stay in step. Each layout needs four things: a constant below, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag string, and an entry in
 * InnerLayoutIdLookup keyed by that same tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps. SparseIntArray.get returns 0 for a key
   * it lacks, and getDataBinder treats any value not above 0 as a layout this mapper does not
   * handle. A layout given the number 0 could therefore never reach its switch case.
   */
  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAINDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 4;

  private static final int LAYOUT_ACTIVITYMAINPAGER = 5;

  private static final int LAYOUT_ACTIVITYNOTEADDEDIT = 6;

  private static final int LAYOUT_ACTIVITYPROVERSIONPURCHASE = 7;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 8;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 12;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 13;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 14;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 15;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 16;

  private static final int LAYOUT_APPBARMAIN = 17;

  private static final int LAYOUT_BOTTOMSHEETBACKUPRESTORE = 18;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITTEXT = 19;

  private static final int LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG = 20;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFO = 21;

  private static final int LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION = 22;

  private static final int LAYOUT_FRAGMENTCALENDAR = 23;

  private static final int LAYOUT_FRAGMENTCHARTDATA = 24;

  private static final int LAYOUT_FRAGMENTCHARTPAGER = 25;

  private static final int LAYOUT_FRAGMENTCHARTREPORT = 26;

  private static final int LAYOUT_FRAGMENTMAIN = 27;

  private static final int LAYOUT_FRAGMENTRECORD = 28;

  private static final int LAYOUT_FRAGMENTTODAY = 29;

  private static final int LAYOUT_ROWCHARTREPORT = 30;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 31;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR = 32;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 33;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 34;

  private static final int LAYOUT_ROWCUSTOMTAB = 35;

  private static final int LAYOUT_ROWDASHBOARDITEM = 36;

  private static final int LAYOUT_ROWDRAWERITEM = 37;

  private static final int LAYOUT_ROWEMPTY = 38;

  private static final int LAYOUT_ROWNOTECHILDNORMAL = 39;

  private static final int LAYOUT_ROWNOTECHILDSELECTION = 40;

  private static final int LAYOUT_ROWNOTENOTESPARENTNORMAL = 41;

  private static final int LAYOUT_ROWNOTENOTESPARENTSELECTION = 42;

  private static final int LAYOUT_ROWNOTEPARENT = 43;

  private static final int LAYOUT_ROWRECORDPARENT = 44;

  private static final int LAYOUT_ROWSELECTIONITEM = 45;

  /**
   * 46 is both the last local number and the count of layouts. The capacities passed to the
   * SparseIntArray below and to the HashMap in InnerLayoutIdLookup are sized from this count; they
   * only set the initial allocation, and both containers grow if more entries are added.
   */
  private static final int LAYOUT_TOOLBARBINDING = 46;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A SparseIntArray stores
   * int keys without boxing, and its 0 result for a missing key is the not-found signal that
   * getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once when the class is initialized, before any of its methods can use the table. Each
    // R.layout id must be put only once, because a second put for the same key would replace the
    // earlier number. As an example, R.layout.activity_main is stored with value 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_dashboard, LAYOUT_ACTIVITYMAINDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pager, LAYOUT_ACTIVITYMAINPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_add_edit, LAYOUT_ACTIVITYNOTEADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version_purchase, LAYOUT_ACTIVITYPROVERSIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_backup_restore, LAYOUT_BOTTOMSHEETBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_edittext, LAYOUT_BOTTOMSHEETDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_edittext_long, LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_info, LAYOUT_BOTTOMSHEETDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_dialog_info_description, LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_data, LAYOUT_FRAGMENTCHARTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_pager, LAYOUT_FRAGMENTCHARTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_report, LAYOUT_FRAGMENTCHARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_report, LAYOUT_ROWCHARTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_actionbar, LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_empty, LAYOUT_ROWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_child_normal, LAYOUT_ROWNOTECHILDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_child_selection, LAYOUT_ROWNOTECHILDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_notes_parent_normal, LAYOUT_ROWNOTENOTESPARENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_notes_parent_selection, LAYOUT_ROWNOTENOTESPARENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_note_parent, LAYOUT_ROWNOTEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_record_parent, LAYOUT_ROWRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding object for a single root view. The layout id is translated to a local
   * number. For a number above 0, the root's tag must be present and must equal the tag string of
   * that exact layout; otherwise an exception is thrown. For example, R.layout.fragment_today maps
   * to 29, the tag must read "layout/fragment_today_0", and a FragmentTodayBindingImpl is then
   * created from component and view. Layout ids missing from the table skip every check and return
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is not in this mapper's table, for instance a layout
    // handled by another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is read. Its tag is compared solely against String literals,
      // so a tag of any other type fails every equals test and reaches the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before the switch. This keeps it
      // apart from a tag that is present but names another layout, which throws
      // IllegalArgumentException inside the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one tag string and one binding class. Calling equals
      // on the literal gives an exact, case-sensitive match, and it would not throw even for a
      // null tag, although a null tag is already rejected above.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_backup_transfer_guid gives 1 from the lookup and lands here. A
        // tag of "layout/activity_backup_transfer_guid_0" returns the binding; any other tag falls
        // to the throw below.
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            // component is not checked in this method and is passed unchanged to the binding
            // constructor together with the root view.
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not. For example, a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_backup_transfer_guid ends here.
          // The received tag is appended to the message to show what the view actually carries.
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        // Local number 2. Only "layout/activity_main_0" is accepted; a near match such as
        // "layout/activity_main_dashboard_0" is a different string and throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDASHBOARD: {
          if ("layout/activity_main_dashboard_0".equals(tag)) {
            return new ActivityMainDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDRAWER: {
          if ("layout/activity_main_drawer_0".equals(tag)) {
            return new ActivityMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPAGER: {
          if ("layout/activity_main_pager_0".equals(tag)) {
            return new ActivityMainPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEADDEDIT: {
          if ("layout/activity_note_add_edit_0".equals(tag)) {
            return new ActivityNoteAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSIONPURCHASE: {
          if ("layout/activity_pro_version_purchase_0".equals(tag)) {
            return new ActivityProVersionPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDEDIT: {
          if ("layout/activity_user_add_edit_0".equals(tag)) {
            return new ActivityUserAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBACKUPRESTORE: {
          if ("layout/bottomsheet_backup_restore_0".equals(tag)) {
            return new BottomsheetBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITTEXT: {
          if ("layout/bottomsheet_dialog_edittext_0".equals(tag)) {
            return new BottomsheetDialogEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGEDITTEXTLONG: {
          if ("layout/bottomsheet_dialog_edittext_long_0".equals(tag)) {
            return new BottomsheetDialogEdittextLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_edittext_long is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINFO: {
          if ("layout/bottomsheet_dialog_info_0".equals(tag)) {
            return new BottomsheetDialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGINFODESCRIPTION: {
          if ("layout/bottomsheet_dialog_info_description_0".equals(tag)) {
            return new BottomsheetDialogInfoDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_dialog_info_description is invalid. Received: " + tag);
        }
        // Local number 23, reached for R.layout.fragment_calendar. A root tagged
        // "layout/fragment_today_0" throws here instead of being bound as case 29, because the
        // case is chosen by layout id, not by tag.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTDATA: {
          if ("layout/fragment_chart_data_0".equals(tag)) {
            return new FragmentChartDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTPAGER: {
          if ("layout/fragment_chart_pager_0".equals(tag)) {
            return new FragmentChartPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTREPORT: {
          if ("layout/fragment_chart_report_0".equals(tag)) {
            return new FragmentChartReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if ("layout/fragment_today_0".equals(tag)) {
            return new FragmentTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTREPORT: {
          if ("layout/row_chart_report_0".equals(tag)) {
            return new RowChartReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMACTIONBAR: {
          if ("layout/row_custom_spinner_item_actionbar_0".equals(tag)) {
            return new RowCustomSpinnerItemActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
          if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new RowCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new RowDashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        // Local number 38. Like every case, it either returns a new binding or throws, so it never
        // falls through to the next case.
        case  LAYOUT_ROWEMPTY: {
          if ("layout/row_empty_0".equals(tag)) {
            return new RowEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTECHILDNORMAL: {
          if ("layout/row_note_child_normal_0".equals(tag)) {
            return new RowNoteChildNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_note_child_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTECHILDSELECTION: {
          if ("layout/row_note_child_selection_0".equals(tag)) {
            return new RowNoteChildSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_note_child_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTENOTESPARENTNORMAL: {
          if ("layout/row_note_notes_parent_normal_0".equals(tag)) {
            return new RowNoteNotesParentNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_note_notes_parent_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTENOTESPARENTSELECTION: {
          if ("layout/row_note_notes_parent_selection_0".equals(tag)) {
            return new RowNoteNotesParentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_note_notes_parent_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTEPARENT: {
          if ("layout/row_note_parent_0".equals(tag)) {
            return new RowNoteParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_note_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECORDPARENT: {
          if ("layout/row_record_parent_0".equals(tag)) {
            return new RowRecordParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_record_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONITEM: {
          if ("layout/row_selection_item_0".equals(tag)) {
            return new RowSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
        }
        // Last case, number 46. A number stored in INTERNAL_LAYOUT_ID_LOOKUP with no case here
        // would leave the switch silently and return null without any error, so each new table
        // entry needs its own case.
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every number stored in
    // that table has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation produces several root views. It returns null for a null
   * or empty array. For a layout id this mapper knows, it only checks that the first view carries
   * a tag. There is no switch, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: without it, a null array would throw NullPointerException
    // and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. 0 means the layout is not in this mapper's
    // table, and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layout ids and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string back into its R.layout id. A
   * null tag and any string not in InnerLayoutIdLookup both give 0. For example,
   * "layout/row_empty_0" gives R.layout.row_empty, while "layout/row_empty" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would simply miss on a null key, but returning here keeps the null case
    // explicit. It also means a null call does not trigger initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 46-entry map is therefore built only when a tag lookup first happens, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing the stored Integer, since unboxing null would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local id from 0 to 35; for example, 15 gives "model"
   * and 0 gives "_all". SparseArray.get returns null for any other id, such as -1 or 36, so
   * callers receive null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, InnerBrLookup's table is built on this first access.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one relies on. A new list holding a new mapper instance is built
   * on every call, so a caller that changes the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from androidx.databinding.library.baseAdapters is the only dependency. Layout ids
    // and variable ids for which this class returns null or 0 are left for mappers such as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, holding ids 0 to 35 with no gaps; the capacity
   * of 36 equals the number of entries. Being a nested class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 is "_all", and the rest follow in character-code order of name, from "add" at 1 to
      // "weightChart" at 35. Each id is put once; a second put with an existing id would silently
      // replace that name.
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "arrayList");
      sKeys.put(3, "arrayListFilter");
      sKeys.put(4, "avgCycle");
      sKeys.put(5, "avgPeriod");
      sKeys.put(6, "back");
      sKeys.put(7, "cels");
      sKeys.put(8, "dateInMillis");
      sKeys.put(9, "datesRowModel");
      sKeys.put(10, "delete");
      sKeys.put(11, "expand");
      sKeys.put(12, "filterApplied");
      sKeys.put(13, "home");
      sKeys.put(14, "kg");
      // Example entry: convertBrIdToString(15) returns "model" from this line.
      sKeys.put(15, "model");
      sKeys.put(16, "notes");
      sKeys.put(17, "otherEt");
      sKeys.put(18, "otherEtHint");
      sKeys.put(19, "otherEtText");
      sKeys.put(20, "otherMenu");
      sKeys.put(21, "pagerPos");
      sKeys.put(22, "periodDays");
      sKeys.put(23, "progressMenu");
      sKeys.put(24, "rowModel");
      sKeys.put(25, "searchMenu");
      sKeys.put(26, "selected");
      sKeys.put(27, "selectedTabType");
      sKeys.put(28, "share");
      sKeys.put(29, "spinnerMenu");
      sKeys.put(30, "title");
      sKeys.put(31, "value");
      sKeys.put(32, "viewType");
      sKeys.put(33, "weekDayList");
      sKeys.put(34, "weight");
      // 35 is the highest id stored, so convertBrIdToString(36) returns null.
      sKeys.put(35, "weightChart");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, read only by getLayoutId. Its keys are the
   * same strings the switch in getDataBinder compares against, one per layout. A tag accepted
   * there therefore maps back here to the layout id that selected its case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/" plus the resource name plus "_0". Values are full R.layout ids, not
      // the local numbers 1 to 46, so a result of getLayoutId can be passed straight back to
      // getDataBinder as its layoutId.
      sKeys.put("layout/activity_backup_transfer_guid_0", com.norlero.myperiod.tracker.R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_main_0", com.norlero.myperiod.tracker.R.layout.activity_main);
      sKeys.put("layout/activity_main_dashboard_0", com.norlero.myperiod.tracker.R.layout.activity_main_dashboard);
      sKeys.put("layout/activity_main_drawer_0", com.norlero.myperiod.tracker.R.layout.activity_main_drawer);
      sKeys.put("layout/activity_main_pager_0", com.norlero.myperiod.tracker.R.layout.activity_main_pager);
      sKeys.put("layout/activity_note_add_edit_0", com.norlero.myperiod.tracker.R.layout.activity_note_add_edit);
      sKeys.put("layout/activity_pro_version_purchase_0", com.norlero.myperiod.tracker.R.layout.activity_pro_version_purchase);
      sKeys.put("layout/activity_reports_list_0", com.norlero.myperiod.tracker.R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", com.norlero.myperiod.tracker.R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", com.norlero.myperiod.tracker.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.norlero.myperiod.tracker.R.layout.activity_splash);
      sKeys.put("layout/activity_user_add_edit_0", com.norlero.myperiod.tracker.R.layout.activity_user_add_edit);
      sKeys.put("layout/alert_dialog_backup_0", com.norlero.myperiod.tracker.R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", com.norlero.myperiod.tracker.R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_restore_0", com.norlero.myperiod.tracker.R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", com.norlero.myperiod.tracker.R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", com.norlero.myperiod.tracker.R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_backup_restore_0", com.norlero.myperiod.tracker.R.layout.bottomsheet_backup_restore);
      sKeys.put("layout/bottomsheet_dialog_edittext_0", com.norlero.myperiod.tracker.R.layout.bottomsheet_dialog_edittext);
      sKeys.put("layout/bottomsheet_dialog_edittext_long_0", com.norlero.myperiod.tracker.R.layout.bottomsheet_dialog_edittext_long);
      sKeys.put("layout/bottomsheet_dialog_info_0", com.norlero.myperiod.tracker.R.layout.bottomsheet_dialog_info);
      sKeys.put("layout/bottomsheet_dialog_info_description_0", com.norlero.myperiod.tracker.R.layout.bottomsheet_dialog_info_description);
      // Example: getLayoutId("layout/fragment_calendar_0") returns R.layout.fragment_calendar, and
      // passing that id to getDataBinder selects case 23.
      sKeys.put("layout/fragment_calendar_0", com.norlero.myperiod.tracker.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_chart_data_0", com.norlero.myperiod.tracker.R.layout.fragment_chart_data);
      sKeys.put("layout/fragment_chart_pager_0", com.norlero.myperiod.tracker.R.layout.fragment_chart_pager);
      sKeys.put("layout/fragment_chart_report_0", com.norlero.myperiod.tracker.R.layout.fragment_chart_report);
      sKeys.put("layout/fragment_main_0", com.norlero.myperiod.tracker.R.layout.fragment_main);
      sKeys.put("layout/fragment_record_0", com.norlero.myperiod.tracker.R.layout.fragment_record);
      sKeys.put("layout/fragment_today_0", com.norlero.myperiod.tracker.R.layout.fragment_today);
      sKeys.put("layout/row_chart_report_0", com.norlero.myperiod.tracker.R.layout.row_chart_report);
      sKeys.put("layout/row_custom_spinner_item_0", com.norlero.myperiod.tracker.R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_actionbar_0", com.norlero.myperiod.tracker.R.layout.row_custom_spinner_item_actionbar);
      sKeys.put("layout/row_custom_spinner_item_open_0", com.norlero.myperiod.tracker.R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_spinner_item_open_value_0", com.norlero.myperiod.tracker.R.layout.row_custom_spinner_item_open_value);
      sKeys.put("layout/row_custom_tab_0", com.norlero.myperiod.tracker.R.layout.row_custom_tab);
      sKeys.put("layout/row_dashboard_item_0", com.norlero.myperiod.tracker.R.layout.row_dashboard_item);
      sKeys.put("layout/row_drawer_item_0", com.norlero.myperiod.tracker.R.layout.row_drawer_item);
      sKeys.put("layout/row_empty_0", com.norlero.myperiod.tracker.R.layout.row_empty);
      sKeys.put("layout/row_note_child_normal_0", com.norlero.myperiod.tracker.R.layout.row_note_child_normal);
      sKeys.put("layout/row_note_child_selection_0", com.norlero.myperiod.tracker.R.layout.row_note_child_selection);
      sKeys.put("layout/row_note_notes_parent_normal_0", com.norlero.myperiod.tracker.R.layout.row_note_notes_parent_normal);
      sKeys.put("layout/row_note_notes_parent_selection_0", com.norlero.myperiod.tracker.R.layout.row_note_notes_parent_selection);
      sKeys.put("layout/row_note_parent_0", com.norlero.myperiod.tracker.R.layout.row_note_parent);
      sKeys.put("layout/row_record_parent_0", com.norlero.myperiod.tracker.R.layout.row_record_parent);
      sKeys.put("layout/row_selection_item_0", com.norlero.myperiod.tracker.R.layout.row_selection_item);
      // Last of the 46 entries. A tag added to the switch but not here would still bind correctly,
      // yet getLayoutId would return 0 for it.
      sKeys.put("layout/toolbar_binding_0", com.norlero.myperiod.tracker.R.layout.toolbar_binding);
    }
  }
}
