package com.ellaren.zlmc.tabfragment.mydetails.collection.bean;

/**
 * Paging part of the collection list request: {"current","size"}, the page number (from 1) and
 * the page size, as the other lists page.
 */
public class Page extends com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Page {
}
