/*
 * Holds a response made of ret, msg and a BegBuyData payload, and passes it between Android
 * components as a Parcelable. CREATOR rebuilds it from the parcel fields, which are read in a
 * fixed order.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BegBuyBean implements Parcelable {
    String ret;
    String msg;
    BegBuyData data;

    public BegBuyBean() {
    }

    /**
     * Reads ret, msg then data, in the same order writeToParcel writes them. The two methods must
     * change together.
     */
    protected BegBuyBean(Parcel in) {
        ret = in.readString();
        msg = in.readString();
        // The BegBuyData class loader lets the parcel resolve the class whose name writeParcelable
        // stored.
        data = in.readParcelable(BegBuyData.class.getClassLoader());
    }

    public static final Creator<BegBuyBean> CREATOR = new Creator<BegBuyBean>() {
        @Override
        public BegBuyBean createFromParcel(Parcel in) {
            return new BegBuyBean(in);
        }

        @Override
        public BegBuyBean[] newArray(int size) {
            return new BegBuyBean[size];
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

    public BegBuyData getData() {
        return data;
    }

    public void setData(BegBuyData data) {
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
        // writeParcelable writes the class name before the content; a null data is written as a
        // null marker and read back as null.
        dest.writeParcelable(data, flags);
    }
}
