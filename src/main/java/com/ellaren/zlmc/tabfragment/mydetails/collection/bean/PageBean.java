/*
 * Pairs the paging Page and the filter Query of one collection-list request; each stays null until
 * its setter is called, and nothing here checks them.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection.bean;

/**
 * The page/query pair of the collection list request.
 */
public class PageBean {
    private Page page;
    private Query query;

    public PageBean() {
    }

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
}
