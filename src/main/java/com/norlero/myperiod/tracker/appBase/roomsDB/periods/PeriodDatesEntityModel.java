/*
 * Room maps each field to a column of periodDateList through the getters and setters, and reads
 * rows through the empty constructor; code that creates a new period day uses the two-argument
 * one.
 */
package com.norlero.myperiod.tracker.appBase.roomsDB.periods;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One stored day, keyed by its local midnight. The field names are the column names the raw SQL
 * uses. Weight is kept in kg and temprature in °C.
 */
@Entity(tableName = "periodDateList")
public class PeriodDatesEntityModel {
    /**
     * The key is the day's millis, so each day has at most one row.
     */
    @PrimaryKey
    private long dateInMillis;
    private boolean isPeriod;
    private boolean isNote;
    /**
     * Non-null with an empty default, so Room makes the column NOT NULL and new rows store ""
     * rather than null.
     */
    @NonNull
    private String note = "";
    /**
     * Flow, lochia, ovulation, pregnancy and fertile are stored as int codes, 0 on a new row.
     */
    private int flow;
    private double weight;
    private double temprature;
    private int lochia;
    private int ovulation;
    private int pregnancy;
    private int fertile;

    /**
     * Room builds the rows it reads from the table through this constructor and the setters.
     */
    public PeriodDatesEntityModel() {
    }

    /**
     * Hidden from Room; the other fields keep their defaults: false, 0, 0.0 and an empty note.
     */
    @Ignore
    public PeriodDatesEntityModel(long dateInMillis, boolean isPeriod) {
        this.dateInMillis = dateInMillis;
        this.isPeriod = isPeriod;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public boolean isPeriod() {
        return isPeriod;
    }

    public void setPeriod(boolean period) {
        isPeriod = period;
    }

    public boolean isNote() {
        return isNote;
    }

    /**
     * Sets the isNote flag; the String overload below sets the note text.
     */
    public void setNote(boolean note) {
        isNote = note;
    }

    @NonNull
    public String getNote() {
        return note;
    }

    public void setNote(@NonNull String note) {
        this.note = note;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getTemprature() {
        return temprature;
    }

    public void setTemprature(double temprature) {
        this.temprature = temprature;
    }

    public int getLochia() {
        return lochia;
    }

    public void setLochia(int lochia) {
        this.lochia = lochia;
    }

    public int getOvulation() {
        return ovulation;
    }

    public void setOvulation(int ovulation) {
        this.ovulation = ovulation;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(int pregnancy) {
        this.pregnancy = pregnancy;
    }

    public int getFertile() {
        return fertile;
    }

    public void setFertile(int fertile) {
        this.fertile = fertile;
    }
}
