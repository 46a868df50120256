/*
 * Pairs a Page with a Query, the same two parts the list presenter posts, and makes the pair
 * Parcelable. Page travels as a nested Parcelable. Query is reduced to its classId string and
 * rebuilt from it on read.
 */
package com.ellaren.zlmc.tabfragment.newsinformation.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageBean implements Parcelable {
   Page page;
   Query query;

    public PageBean() {
    }

    protected PageBean(Parcel in) {
        page = in.readParcelable(Page.class.getClassLoader());
        // Query is not Parcelable, so its one field, classId, is read in its place.
        String classId = in.readString();
        // writeToParcel writes a null string when query is null, and a null read leaves query null
        // instead of building an empty Query. A Query whose classId is null also comes back as
        // null.
        if (classId != null) {
            query = new Query();
            query.setClassId(classId);
        }
    }

    public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel in) {
            return new PageBean(in);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(page, flags);
        dest.writeString(query == null ? null : query.getClassId());
    }
}
