/*
 * Holds one news article's fields as plain Strings, filled through the no-argument constructor and
 * setters. Nothing is parsed or checked here, so addDate and readss stay text, and any field may
 * be null if the reply leaves it out.
 */
package com.ellaren.zlmc.tabfragment.newsInformationdetails.bean;

/**
 * One news article: {"title","addDate","readss","content"}. addDate is "yyyy-MM-dd HH:mm:ss",
 * readss the read count and content the article HTML.
 */
public class NewsDetailsData {

    private String title;
    private String addDate;
    private String readss;
    private String content;

    public NewsDetailsData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getReadss() {
        return readss;
    }

    public void setReadss(String readss) {
        this.readss = readss;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
