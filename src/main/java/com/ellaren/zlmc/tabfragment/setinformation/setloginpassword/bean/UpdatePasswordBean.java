package com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.bean;

/**
 * Reply of updatePassword: {ret, msg, data}. data "100" changed, "501" old password wrong, "500"
 * new password same as the old one.
 */
public class UpdatePasswordBean {
    private String ret;
    private String msg;
    private String data;

    public UpdatePasswordBean() {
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
