package com.ellaren.zlmc.login.bean;

/**
 * Answer of /user-info/checkLoginAccount.
 */
public class CheckLoginAccountBean {

    private String ret;
    private String msg;
    /**
     * "000" registered, "900" not registered.
     */
    private String data;

    public CheckLoginAccountBean() {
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
