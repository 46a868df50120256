package com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean;

/**
 * Query part of the supply / purchase list request: {"validity","tradeType"}. validity "1" listed,
 * "4" withdrawn; tradeType "1" supply, "2" purchase.
 */
public class Query {
    private String validity;
    private String tradeType;

    public Query() {
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
