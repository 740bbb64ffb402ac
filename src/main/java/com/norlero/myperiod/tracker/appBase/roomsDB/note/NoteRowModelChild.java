/*
 * Holds one selectable option row of a note section: its date, option index, selection flag, view
 * types, image resource and title. It is data-bound through BaseObservable and moves between
 * components as a Parcelable, with writeToParcel and the Parcel constructor handling the fields in
 * one shared order. Only setSelected raises a change notification. When viewTypeForWeight is 1,
 * the weight and temperature rows treat title as numeric text, and the display methods convert it
 * using the unit chosen in AppPref.
 */
package com.norlero.myperiod.tracker.appBase.roomsDB.note;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.MyApp;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

public class NoteRowModelChild extends BaseObservable implements Parcelable {

    /**
     * The date is kept as text, and the empty default means the getter never returns null after
     * the no-arg constructor.
     */
    private String dateInMillis = "";
    /**
     * Stays -1 until a constructor or setIndexValue assigns it; the unit methods compare it with
     * the lifestyle weight and temperature indexes from Constants.
     */
    private int indexValue = -1;
    private boolean isSelected;
    private int viewType;
    private int imgResId;
    private String title = "";
    private String titleExtra = "";
    /**
     * Neither constructor sets this, so it stays 0 and turns off unit conversion unless
     * setViewTypeForWeight or the parcel gives it the value 1.
     */
    private int viewTypeForWeight;

    public NoteRowModelChild(){

    }
    public NoteRowModelChild(String dateInMillis, int indexValue, boolean isSelected, int viewType, int imgResId, String title) {

        this.dateInMillis = dateInMillis;
        this.indexValue = indexValue;
        this.isSelected = isSelected;
        this.viewType = viewType;
        this.imgResId = imgResId;
        this.title = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * alone shifts every later field.
     */
    protected NoteRowModelChild(Parcel in) {
        dateInMillis = in.readString();
        indexValue = in.readInt();
        // The boolean travels as a byte, where 1 means true.
        isSelected = in.readByte() != 0;
        viewType = in.readInt();
        viewTypeForWeight = in.readInt();
        imgResId = in.readInt();
        title = in.readString();
    }

    public String getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(String dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public int getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * notifyChange invalidates every bindable property, so bound views re-read isSelected. The
     * other setters raise no notification, so their changes show only after a rebind or a later
     * notify.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleExtra() {
        return titleExtra;
    }

    public void setTitleExtra(String titleExtra) {
        this.titleExtra = titleExtra;
    }

    public static final Creator<NoteRowModelChild> CREATOR = new Creator<NoteRowModelChild>() {
        @Override
        public NoteRowModelChild createFromParcel(Parcel in) {
            return new NoteRowModelChild(in);
        }

        @Override
        public NoteRowModelChild[] newArray(int size) {
            return new NoteRowModelChild[size];
        }
    };

    /**
     * The colour comes from the application singleton on each call and does not depend on the
     * selection state.
     */
    public int getSelectedColor(){
       return MyApp.getInstance().getResources().getColor(R.color.black);
    }

    public String getTitleWithExtra(){
          // The extra is added after a single space only when it has non-blank text; title "A"
          // with extra "  " returns just "A".
          if(getTitleExtra()!=null && getTitleExtra().trim().length()>0) {
              return title + " "+getTitleExtra();
          }else{
              return title;
          }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateInMillis);
        dest.writeInt(indexValue);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeInt(viewTypeForWeight);
        dest.writeInt(imgResId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getViewTypeForWeight() {
        return viewTypeForWeight;
    }

    public void setViewTypeForWeight(int viewTypeForWeight) {
        this.viewTypeForWeight = viewTypeForWeight;
    }

    // Title holds the stored kg / celsius value; convert it to the unit chosen in preferences
    public String getTitleByUnit(Context context){
        // Converts only while the row is selected; otherwise the raw title comes back. The title
        // must parse as a double or parseDouble throws NumberFormatException. For example, title
        // "60" with kg off passes getKgToLb(60.0) to getFormattedPrice.
        if(viewTypeForWeight == 1 && indexValue == Constants.INDEX_VALUE_NOTE_LIFE_STYLE_WEIGHT && isSelected){
           return AppConstants.getFormattedPrice(AppPref.isKgMeasurement(context) ? Double.parseDouble(title)  : AppConstants.getKgToLb(Double.parseDouble(title)));
        }else if(viewTypeForWeight == 1 && indexValue == Constants.INDEX_VALUE_NOTE_LIFE_STYLE_TEMPERATURE && isSelected){
            return AppConstants.getFormattedPrice(AppPref.isCelsMeasurement(context) ? Double.parseDouble(title) :   AppConstants.getCelsiusToFahrenheit(Double.parseDouble(title)));
        }
        return title;
    }

    // Same as getTitleByUnit but with the unit suffix, or a placeholder label when nothing is selected
    public String getTitleWithExtratext(Context context){
        if(viewTypeForWeight == 1 && indexValue == Constants.INDEX_VALUE_NOTE_LIFE_STYLE_WEIGHT){
            // An unselected row returns a fixed label and never parses title, so an empty title
            // only matters once the row is selected.
            return isSelected ? AppConstants.getFormattedPrice(AppPref.isKgMeasurement(context) ? Double.parseDouble(title)  :AppConstants.getKgToLb(Double.parseDouble(title))) +" "+(AppPref.isKgMeasurement(context) ? " kg" : "lb") :  "Weight";
        }else if(viewTypeForWeight == 1 && indexValue == Constants.INDEX_VALUE_NOTE_LIFE_STYLE_TEMPERATURE){
            return isSelected ? AppConstants.getFormattedPrice(AppPref.isCelsMeasurement(context) ? Double.parseDouble(title) : AppConstants.getCelsiusToFahrenheit(Double.parseDouble(title))) +" "+(AppPref.isCelsMeasurement(context) ? "°c" : "°f") :  "Temperature";
        }else{
            // Rows that are not weight or temperature follow the same extra-text rule as
            // getTitleWithExtra.
            if(getTitleExtra()!=null && getTitleExtra().trim().length()>0) {
                return title + " "+getTitleExtra();
            }else{
                return title;
            }
        }

    }
}
