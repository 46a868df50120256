package com.ellaren.zlmc.tabfragment.informationdetails.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response wrapper holding data, msg and ret. Its parcel form holds data, then msg and ret as
 * strings.
 */
public class InformationDetailsBean implements Parcelable {

    private InformationDetailsData data;
    private String msg;
    private String ret;

    public InformationDetailsBean() {
    }

    /**
     * Reads must follow the order writeToParcel writes: data, msg, then ret. Swapping msg and ret
     * on either side swaps the two values.
     */
    protected InformationDetailsBean(Parcel in) {
        data = in.readParcelable(InformationDetailsData.class.getClassLoader());
        msg = in.readString();
        ret = in.readString();
    }

    public InformationDetailsData getData() {
        return data;
    }

    public void setData(InformationDetailsData data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this write order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(msg);
        dest.writeString(ret);
    }

    public static final Creator<InformationDetailsBean> CREATOR = new Creator<InformationDetailsBean>() {
        @Override
        public InformationDetailsBean createFromParcel(Parcel in) {
            return new InformationDetailsBean(in);
        }

        @Override
        public InformationDetailsBean[] newArray(int size) {
            return new InformationDetailsBean[size];
        }
    };
}
