package com.ellaren.zlmc.tabfragment.mydetails.collection.bean;

/**
 * Query part of the collection list request. The list takes no filter, so it is sent as {}.
 */
public class Query {

    public Query() {
    }
}
