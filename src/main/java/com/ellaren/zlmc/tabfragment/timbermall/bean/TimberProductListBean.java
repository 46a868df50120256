/*
 * Top-level mall category with the same shape and parcel layout as the sub-category type, given
 * its own CREATOR so a parcelled top-level bean comes back as this class.
 */
package com.ellaren.zlmc.tabfragment.timbermall.bean;

import android.os.Parcel;

/**
 * 一级木材分类（商城顶部的一个标签）：{"classId","className","pvoList":[TimberPvoListBean]}，与下级分类同形。
 */
public class TimberProductListBean extends TimberPvoListBean {

    public TimberProductListBean() {
    }

    /**
     * The children in pvoList are read with the parent class's CREATOR, so they come back as
     * TimberPvoListBean, not as this class.
     */
    protected TimberProductListBean(Parcel in) {
        super(in);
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
}
