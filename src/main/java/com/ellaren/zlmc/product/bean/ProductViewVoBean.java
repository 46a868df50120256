/*
 * Holds a product's descriptive fields, all as strings, and is Parcelable so the object can travel
 * in an Intent or Bundle. The parcel constructor and writeToParcel read and write the eight fields
 * in one fixed order. CREATOR is the static hook Android uses to rebuild instances from a parcel.
 */
package com.ellaren.zlmc.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情里的商品本身：名称、价格、单位名、规格、描述（HTML）、配送地区、产地，以及所属客户 custId。
 * 全部是 String。
 */
public class ProductViewVoBean implements Parcelable {

    private String productName;
    private String productPrice;
    private String productUnitName;
    private String productStyle;
    private String productDesc;
    private String deliveryAreaId;
    private String productSite;
    private String custId;

    /**
     * The no-argument constructor builds an empty instance that is then filled through the
     * setters.
     */
    public ProductViewVoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field must change both methods, or values shift into the wrong fields.
     */
    protected ProductViewVoBean(Parcel in) {
        productName = in.readString();
        productPrice = in.readString();
        productUnitName = in.readString();
        productStyle = in.readString();
        productDesc = in.readString();
        deliveryAreaId = in.readString();
        productSite = in.readString();
        custId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString accept null, so absent fields come back as null after a round
        // trip.
        dest.writeString(productName);
        dest.writeString(productPrice);
        dest.writeString(productUnitName);
        dest.writeString(productStyle);
        dest.writeString(productDesc);
        dest.writeString(deliveryAreaId);
        dest.writeString(productSite);
        dest.writeString(custId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type; newArray
     * supplies typed arrays of it.
     */
    public static final Creator<ProductViewVoBean> CREATOR = new Creator<ProductViewVoBean>() {
        @Override
        public ProductViewVoBean createFromParcel(Parcel in) {
            return new ProductViewVoBean(in);
        }

        @Override
        public ProductViewVoBean[] newArray(int size) {
            return new ProductViewVoBean[size];
        }
    };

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

    public String getProductUnitName() {
        return productUnitName;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getDeliveryAreaId() {
        return deliveryAreaId;
    }

    public void setDeliveryAreaId(String deliveryAreaId) {
        this.deliveryAreaId = deliveryAreaId;
    }

    public String getProductSite() {
        return productSite;
    }

    public void setProductSite(String productSite) {
        this.productSite = productSite;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
