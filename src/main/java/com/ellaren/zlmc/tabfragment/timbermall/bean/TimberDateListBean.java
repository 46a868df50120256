/*
 * Holds a response envelope (msg, ok, ret and status strings plus a list of TimberProductListBean)
 * and lets it travel between Android components as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. The nested list is written with
 * writeTypedList and rebuilt through TimberProductListBean.CREATOR, so that element type has to be
 * Parcelable as well.
 */
package com.ellaren.zlmc.tabfragment.timbermall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimberDateListBean implements Parcelable {

    private String msg;
    private String ok;
    private String ret;
    private String status;
    private List<TimberProductListBean> data;

    public TimberDateListBean() {

    }

    /**
     * The read order here must match writeToParcel exactly, because the Parcel carries no field
     * names; swapping two readString calls would silently put one field's value into another.
     */
    protected TimberDateListBean(Parcel in) {
        msg = in.readString();
        ok = in.readString();
        ret = in.readString();
        status = in.readString();
        data = in.createTypedArrayList(TimberProductListBean.CREATOR);
    }

    public static final Creator<TimberDateListBean> CREATOR = new Creator<TimberDateListBean>() {
        @Override
        public TimberDateListBean createFromParcel(Parcel in) {
            return new TimberDateListBean(in);
        }

        @Override
        public TimberDateListBean[] newArray(int size) {
            return new TimberDateListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here writes a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(ok);
        dest.writeString(ret);
        dest.writeString(status);
        // writeTypedList accepts a null list, and createTypedArrayList then yields null on the
        // reading side, so an absent data list survives the round trip as null.
        dest.writeTypedList(data);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TimberProductListBean> getData() {
        return data;
    }

    public void setData(List<TimberProductListBean> data) {
        this.data = data;
    }
}
