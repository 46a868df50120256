/*
 * Holds the reply for the home news strips; its data list is the kind of list TopicAdapter takes,
 * and it shows one card per entry.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

import java.util.List;

/**
 * Reply of the home market-information and platform-news strips:
 * {"ret","msg","data":[MarketInfortionData]}.
 */
public class MarketInfortionBean {

    private String ret;
    private String msg;
    /**
     * Null until set; TopicAdapter reports zero items when handed a null list.
     */
    private List<MarketInfortionData> data;

    public MarketInfortionBean() {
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

    public List<MarketInfortionData> getData() {
        return data;
    }

    public void setData(List<MarketInfortionData> data) {
        this.data = data;
    }
}
