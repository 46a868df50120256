package com.ellaren.zlmc.purchase.bean;

/**
 * One goods unit: paramName is the display name (e.g. 吨) and paramValue the unit code that
 * goodsUnit / productUnit fields are compared with.
 */
public class DemandListData {

    private String paramName;
    private String paramValue;

    public DemandListData() {
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
