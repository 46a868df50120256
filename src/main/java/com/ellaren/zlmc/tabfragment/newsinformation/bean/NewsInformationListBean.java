/*
 * Response envelope for the news list: a ret status code, a message and the paged data. The
 * presenter parses it from JSON with fastjson, and it is Parcelable so it can be passed between
 * Android components.
 */
package com.ellaren.zlmc.tabfragment.newsinformation.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsInformationListBean implements Parcelable {
    String ret;
    String msg;
    NewsInformationListData data;

    public NewsInformationListBean() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them. The class loader lets
     * readParcelable find NewsInformationListData's CREATOR.
     */
    protected NewsInformationListBean(Parcel in) {
        ret = in.readString();
        msg = in.readString();
        data = in.readParcelable(NewsInformationListData.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this CREATOR; Android uses it to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<NewsInformationListBean> CREATOR = new Creator<NewsInformationListBean>() {
        @Override
        public NewsInformationListBean createFromParcel(Parcel in) {
            return new NewsInformationListBean(in);
        }

        @Override
        public NewsInformationListBean[] newArray(int size) {
            return new NewsInformationListBean[size];
        }
    };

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

    public NewsInformationListData getData() {
        return data;
    }

    public void setData(NewsInformationListData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: ret, msg, then data.
        dest.writeString(ret);
        dest.writeString(msg);
        dest.writeParcelable(data, flags);
    }
}
