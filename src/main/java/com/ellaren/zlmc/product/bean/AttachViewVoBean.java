/*
 * Holds twelve string fields describing one attachment record and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Parcel strings carry
 * no field names, so the two sequences must stay aligned field for field. Getters and setters
 * expose each field without checks, so any field may be null.
 */
package com.ellaren.zlmc.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachViewVoBean implements Parcelable {

    private String addDate;
    private String attachId;
    private String attachName;
    private String attachRootId;
    private String attachType;
    private String custId;
    private String filePath;
    private String fileType;
    private String model;
    private String orderNo;
    private String removeTag;
    private String userId;

    /**
     * No-argument constructor that leaves every field null; code that builds the bean itself fills
     * it through the setters.
     */
    public AttachViewVoBean() {
    }

    /**
     * Rebuilds an instance from a parcel. Each readString consumes the next string in sequence, so
     * adding, removing or reordering a line here without the same change in writeToParcel shifts
     * every later value into the wrong field. A null that writeToParcel wrote comes back as null.
     */
    protected AttachViewVoBean(Parcel in) {
        addDate = in.readString();
        attachId = in.readString();
        attachName = in.readString();
        attachRootId = in.readString();
        attachType = in.readString();
        custId = in.readString();
        filePath = in.readString();
        fileType = in.readString();
        model = in.readString();
        orderNo = in.readString();
        removeTag = in.readString();
        userId = in.readString();
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. The flags are
     * ignored because every field is a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addDate);
        dest.writeString(attachId);
        dest.writeString(attachName);
        dest.writeString(attachRootId);
        dest.writeString(attachType);
        dest.writeString(custId);
        dest.writeString(filePath);
        dest.writeString(fileType);
        dest.writeString(model);
        dest.writeString(orderNo);
        dest.writeString(removeTag);
        dest.writeString(userId);
    }

    /**
     * Returns 0 because the bean contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static factory to rebuild instances, for example for
     * each element of ProductDetailDataBean's attachment list. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<AttachViewVoBean> CREATOR = new Creator<AttachViewVoBean>() {
        @Override
        public AttachViewVoBean createFromParcel(Parcel in) {
            return new AttachViewVoBean(in);
        }

        @Override
        public AttachViewVoBean[] newArray(int size) {
            return new AttachViewVoBean[size];
        }
    };

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public String getAttachRootId() {
        return attachRootId;
    }

    public void setAttachRootId(String attachRootId) {
        this.attachRootId = attachRootId;
    }

    public String getAttachType() {
        return attachType;
    }

    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemoveTag() {
        return removeTag;
    }

    public void setRemoveTag(String removeTag) {
        this.removeTag = removeTag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
