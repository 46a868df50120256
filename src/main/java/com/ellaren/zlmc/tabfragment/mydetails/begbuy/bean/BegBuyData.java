/*
 * Holds one page of BegBuyRecords, with size, current and pages kept as strings. It writes them to
 * a Parcel in the same order the Parcel constructor reads them back.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BegBuyData implements Parcelable{
    String size;
    String current;
    String pages;
    List<BegBuyRecords> records;

    public BegBuyData() {
    }

    protected BegBuyData(Parcel in) {
        size = in.readString();
        current = in.readString();
        pages = in.readString();
        // createTypedArrayList pairs with writeTypedList, which stores no class names, so every
        // element is rebuilt through BegBuyRecords.CREATOR; a list written as null comes back
        // null.
        records = in.createTypedArrayList(BegBuyRecords.CREATOR);
    }

    public static final Creator<BegBuyData> CREATOR = new Creator<BegBuyData>() {
        @Override
        public BegBuyData createFromParcel(Parcel in) {
            return new BegBuyData(in);
        }

        @Override
        public BegBuyData[] newArray(int size) {
            return new BegBuyData[size];
        }
    };

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<BegBuyRecords> getRecords() {
        return records;
    }

    public void setRecords(List<BegBuyRecords> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the order of the Parcel constructor: three strings, then the typed list.
        dest.writeString(size);
        dest.writeString(current);
        dest.writeString(pages);
        dest.writeTypedList(records);
    }
}
