package com.norlero.myperiod.tracker.appBase.roomsDB.periods;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import java.util.Arrays;
import java.util.List;

/**
 * A stored day with the values of its side tables, each a comma-separated list of indexValue
 * codes as group_concat returns it ("" when the day has none).
 */
public class PeriodDatesRowModel {
    @Embedded
    private PeriodDatesEntityModel entityModel = new PeriodDatesEntityModel();
    private String intercourse = "";
    private String symptoms = "";
    private String moods = "";
    private String vaginalDischarge = "";
    @ColumnInfo(name = "contraceptivePill")
    private String cotraceptivePill = "";

    public PeriodDatesEntityModel getEntityModel() {
        return entityModel;
    }

    public void setEntityModel(PeriodDatesEntityModel entityModel) {
        this.entityModel = entityModel;
    }

    public String getIntercourse() {
        return intercourse;
    }

    public void setIntercourse(String intercourse) {
        this.intercourse = intercourse;
    }

    /**
     * Symptom codes run past 9, so they are matched as whole items: "11" must not match "1".
     */
    public List<String> getSymptomsSplitted() {
        return Arrays.asList(symptoms.split(","));
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getMoods() {
        return moods;
    }

    public void setMoods(String moods) {
        this.moods = moods;
    }

    public String getVaginalDischarge() {
        return vaginalDischarge;
    }

    public void setVaginalDischarge(String vaginalDischarge) {
        this.vaginalDischarge = vaginalDischarge;
    }

    public String getCotraceptivePill() {
        return cotraceptivePill;
    }

    public void setCotraceptivePill(String cotraceptivePill) {
        this.cotraceptivePill = cotraceptivePill;
    }
}
