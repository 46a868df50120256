/*
 * Declares the pair of interfaces that link CollectionActivity to CollectionPresent. The presenter
 * issues the list and collection-change requests, and the view receives their results through its
 * callbacks.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.CollectionBean;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.Query;

public class CollectionContract {

    interface View extends BaseView<Presenter> {

        void showLoadingDialog();

        void hideLoadingDialog();

        void netError();


        /**
         * Called for results of page 1; getCollectLoadSuccess and getCollectLoadFailed receive the
         * results for every later page.
         */
        void getCollectSuccess(CollectionBean collectionBean);

        void getCollectFailed(String ret, String msg);

        void getCollectLoadSuccess(CollectionBean collectionBean);

        void getCollectLoadFailed(String ret, String msg);

        /**
         * Receives back the list position the caller passed as the last request parameter, so the
         * view can remove that row.
         */
        void addCollectionSuccess(int position);

        void addCollectionFailed(String ret, String msg);
    }

    interface Presenter extends BasePresenter {

        void getCollect(Object tag, Page page, Query query, String... params);

        void addCollection(Object tag, String... params);

        void cancelRequest(Object tag);

        void cancelView();
    }
}
