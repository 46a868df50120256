package com.ellaren.zlmc.login.bean;

/**
 * Answer of /user-info/sendSms.
 */
public class GetCodeBean {

    private String ret;
    private String msg;
    /**
     * A code: "100" sent, "300" code mismatch, "400" refused (registered / no such user).
     */
    private String data;

    public GetCodeBean() {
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
