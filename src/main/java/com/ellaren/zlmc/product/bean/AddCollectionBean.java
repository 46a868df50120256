package com.ellaren.zlmc.product.bean;

/**
 * Reply of the add / remove collection request: {"ret","msg","data"}. On failure data carries
 * a code such as "100", "200" or "300".
 */
public class AddCollectionBean {

    private String ret;
    private String msg;
    private String data;

    public AddCollectionBean() {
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
