package com.ellaren.zlmc.tabfragment.newsinformation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONType;

/**
 * Paging part of the news list request: {"current","size"}, the page number (from 1) and the page
 * size, both as Strings. Parcelable because PageBean parcels it. Parcelable's getStability()
 * (API 30+) is kept out of the request JSON.
 */
@JSONType(ignores = {"stability"})
public class Page implements Parcelable {

    private String current;
    private String size;

    public Page() {
    }

    protected Page(Parcel in) {
        current = in.readString();
        size = in.readString();
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(current);
        dest.writeString(size);
    }
}
