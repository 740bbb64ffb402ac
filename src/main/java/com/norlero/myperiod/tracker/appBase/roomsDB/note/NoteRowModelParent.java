/*
 * Groups NoteRowModelChild rows into one note section, carrying the section's list type, selection
 * mode, free-text notes and expanded state. Data binding reads the list, notes and expanded flag,
 * and each of their setters calls notifyChange so bound views refresh. getTitle turns viewTypeList
 * into the section heading. The whole section, children included, travels as a Parcelable, with
 * the writer and the Parcel constructor using one field order.
 */
package com.norlero.myperiod.tracker.appBase.roomsDB.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.myperiod.tracker.appBase.utils.Constants;

import java.util.ArrayList;

public class NoteRowModelParent extends BaseObservable implements Parcelable {

    /**
     * Stays null after the no-arg constructor until it is set or first read through getArrayList.
     */
    private ArrayList<NoteRowModelChild> arrayList;

    private int viewType;
    private boolean isSingleSelection;
    private int viewTypeList;
    private String notes = "";
    /**
     * Sections start expanded; only setExpand or the parcel can collapse one.
     */
    private boolean isExpand = true;

    public NoteRowModelParent(){

    }

    public NoteRowModelParent( ArrayList<NoteRowModelChild> arrayList, int viewType, boolean isSingleSelection, int viewTypeList) {
        this.arrayList = arrayList;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.viewTypeList = viewTypeList;
    }
    /**
     * Same as the four-argument constructor, but it also fills in the section's note text.
     */
    public NoteRowModelParent( ArrayList<NoteRowModelChild> arrayList, int viewType, boolean isSingleSelection, int viewTypeList,String notes) {
        this.arrayList = arrayList;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.viewTypeList = viewTypeList;
        this.notes = notes;
    }

    /**
     * Reads in the same order as writeToParcel; a mismatch would put the notes string and the
     * expanded byte into the wrong fields.
     */
    protected NoteRowModelParent(Parcel in) {
        // Rebuilds the children through NoteRowModelChild.CREATOR, which pairs with writeTypedList
        // in writeToParcel.
        arrayList = in.createTypedArrayList(NoteRowModelChild.CREATOR);
        viewType = in.readInt();
        isSingleSelection = in.readByte() != 0;
        notes = in.readString();
        isExpand = in.readByte() != 0;
        viewTypeList = in.readInt();
    }

    public static final Creator<NoteRowModelParent> CREATOR = new Creator<NoteRowModelParent>() {
        @Override
        public NoteRowModelParent createFromParcel(Parcel in) {
            return new NoteRowModelParent(in);
        }

        @Override
        public NoteRowModelParent[] newArray(int size) {
            return new NoteRowModelParent[size];
        }
    };

    @Bindable
    public ArrayList<NoteRowModelChild> getArrayList() {
        // Creates the list lazily and stores it, so a caller that adds to the returned list
        // changes this section's own list.
        if(arrayList == null){
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
        // notifyChange refreshes every bindable property, not only the list.
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSingleSelection() {
        return isSingleSelection;
    }

    public void setSingleSelection(boolean singleSelection) {
        isSingleSelection = singleSelection;
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
        notifyChange();
    }

    @Bindable
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        notifyChange();
    }

    public int getViewTypeList() {
        return viewTypeList;
    }

    public void setViewTypeList(int viewTypeList) {
        this.viewTypeList = viewTypeList;
    }

    // Section heading for the list type
    public String getTitle(){
        // A viewTypeList that matches none of the cases gets an empty heading.
        switch (getViewTypeList()) {
            case Constants.VIEW_TYPE_NOTE_NOTES: return "Note";
            case Constants.VIEW_TYPE_NOTE_LIFE_STYLE: return "Life Style";
            case Constants.VIEW_TYPE_NOTE_SYMPTOMS: return "Symptoms";
            case Constants.VIEW_TYPE_NOTE_MOODS: return "Moods";
            case Constants.VIEW_TYPE_NOTE_FLOW: return "Flow";
            case Constants.VIEW_TYPE_NOTE_LOCHIA: return "Lochia";
            case Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE: return "Vaginal Discharge";
            case Constants.VIEW_TYPE_NOTE_INTERCOURSE: return "Intercourse";
            case Constants.VIEW_TYPE_NOTE_OVULATION: return "Ovulation";
            case Constants.VIEW_TYPE_NOTE_PREGNANCY: return "Pregnancy";
            case Constants.VIEW_TYPE_NOTE_FERTILE: return "Fertile";
            case Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE: return "Contraceptive Medicine";

        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(arrayList);
        dest.writeInt(viewType);
        dest.writeByte((byte) (isSingleSelection ? 1 : 0));
        dest.writeString(notes);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(viewTypeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
