/*
 * Plain holder for the quality member reply, filled through the no-argument constructor and
 * setters; getData returns the stored list itself, so edits to it change the bean's contents.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

import java.util.List;

/**
 * Reply of the quality member request: {"ret","msg","data":[QualityMemberData]}.
 */
public class QualityMemberBean {

    private String ret;
    private String msg;
    /**
     * Stays null until setData runs.
     */
    private List<QualityMemberData> data;

    public QualityMemberBean() {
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

    public List<QualityMemberData> getData() {
        return data;
    }

    public void setData(List<QualityMemberData> data) {
        this.data = data;
    }
}
