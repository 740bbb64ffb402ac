/*
 * Application subclass that stores itself in two static fields during onCreate. getInstance and
 * getContext return those fields, so both return null if called before onCreate runs.
 */
package com.norlero.myperiod.tracker.appBase;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {
    private static MyApp mInstance;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        context = this;
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return context;
    }
}
