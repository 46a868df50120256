/*
 * Plain holder for the area list reply, filled through the no-argument constructor and setters.
 * Callers read the list of AreaListData entries back through getData.
 */
package com.ellaren.zlmc.purchase.bean;

import java.util.List;

/**
 * Reply of the area list request: {"ret","msg","data":[{"areaId","areaName"}]}.
 */
public class AreaListBean {

    private String ret;
    private String msg;
    /**
     * Stays null until setData runs, so a reply without data leaves getData returning null.
     */
    private List<AreaListData> data;

    public AreaListBean() {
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

    public List<AreaListData> getData() {
        return data;
    }

    public void setData(List<AreaListData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through the list's own toString, which in turn calls AreaListData.toString
        // for each entry.
        return "AreaListBean{" +
                "ret='" + ret + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
