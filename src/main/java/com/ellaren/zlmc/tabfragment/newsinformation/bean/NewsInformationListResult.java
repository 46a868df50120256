/*
 * Holds one news-list record as six Strings that are filled by setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must keep one field order for the record to survive
 * being passed between components.
 */
package com.ellaren.zlmc.tabfragment.newsinformation.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news record of the news list: {"newsId","classId","title","filePath","readss","addDate"}.
 * filePath is relative to HttpUtils.getBaseUri(), readss is the read count and addDate is
 * "yyyy-MM-dd HH:mm:ss". Parcelable because NewsInformationListData parcels its records.
 */
public class NewsInformationListResult implements Parcelable {

    private String newsId;
    private String classId;
    private String title;
    private String filePath;
    private String readss;
    private String addDate;

    public NewsInformationListResult() {
    }

    /**
     * Parcel reads carry no field names, only positions, so a field added or moved here must be
     * moved in writeToParcel too, or every later field is read into the wrong one.
     */
    protected NewsInformationListResult(Parcel in) {
        // Same order as writeToParcel.
        newsId = in.readString();
        classId = in.readString();
        title = in.readString();
        filePath = in.readString();
        readss = in.readString();
        addDate = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds records from a Parcel. newArray
     * lets typed arrays of records be created with the right length.
     */
    public static final Creator<NewsInformationListResult> CREATOR = new Creator<NewsInformationListResult>() {
        @Override
        public NewsInformationListResult createFromParcel(Parcel in) {
            return new NewsInformationListResult(in);
        }

        @Override
        public NewsInformationListResult[] newArray(int size) {
            return new NewsInformationListResult[size];
        }
    };

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getReadss() {
        return readss;
    }

    public void setReadss(String readss) {
        this.readss = readss;
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the record holds no file descriptors, which is true for a set of
        // Strings only.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order newsId, classId, title, filePath, readss, addDate matches the read order
        // in the constructor. A null field is written as null and comes back as null.
        dest.writeString(newsId);
        dest.writeString(classId);
        dest.writeString(title);
        dest.writeString(filePath);
        dest.writeString(readss);
        dest.writeString(addDate);
    }
}
