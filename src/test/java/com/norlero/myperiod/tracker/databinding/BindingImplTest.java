/*
 * Inflates two data-bound layouts with DataBindingUtil and sets their models. It checks that the
 * generated binding classes push model values into views and, for the edit text, views back into
 * the model. Views are read after executePendingBindings or after the main looper runs, because a
 * model change is not applied to the views as soon as it is set.
 */
package com.norlero.myperiod.tracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel;
import com.norlero.myperiod.tracker.appBase.models.setting.SettingModel;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingImplTest {
    /**
     * Wraps the application in AppTheme so that layouts using theme attributes can inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void settingUnitTabsFollowTheModel() {
        // Inflated without a parent or activity, so only the binding and its views exist.
        ActivitySettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_setting, null, false);
        SettingModel model = new SettingModel();
        model.setKg(true);
        binding.setModel(model);
        ToolbarModel toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Settings");
        // The included toolbar has its own binding, which takes a separate model.
        binding.includedToolbar.setModel(toolbarModel);
        binding.executePendingBindings();
        assertKgTabs(binding, true);
        assertEquals("Settings", binding.includedToolbar.textTitle.getText().toString());

        model.setKg(false);
        binding.executePendingBindings();
        assertKgTabs(binding, false);

        // A change without executePendingBindings is bound when the main looper runs.
        model.setKg(true);
        assertKgTabs(binding, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertKgTabs(binding, true);
    }

    private void assertKgTabs(ActivitySettingBinding binding, boolean kg) {
        // With kg true, txtKg must have white text on the unselected background, and txtLb the
        // actionbar color on the right selected background. With kg false, the colors swap and
        // txtKg moves to the left selected background.
        int selected = context.getColor(R.color.actionbar);
        int plain = context.getColor(R.color.white);
        assertEquals(kg ? plain : selected, binding.txtKg.getCurrentTextColor());
        assertEquals(kg ? selected : plain, binding.txtLb.getCurrentTextColor());
        assertEquals(kg ? R.drawable.tab_selector_un_selected : R.drawable.tab_selector_selected_left,
                shadowOf(binding.txtKg.getBackground()).getCreatedFromResId());
        assertEquals(kg ? R.drawable.tab_selector_selected_right : R.drawable.tab_selector_un_selected,
                shadowOf(binding.txtLb.getBackground()).getCreatedFromResId());
    }

    @Test
    public void editTextValueIsBoundBothWays() {
        BottomsheetDialogEdittextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_edittext, null, false);
        // The model starts with a value of "50", which the edit text must show once bound.
        BottomSheetEditTextModel model = new BottomSheetEditTextModel(true, "50");
        binding.setModel(model);
        binding.executePendingBindings();
        EditText editText = findEditText(binding.getRoot());
        assertEquals("50", editText.getText().toString());

        // Typing into the view updates the model at once, without executePendingBindings.
        editText.setText("61.5");
        assertEquals("61.5", model.getValue());

        // The model-to-view direction still waits for the pending bindings to run.
        model.setValue("70");
        binding.executePendingBindings();
        assertEquals("70", editText.getText().toString());
    }

    /**
     * Depth-first search for the first EditText under the given view; returns null when the tree
     * has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
