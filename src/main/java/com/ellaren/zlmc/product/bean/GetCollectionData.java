/*
 * Carries seventeen string fields describing one collected link entry and lets Android pass it
 * between components as a Parcelable. The Parcel constructor, reached through CREATOR, reads
 * strings in the same fixed order that writeToParcel writes them. That order is the only thing
 * that maps parcel data back to fields. Getters and setters store and return values unchanged with
 * no validation, so null is a possible value for every field.
 */
package com.ellaren.zlmc.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCollectionData implements Parcelable {

    private String collectUser;
    private String custId;
    private String enableTag;
    private String inDate;
    /**
     * limit, offset, pageSize and start are kept as String rather than numbers. Nothing in this
     * class parses or range-checks them, so callers must convert them and handle null or
     * non-numeric text themselves.
     */
    private String limit;
    private String linkId;
    private String linkName;
    private String linkNo;
    private String linkType;
    private String linkTypeText;
    private String linkUrl;
    private String offset;
    private String operTime;
    private String operUser;
    private String pageSize;
    private String remark;
    private String start;

    /**
     * No-argument constructor that leaves all seventeen fields null until setters assign them.
     */
    public GetCollectionData() {
    }

    /**
     * Reads the seventeen strings positionally, collectUser first and start last. If this list
     * gets out of step with writeToParcel by even one entry, every later field receives its
     * neighbour's value, and the parcel may be under-read. A field written as null is restored as
     * null.
     */
    protected GetCollectionData(Parcel in) {
        collectUser = in.readString();
        custId = in.readString();
        enableTag = in.readString();
        inDate = in.readString();
        limit = in.readString();
        linkId = in.readString();
        linkName = in.readString();
        linkNo = in.readString();
        linkType = in.readString();
        linkTypeText = in.readString();
        linkUrl = in.readString();
        offset = in.readString();
        operTime = in.readString();
        operUser = in.readString();
        pageSize = in.readString();
        remark = in.readString();
        start = in.readString();
    }

    /**
     * Mirrors the constructor's read order exactly; flags are not needed because only Strings are
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collectUser);
        dest.writeString(custId);
        dest.writeString(enableTag);
        dest.writeString(inDate);
        dest.writeString(limit);
        dest.writeString(linkId);
        dest.writeString(linkName);
        dest.writeString(linkNo);
        dest.writeString(linkType);
        dest.writeString(linkTypeText);
        dest.writeString(linkUrl);
        dest.writeString(offset);
        dest.writeString(operTime);
        dest.writeString(operUser);
        dest.writeString(pageSize);
        dest.writeString(remark);
        dest.writeString(start);
    }

    /**
     * Returns 0 since no file descriptors are part of the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this factory to unparcel instances; createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<GetCollectionData> CREATOR = new Creator<GetCollectionData>() {
        @Override
        public GetCollectionData createFromParcel(Parcel in) {
            return new GetCollectionData(in);
        }

        @Override
        public GetCollectionData[] newArray(int size) {
            return new GetCollectionData[size];
        }
    };

    public String getCollectUser() {
        return collectUser;
    }

    public void setCollectUser(String collectUser) {
        this.collectUser = collectUser;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getEnableTag() {
        return enableTag;
    }

    public void setEnableTag(String enableTag) {
        this.enableTag = enableTag;
    }

    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkTypeText() {
        return linkTypeText;
    }

    public void setLinkTypeText(String linkTypeText) {
        this.linkTypeText = linkTypeText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Returns the raw stored text; no numeric conversion happens here or in setOffset.
     */
    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getOperUser() {
        return operUser;
    }

    public void setOperUser(String operUser) {
        this.operUser = operUser;
    }

    /**
     * Returns the raw stored text; as with limit and start, parsing is left to the caller.
     */
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
