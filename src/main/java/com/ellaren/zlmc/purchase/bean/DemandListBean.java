package com.ellaren.zlmc.purchase.bean;

import java.util.List;

/**
 * Reply of the unit dictionary request (GETDATAPARAMETER). Despite the name it carries the goods
 * units: {"ret","msg","data":[{"paramName","paramValue"}]}. ret "0" means success.
 */
public class DemandListBean {

    private String ret;
    private String msg;
    private List<DemandListData> data;

    public DemandListBean() {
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

    public List<DemandListData> getData() {
        return data;
    }

    public void setData(List<DemandListData> data) {
        this.data = data;
    }
}
