/*
 * Category tree node: an id, a name and an optional list of child nodes of the same type.
 * Parcelling writes the node and then its children depth-first, and reading rebuilds the whole
 * subtree in the same order.
 */
package com.ellaren.zlmc.tabfragment.timbermall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 二级（及以下）木材分类：{"classId","className","pvoList":[同类子分类]}。pvoList 可为 null，表示没有下级。
 */
public class TimberPvoListBean implements Parcelable {

    private String classId;
    private String className;
    private List<TimberPvoListBean> pvoList;

    public TimberPvoListBean() {
    }

    protected TimberPvoListBean(Parcel in) {
        classId = in.readString();
        className = in.readString();
        // createTypedArrayList calls CREATOR for each child, and each child reads its own pvoList
        // in turn, so a three-level tree is rebuilt with one call. A null list written by
        // writeTypedList reads back as null, so "no children" survives the round trip.
        pvoList = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(className);
        // This must stay last and in step with the constructor's order. Each child's own fields
        // and children are written inside this call.
        dest.writeTypedList(pvoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimberPvoListBean> CREATOR = new Creator<TimberPvoListBean>() {
        @Override
        public TimberPvoListBean createFromParcel(Parcel in) {
            return new TimberPvoListBean(in);
        }

        @Override
        public TimberPvoListBean[] newArray(int size) {
            return new TimberPvoListBean[size];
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
