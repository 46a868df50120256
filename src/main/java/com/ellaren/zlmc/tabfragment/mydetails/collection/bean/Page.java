package com.ellaren.zlmc.tabfragment.mydetails.collection.bean;

/**
 * Paging part of the collection list request: {"current","size"}, the page number (from 1) and
 * the page size.
 */
public class Page {
    private String current;
    private String size;

    public Page() {
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
