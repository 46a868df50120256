/*
 * Plain holder for the contact list reply, filled through the no-argument constructor and setters;
 * getData hands back the same list object that setData stored.
 */
package com.ellaren.zlmc.purchase.bean;

import java.util.List;

/**
 * Reply of the system contact request: {"ret","msg","data":[{"userName","contactName"}]}.
 */
public class UserNameContactBean {

    private String ret;
    private String msg;
    /**
     * Null until set, so getData returns null when the reply carried no data.
     */
    private List<UserNameContactData> data;

    public UserNameContactBean() {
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

    public List<UserNameContactData> getData() {
        return data;
    }

    public void setData(List<UserNameContactData> data) {
        this.data = data;
    }
}
