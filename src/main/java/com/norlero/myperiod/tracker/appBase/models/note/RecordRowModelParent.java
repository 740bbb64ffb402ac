/*
 * Groups the note child rows recorded for a single day, keyed by that day's time in millis, for
 * data binding and Parcel transfer. getTitle formats the millis with the user's date format read
 * from AppPref, and the date setter refreshes bindings so the title follows. equals compares only
 * the millis, so two groups for the same day are equal whatever rows they hold, which lets list
 * lookups such as indexOf or contains locate a day's group. Status starts as "Add".
 */
package com.norlero.myperiod.tracker.appBase.models.note;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.myperiod.tracker.appBase.MyApp;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;

import java.util.ArrayList;

public class RecordRowModelParent extends BaseObservable implements Parcelable {

    String status = "Add";

    private ArrayList<NoteRowModelChild> arrayList;

    private long dateInMillis;




    public RecordRowModelParent(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public RecordRowModelParent() {
        super();

    }

    /**
     * Reads only the child list, the one value writeToParcel writes, so the two must change
     * together; the date stays 0 and status keeps "Add", which makes getTitle return "" for such
     * an instance.
     */
    public RecordRowModelParent(Parcel in) {
        arrayList = in.createTypedArrayList(NoteRowModelChild.CREATOR);

    }

    public RecordRowModelParent(ArrayList<NoteRowModelChild> arrayList, long dateInMillis) {
        this.arrayList = arrayList;
        this.dateInMillis = dateInMillis;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static final Creator<RecordRowModelParent> CREATOR = new Creator<RecordRowModelParent>() {
        @Override
        public RecordRowModelParent createFromParcel(Parcel in) {
            return new RecordRowModelParent(in);
        }

        @Override
        public RecordRowModelParent[] newArray(int size) {
            return new RecordRowModelParent[size];
        }
    };

    @Bindable
    public ArrayList<NoteRowModelChild> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }


    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public long getDateInMillis() {
        return dateInMillis;
    }


    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
        // Refreshes every binding, including the title, which getTitle derives from this value.
        notifyChange();
    }

    public String getTitle() {
        // Zero, the unset default, or a negative value gives an empty title rather than a
        // formatted date.
        if (dateInMillis > 0) {
            return AppConstants.getFormattedDate(dateInMillis, AppPref.getDateFormat(MyApp.getInstance()));
        } else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(arrayList);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RecordRowModelParent)) {
            return false;
        } else {
            return ((RecordRowModelParent) obj).dateInMillis == dateInMillis;
        }
    }
}
