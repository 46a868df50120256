package com.ellaren.zlmc.login.bean;

/**
 * Answer of /user-info/forgetPassword.
 */
public class ForgetPasswordBean {

    private String ret;
    private String msg;
    /**
     * "100" changed, "200" or "400" failed.
     */
    private String data;

    public ForgetPasswordBean() {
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
