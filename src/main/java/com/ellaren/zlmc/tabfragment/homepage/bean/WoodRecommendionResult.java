/*
 * Plain holder for one product, filled through the no-argument constructor and setters.
 * WoodRecommendtionAdapter reads filePath, productName, productPrice and productUnitName from it
 * to fill a row.
 */
package com.ellaren.zlmc.tabfragment.homepage.bean;

/**
 * One product in a wood list. productId and classId travel as String extras; filePath is relative
 * to HttpUtils.getBaseUri(); productPrice is null or empty when the price is negotiable (面议).
 */
public class WoodRecommendionResult {

    private String productId;
    private String classId;
    /**
     * Appended as it is to HttpUtils.getBaseUri() when WoodRecommendtionAdapter hands the picture
     * to Glide.
     */
    private String filePath;
    private String productName;
    /**
     * WoodRecommendtionAdapter tests this with TextUtils.isEmpty, so null and "" lead to the same
     * negotiable label.
     */
    private String productPrice;
    /**
     * The unit code; rows show productUnitName instead of this value.
     */
    private String productUnit;
    /**
     * Shown after the slash in the row price, as in ¥1200/吨; only used when productPrice is not
     * empty.
     */
    private String productUnitName;

    public WoodRecommendionResult() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductUnitName() {
        return productUnitName;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }
}
