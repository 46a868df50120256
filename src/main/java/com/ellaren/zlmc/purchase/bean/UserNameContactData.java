package com.ellaren.zlmc.purchase.bean;

/**
 * One system contact: userName is the login (the phone number), contactName the person's name.
 */
public class UserNameContactData {

    private String userName;
    private String contactName;

    public UserNameContactData() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
