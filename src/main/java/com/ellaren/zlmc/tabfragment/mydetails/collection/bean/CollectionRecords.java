package com.ellaren.zlmc.tabfragment.mydetails.collection.bean;

/**
 * One collected product. linkNo (the product number, parsed as a long), custId (the seller),
 * linkName and linkId go back in the un-collect request; the row shows linkName, custName,
 * productPrice and the image at filePath (relative to the base URI).
 */
public class CollectionRecords {
    private String productId;
    private String classId;
    private String custId;
    private String linkNo;
    private String linkName;
    private String linkId;
    private String custName;
    private String productPrice;
    private String filePath;

    public CollectionRecords() {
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

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
