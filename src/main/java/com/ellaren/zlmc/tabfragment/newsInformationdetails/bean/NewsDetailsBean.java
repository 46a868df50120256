/*
 * Holds the details response parsed from JSON: the ret status code, the msg text and the article
 * data, each reached through a getter and setter. It is Parcelable, and the parcel carries ret and
 * msg only.
 */
package com.ellaren.zlmc.tabfragment.newsInformationdetails.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsDetailsBean implements Parcelable {

    String ret;
    String msg;
    NewsDetailsData data;

    protected NewsDetailsBean(Parcel in) {
        // Fields are read in the same order writeToParcel writes them, ret then msg; changing one
        // order without the other swaps the values.
        ret = in.readString();
        msg = in.readString();
    }

    public static final Creator<NewsDetailsBean> CREATOR = new Creator<NewsDetailsBean>() {
        @Override
        public NewsDetailsBean createFromParcel(Parcel in) {
            return new NewsDetailsBean(in);
        }

        @Override
        public NewsDetailsBean[] newArray(int size) {
            return new NewsDetailsBean[size];
        }
    };

    public NewsDetailsBean() {

    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public NewsDetailsData getData() {
        return data;
    }

    public void setData(NewsDetailsData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ret);
        dest.writeString(msg);
    }
}
