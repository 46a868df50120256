/*
 * Holds one buy-request record as fourteen string fields and carries it through a Parcel.
 * writeToParcel writes the fields in declaration order and the Parcel constructor reads them back
 * in that same order. Adding, removing or reordering a field therefore means changing both
 * methods. BegBuyData parcels lists of these records through CREATOR. In the adapter, breedName,
 * goodsNum, productStyle, goodsPrice, goodsUnit and receiveArea fill one row.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BegBuyRecords implements Parcelable {
    String
            tradeId,
            tradeType,
            breedName,
            productStyle,
            goodsNum,
            goodsUnit,
            receiveArea,
            address,
            supplementDesc,
            addTime,
            validity,
            goodsPrice,
            contacts,
            contactPhone;

    public BegBuyRecords() {
    }

    /**
     * Each read must line up with a write in writeToParcel; an offset of one field would put every
     * later value into its neighbour.
     */
    protected BegBuyRecords(Parcel in) {
        tradeId = in.readString();
        tradeType = in.readString();
        breedName = in.readString();
        productStyle = in.readString();
        goodsNum = in.readString();
        goodsUnit = in.readString();
        receiveArea = in.readString();
        address = in.readString();
        supplementDesc = in.readString();
        addTime = in.readString();
        validity = in.readString();
        goodsPrice = in.readString();
        contacts = in.readString();
        contactPhone = in.readString();
    }

    /**
     * BegBuyData's createTypedArrayList uses this to rebuild each element of a records list;
     * newArray serves arrays of this type.
     */
    public static final Creator<BegBuyRecords> CREATOR = new Creator<BegBuyRecords>() {
        @Override
        public BegBuyRecords createFromParcel(Parcel in) {
            return new BegBuyRecords(in);
        }

        @Override
        public BegBuyRecords[] newArray(int size) {
            return new BegBuyRecords[size];
        }
    };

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

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    public String getGoodsNum() {
        // The adapter passes this string straight to setText without formatting.
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsUnit() {
        // The adapter compares this code by equals with each unit entry's paramValue to find the
        // unit name shown after the price.
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getReceiveArea() {
        // Shown in the row after the 交割: prefix.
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

    public String getSupplementDesc() {
        return supplementDesc;
    }

    public void setSupplementDesc(String supplementDesc) {
        this.supplementDesc = supplementDesc;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getGoodsPrice() {
        // The adapter treats null or an empty string as no price and shows 面议; any other text is
        // printed as is after ¥.
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so missing fields come back as null after the round trip.
        dest.writeString(tradeId);
        dest.writeString(tradeType);
        dest.writeString(breedName);
        dest.writeString(productStyle);
        dest.writeString(goodsNum);
        dest.writeString(goodsUnit);
        dest.writeString(receiveArea);
        dest.writeString(address);
        dest.writeString(supplementDesc);
        dest.writeString(addTime);
        dest.writeString(validity);
        dest.writeString(goodsPrice);
        dest.writeString(contacts);
        dest.writeString(contactPhone);
    }
}
