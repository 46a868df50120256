/*
 * Holds the user info reply: ret and msg at the top, and under data a single UserInfoData object
 * rather than a list. Both levels are filled through no-argument constructors and setters and read
 * back with getters.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * Reply of the user info request:
 * {"ret","msg","data":{"image","custName","cellPhone","levelId"}}.
 */
public class UserInfoBean {

    private String ret;
    private String msg;
    /**
     * Null until set, so calls such as getData().getImage() need a null check on data first.
     */
    private UserInfoData data;

    public UserInfoBean() {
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

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    /**
     * image is a path relative to HttpUtils.getBaseUri() (null means no avatar); levelId is a
     * long numeric id compared as a String.
     */
    public static class UserInfoData {

        private String image;
        private String custName;
        /**
         * Kept as text, so leading zeros and a leading plus sign are kept as they arrive.
         */
        private String cellPhone;
        /**
         * Compare with equals rather than ==, since two equal ids held in separate String objects
         * are not == to each other.
         */
        private String levelId;

        public UserInfoData() {
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }
    }
}
