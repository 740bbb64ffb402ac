package com.norlero.myperiod.tracker.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener {

    public Context context;

    /*OnCreateViewM*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the abstract hooks run, so setBinding can already use context.
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        callApi();
        // The list is filled before the adapter is made from it.
        fillData();
        setRecycler();
        return getViewBinding();
    }

    /*AbstractMethods*/
    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void callApi();

    protected abstract void fillData();

    protected abstract void setRecycler();


}
