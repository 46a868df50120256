/*
 * Holds the getCollect reply: ret and msg at the top, and CollectionData carrying one page of
 * records with its paging counters. Every counter is a String, so callers turn it into a number
 * themselves. Both levels are filled through no-argument constructors and setters.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection.bean;

import java.util.List;

/**
 * Reply of getCollect: {ret, msg, data: {pages, total, size, current, records: [...]}}.
 */
public class CollectionBean {
    private String ret;
    private String msg;
    /**
     * Null until set, so reading records needs a null check on data and then on records.
     */
    private CollectionData data;

    public CollectionBean() {
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CollectionData getData() {
        return data;
    }

    public void setData(CollectionData data) {
        this.data = data;
    }

    /**
     * One page of collections; pages is the page count.
     */
    public static class CollectionData {
        /**
         * Counters arrive as text, so comparing current with pages needs parsing first; as
         * Strings, "10" sorts before "9".
         */
        private String pages;
        /**
         * Kept as text like the other counters, and null when the reply leaves it out.
         */
        private String total;
        private String size;
        private String current;
        /**
         * Null when the reply carries no records, so check it before iterating.
         */
        private List<CollectionRecords> records;

        public CollectionData() {
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public List<CollectionRecords> getRecords() {
            return records;
        }

        public void setRecords(List<CollectionRecords> records) {
            this.records = records;
        }
    }
}
