/*
 * Holds the two parts of a details payload, a view object and a unit, and carries them through an
 * Android Parcel. The view object goes in as a nested Parcelable and the unit through Java
 * serialization, so the constructor must read them back in that same order.
 */
package com.ellaren.zlmc.tabfragment.informationdetails.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InformationDetailsData implements Parcelable {

    private InformationDetailsViewVo viewVo;

    private InformationDetailsUnit unit;

    public InformationDetailsData() {
    }

    protected InformationDetailsData(Parcel in) {
        viewVo = in.readParcelable(InformationDetailsViewVo.class.getClassLoader());
        // readSerializable returns a plain Object, so this cast relies on writeToParcel putting
        // exactly this field in second place; a null unit is written as null and read back as
        // null.
        unit = (InformationDetailsUnit) in.readSerializable();
    }

    public static final Creator<InformationDetailsData> CREATOR = new Creator<InformationDetailsData>() {
        @Override
        public InformationDetailsData createFromParcel(Parcel in) {
            return new InformationDetailsData(in);
        }

        @Override
        public InformationDetailsData[] newArray(int size) {
            return new InformationDetailsData[size];
        }
    };

    public InformationDetailsViewVo getViewVo() {
        return viewVo;
    }

    public void setViewVo(InformationDetailsViewVo viewVo) {
        this.viewVo = viewVo;
    }

    public InformationDetailsUnit getUnit() {
        return unit;
    }

    public void setUnit(InformationDetailsUnit unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are passed on unchanged to the nested object, and these writes must match the
        // reads in the constructor.
        parcel.writeParcelable(this.viewVo, flags);
        parcel.writeSerializable(this.unit);
    }

}
