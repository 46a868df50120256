/*
 * Holds the ret, msg and Data strings of a login-check response and carries them between
 * components through Android's Parcelable. writeToParcel and the Parcel constructor must handle
 * the three strings in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.ellaren.zlmc.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckLoginBean implements Parcelable {

    /**
     * ret : string
     * msg : string
     * Data : string
     */

    String ret;
    String msg;
    String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields are positional, so this write order must match the read order in the
        // Parcel constructor.
        dest.writeString(this.ret);
        dest.writeString(this.msg);
        dest.writeString(this.Data);
    }

    public CheckLoginBean() {
    }

    protected CheckLoginBean(Parcel in) {
        this.ret = in.readString();
        this.msg = in.readString();
        this.Data = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<CheckLoginBean> CREATOR = new Parcelable.Creator<CheckLoginBean>() {
        @Override
        public CheckLoginBean createFromParcel(Parcel source) {
            return new CheckLoginBean(source);
        }

        @Override
        public CheckLoginBean[] newArray(int size) {
            return new CheckLoginBean[size];
        }
    };
}
