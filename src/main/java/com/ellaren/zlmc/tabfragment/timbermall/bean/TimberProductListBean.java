package com.ellaren.zlmc.tabfragment.timbermall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 一级木材分类（商城顶部的一个标签）：{"classId","className","pvoList":[TimberPvoListBean]}。
 */
public class TimberProductListBean implements Parcelable {

    private String classId;
    private String className;
    private List<TimberPvoListBean> pvoList;

    public TimberProductListBean() {
    }

    protected TimberProductListBean(Parcel in) {
        classId = in.readString();
        className = in.readString();
        pvoList = in.createTypedArrayList(TimberPvoListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeTypedList(pvoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimberProductListBean> CREATOR = new Creator<TimberProductListBean>() {
        @Override
        public TimberProductListBean createFromParcel(Parcel in) {
            return new TimberProductListBean(in);
        }

        @Override
        public TimberProductListBean[] newArray(int size) {
            return new TimberProductListBean[size];
        }
    };

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<TimberPvoListBean> getPvoList() {
        return pvoList;
    }

    public void setPvoList(List<TimberPvoListBean> pvoList) {
        this.pvoList = pvoList;
    }
}
