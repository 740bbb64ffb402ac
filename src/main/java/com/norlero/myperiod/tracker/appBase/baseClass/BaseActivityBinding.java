/*
 * Base activity that fixes the setup order for its subclasses. onCreate stores the activity as
 * context and then calls the four abstract hooks in sequence. Subclasses must also supply onClick,
 * because the listener interface is not implemented here.
 */
package com.norlero.myperiod.tracker.appBase.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;

    /*OnCreateM*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();

    }

    /*AbstractMethods*/
    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();


}
