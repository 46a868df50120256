/*
 * Paged payload inside the news-list response: the record list plus total, size, current and
 * pages, each kept as a string. It is Parcelable, and the Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.ellaren.zlmc.tabfragment.newsinformation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsInformationListData implements Parcelable{
     /**
      * Records are written as a typed list and rebuilt with NewsInformationListResult.CREATOR, so
      * that class must be Parcelable and provide a matching CREATOR.
      */
     List<NewsInformationListResult> records;
    String total;
    String size;
    String current;
    String pages;

    public  NewsInformationListData(){

    }

    protected NewsInformationListData(Parcel in) {
        // writeTypedList writes a marker for a null list, and createTypedArrayList returns null
        // when it reads that marker. A null record list therefore stays null after the round trip.
        records = in.createTypedArrayList(NewsInformationListResult.CREATOR);
        total = in.readString();
        size = in.readString();
        current = in.readString();
        pages = in.readString();
    }

    public static final Creator<NewsInformationListData> CREATOR = new Creator<NewsInformationListData>() {
        @Override
        public NewsInformationListData createFromParcel(Parcel in) {
            return new NewsInformationListData(in);
        }

        @Override
        public NewsInformationListData[] newArray(int size) {
            return new NewsInformationListData[size];
        }
    };

    public List<NewsInformationListResult> getRecords() {
        return records;
    }

    public void setRecords(List<NewsInformationListResult> records) {
        this.records = records;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay records, total, size, current, pages to match the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(records);
        dest.writeString(total);
        dest.writeString(size);
        dest.writeString(current);
        dest.writeString(pages);
    }
}
