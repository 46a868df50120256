/*
 * Flat holder of sixteen text fields, from addTime and breedName through contacts, goodsNum,
 * goodsPrice and goodsUnit to receiveArea and address, passed between Android components as a
 * Parcel. Every field, numeric-looking ones included, is kept as a String, and nothing here parses
 * or checks the values. The Parcel constructor and writeToParcel walk the fields in one fixed
 * order. A Parcel holds values by position with no names, so that shared order is the only thing
 * tying each read to its write.
 */
package com.ellaren.zlmc.tabfragment.informationdetails.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InformationDetailsViewVo implements Parcelable {
    /**
     * The order of these declarations does not affect the parcel form; only the order inside the
     * Parcel constructor and writeToParcel does.
     */
    private String addTime;
    private String breedName;
    private String areAllName;
    private String contactName;
    private String contactPhone;
    private String goodsNum;
    private String groupContactPhone;
    private String productStyle;
    private String supplementDesc;
    private String tradeId;
    private String tradeType;
    private String validDate;
    private String goodsPrice;
    private String goodsUnit;
    private String receiveArea;
    private String address;


    /**
     * Leaves every field null, so getters return null until a setter or the parcel constructor
     * fills them.
     */
    public InformationDetailsViewVo() {
    }

    /**
     * Reads the sixteen strings by position. A new field needs one readString here at the same
     * position as its writeString in writeToParcel, or every later field shifts. For example, a
     * field read right after tradeId but written right after validDate would leave tradeType
     * holding the validDate value.
     */
    protected InformationDetailsViewVo(Parcel in) {
        addTime = in.readString();
        breedName = in.readString();
        areAllName = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        goodsNum = in.readString();
        groupContactPhone = in.readString();
        productStyle = in.readString();
        supplementDesc = in.readString();
        tradeId = in.readString();
        tradeType = in.readString();
        validDate = in.readString();
        goodsPrice = in.readString();
        goodsUnit = in.readString();
        receiveArea = in.readString();
        address = in.readString();
    }

    /**
     * The Parcel machinery looks this static field up by name to rebuild instances, including the
     * one nested inside InformationDetailsData through readParcelable.
     */
    public static final Creator<InformationDetailsViewVo> CREATOR = new Creator<InformationDetailsViewVo>() {
        @Override
        public InformationDetailsViewVo createFromParcel(Parcel in) {
            return new InformationDetailsViewVo(in);
        }

        @Override
        public InformationDetailsViewVo[] newArray(int size) {
            return new InformationDetailsViewVo[size];
        }
    };

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getAreAllName() {
        return areAllName;
    }

    public void setAreAllName(String areAllName) {
        this.areAllName = areAllName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGroupContactPhone() {
        return groupContactPhone;
    }

    public void setGroupContactPhone(String groupContactPhone) {
        this.groupContactPhone = groupContactPhone;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    public String getSupplementDesc() {
        return supplementDesc;
    }

    public void setSupplementDesc(String supplementDesc) {
        this.supplementDesc = supplementDesc;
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

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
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

    public String getReceiveArea() {
        return receiveArea;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null field is written as a null string and read back as null, so unset values survive
        // the round trip; flags go unused because only strings are written.
        parcel.writeString(this.addTime);
        parcel.writeString(this.breedName);
        parcel.writeString(this.areAllName);
        parcel.writeString(this.contactName);
        parcel.writeString(this.contactPhone);
        parcel.writeString(this.goodsNum);
        parcel.writeString(this.groupContactPhone);
        parcel.writeString(this.productStyle);
        parcel.writeString(this.supplementDesc);
        parcel.writeString(this.tradeId);
        parcel.writeString(this.tradeType);
        parcel.writeString(this.validDate);
        parcel.writeString(this.goodsPrice);
        parcel.writeString(this.goodsUnit);
        parcel.writeString(this.receiveArea);
        parcel.writeString(this.address);
    }
}
