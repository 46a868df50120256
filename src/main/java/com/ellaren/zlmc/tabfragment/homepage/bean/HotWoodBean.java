package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * Reply of the hot product request; data is one product as the lists give it:
 * {"ret","msg","data":{"productId","classId","filePath","productName","productPrice","productUnit"}}.
 * productPrice is null when the price is negotiable (面议); productUnit is a unit code matched
 * against DemandListData.paramValue.
 */
public class HotWoodBean {

    private String ret;
    private String msg;
    private WoodRecommendionResult data;

    public HotWoodBean() {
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

    public WoodRecommendionResult getData() {
        return data;
    }

    public void setData(WoodRecommendionResult data) {
        this.data = data;
    }
}
