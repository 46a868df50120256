package com.ellaren.zlmc.login.bean;

/**
 * Answer of /user-info/login; ret "0" is success.
 */
public class LoginBean {

    private String ret;
    private String msg;
    /**
     * On success the JSON text of LoginBeanData; on failure an error code ("300", "900"...).
     */
    private String data;

    public LoginBean() {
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
