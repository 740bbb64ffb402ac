/*
 * Observable toolbar state for data binding: screens set the title and flip the flags, and each
 * setter calls notifyChange so the bound toolbar redraws.
 */
package com.norlero.myperiod.tracker.appBase.models.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * What toolbar_binding shows: the title, the back button (on unless turned off; the drawer icon
 * takes its place), and the optional home icon, add and share buttons, search and progress.
 */
public class ToolbarModel extends BaseObservable {

    private String title;
    /**
     * True by default, so a screen shows the back button unless it calls setBack(false).
     */
    private boolean isBack = true;
    /**
     * These start false; each item stays hidden until its setter turns it on.
     */
    private boolean isHome, isAdd, isShare, isSearchMenu, isProgressMenu;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        // notifyChange refreshes all bound properties, not only this one, so several setters in a
        // row each trigger a refresh.
        isBack = back;
        notifyChange();
    }

    @Bindable
    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
        notifyChange();
    }

    @Bindable
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
        notifyChange();
    }

    @Bindable
    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
        notifyChange();
    }

    @Bindable
    public boolean isSearchMenu() {
        return isSearchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        isSearchMenu = searchMenu;
        notifyChange();
    }

    @Bindable
    public boolean isProgressMenu() {
        return isProgressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        isProgressMenu = progressMenu;
        notifyChange();
    }
}
