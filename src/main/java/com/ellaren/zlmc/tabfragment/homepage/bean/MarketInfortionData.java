package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * One news record of the home strips, with the names the news endpoints use:
 * {"newsId","classId","title","filePath","readss","addDate"}. addDate is "yyyy-MM-dd HH:mm:ss".
 */
public class MarketInfortionData {

    private String newsId;
    private String classId;
    private String title;
    private String filePath;
    private String readss;
    private String addDate;

    public MarketInfortionData() {
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getReadss() {
        return readss;
    }

    public void setReadss(String readss) {
        this.readss = readss;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }
}
