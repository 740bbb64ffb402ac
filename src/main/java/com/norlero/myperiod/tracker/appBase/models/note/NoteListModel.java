/*
 * Holds the note rows shown for one date, plus the empty-state text, detail and icon, as a
 * data-binding observable that can also be sent in a Parcel. Replacing the list through
 * setArrayList calls notifyChange, so bound views re-read every getter. The other setters only
 * store their value, and views see it on the next such refresh or rebind. The list and dates row
 * are created on first access, so their getters never return null. The parcel carries the list,
 * date, icon and both texts in one fixed order; the dates row is not part of it.
 */
package com.norlero.myperiod.tracker.appBase.models.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesRowModel;

import java.util.ArrayList;

public class NoteListModel extends BaseObservable implements Parcelable {

    private PeriodDatesRowModel datesRowModel;

    private ArrayList<NoteRowModelParent> arrayList;

    private long dateInMillis;

    private String noDataText,noDataDetail;

    private int noDataIcon;

    /**
     * Creates and keeps an empty list on first call, so binding expressions and isListData can
     * call size() directly, and rows added to the returned list stay in this model.
     */
    @Bindable
    public ArrayList<NoteRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }


    public void setArrayList(ArrayList<NoteRowModelParent> arrayList) {
        this.arrayList = arrayList;
        // notifyChange marks every bindable property as changed, not just this list, so all bound
        // views refresh together.
        notifyChange();
    }

    public PeriodDatesRowModel getDatesRowModel() {
        if (datesRowModel == null) {
            datesRowModel = new PeriodDatesRowModel();
        }
        return datesRowModel;
    }

    public void setDatesRowModel(PeriodDatesRowModel datesRowModel) {
        this.datesRowModel = datesRowModel;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * Because getArrayList creates a list when none exists, this gives false for both a missing
     * and an empty list, and true once there is at least one row.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }

    public NoteListModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value, for example the icon int would be read from the text bytes.
     */
    protected NoteListModel(Parcel in) {
        arrayList = in.createTypedArrayList(NoteRowModelParent.CREATOR);
        dateInMillis = in.readLong();
        noDataIcon = in.readInt();
        noDataText = in.readString();
        noDataDetail= in.readString();
    }

    public static final Creator<NoteListModel> CREATOR = new Creator<NoteListModel>() {
        @Override
        public NoteListModel createFromParcel(Parcel in) {
            return new NoteListModel(in);
        }

        @Override
        public NoteListModel[] newArray(int size) {
            return new NoteListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // A null list is written as a null marker, so the reading constructor leaves arrayList
        // null until getArrayList creates an empty one.
        dest.writeTypedList(arrayList);
        dest.writeLong(dateInMillis);
        dest.writeInt(noDataIcon);
        dest.writeString(noDataText);
        dest.writeString(noDataDetail);
    }
}
