package com.ellaren.zlmc.purchase.bean;

/**
 * Reply of the create / update supply-or-purchase request: {"ret","msg","data"}. data "1" means
 * accepted and "0" failed.
 */
public class SetSportSupplyBean {

    private String ret;
    private String msg;
    private String data;

    public SetSportSupplyBean() {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
