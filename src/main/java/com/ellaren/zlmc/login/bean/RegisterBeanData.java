package com.ellaren.zlmc.login.bean;

/**
 * The data of /user-info/register: result is one of the RequestEnum codes, token is set when the
 * user was registered.
 */
public class RegisterBeanData {

    private String result;
    private String token;

    public RegisterBeanData() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
