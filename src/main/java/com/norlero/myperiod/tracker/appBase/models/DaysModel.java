/*
 * Mutable pair of a time in milliseconds and an isDB flag, both set by the constructor and exposed
 * through plain getters and setters.
 */
package com.norlero.myperiod.tracker.appBase.models;

public class DaysModel {
    long timeInMill;
    boolean isDB;

    public DaysModel(long timeInMill, boolean isDB) {
        this.timeInMill = timeInMill;
        this.isDB = isDB;
    }

    public long getTimeInMill() {
        return timeInMill;
    }

    public void setTimeInMill(long timeInMill) {
        this.timeInMill = timeInMill;
    }

    public boolean isDB() {
        return isDB;
    }

    public void setDB(boolean DB) {
        isDB = DB;
    }
}
