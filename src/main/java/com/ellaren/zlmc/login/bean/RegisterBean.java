package com.ellaren.zlmc.login.bean;

/**
 * Answer of /user-info/register.
 */
public class RegisterBean {

    private String ret;
    private String msg;
    /**
     * The JSON text of RegisterBeanData.
     */
    private String data;

    public RegisterBean() {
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
