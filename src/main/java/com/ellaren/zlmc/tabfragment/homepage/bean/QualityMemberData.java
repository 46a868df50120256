package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * One quality member: company name, ";"-separated tags ("a;b") and a logo path relative to
 * HttpUtils.getBaseUri().
 */
public class QualityMemberData {

    private String vipCustName;
    private String tag;
    private String filePath;

    public QualityMemberData() {
    }

    public String getVipCustName() {
        return vipCustName;
    }

    public void setVipCustName(String vipCustName) {
        this.vipCustName = vipCustName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
