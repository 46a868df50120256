package com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean;

/**
 * Reply of the withdraw (loadingOrUnloadingWithdraw) and delete (deleteSpotSupplyBuy) requests:
 * {ret, msg, data}. data "1" means done.
 */
public class OffShelfBean {
    private String ret;
    private String msg;
    private String data;

    public OffShelfBean() {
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
