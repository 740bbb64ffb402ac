/*
 * Base for list screens: onCreate sets context, then calls the subclass hooks in a fixed order
 * (binding, toolbar, clicks, setup, API call, list filling, and the recycler last), so each hook
 * may use what the earlier ones prepared.
 */
package com.norlero.myperiod.tracker.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    /*OnCreateM*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before any hook runs, so every subclass hook can use context.
        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
        callApi();
        // The list is filled before the adapter is made from it.
        fillData();
        setRecycler();

    }

    /*AbstractMethods*/
    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void callApi();

    protected abstract void fillData();

    protected abstract void setRecycler();


}
