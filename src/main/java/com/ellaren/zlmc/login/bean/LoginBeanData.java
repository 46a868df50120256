package com.ellaren.zlmc.login.bean;

/**
 * The data of a successful log-in: the session token.
 */
public class LoginBeanData {

    private String token;

    public LoginBeanData() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
