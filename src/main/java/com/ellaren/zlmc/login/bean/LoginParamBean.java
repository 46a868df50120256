package com.ellaren.zlmc.login.bean;

/**
 * Answer of /user-info/loginParam: the RSA public key parts.
 */
public class LoginParamBean {

    private String ret;
    private String msg;
    /**
     * The modulus and exponent, both hex.
     */
    private LoginParamBeanData data;

    public LoginParamBean() {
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

    public LoginParamBeanData getData() {
        return data;
    }

    public void setData(LoginParamBeanData data) {
        this.data = data;
    }
}
