package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * One supply or want-to-buy entry. tradeType is "1" for supply and "2" for want-to-buy;
 * goodsPrice is null when the price is negotiable (面议); goodsUnit is a unit code matched against
 * DemandListData.paramValue; validDate is an epoch-millisecond timestamp as a String.
 */
public class InformationResult {

    private String tradeId;
    private String tradeType;
    private String breedName;
    private String goodsPrice;
    private String goodsUnit;
    private String validDate;
    private String goodsNum;
    private String productStyle;

    public InformationResult() {
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }
}
