package com.ellaren.zlmc.tabfragment.newsinformation.bean;

/**
 * Query part of the news list request: {"classId"} ("100100" platform news, "100102" market
 * information).
 */
public class Query {

    private String classId;

    public Query() {
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
