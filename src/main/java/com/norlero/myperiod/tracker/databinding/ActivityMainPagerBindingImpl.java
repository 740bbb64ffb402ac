/*
 * Binds a layout that has no variables, observed fields or identified views, so every update hook
 * does nothing. The constructor clears the root's tag and stores this binding on the root;
 * hasPendingBindings is always false and setVariable rejects every id.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the main pager screen layout, which no code binds; it keeps the root only.
 */
public class ActivityMainPagerBindingImpl extends ViewDataBinding {

    public ActivityMainPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields: nothing is observed, so onFieldChange is never needed.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
