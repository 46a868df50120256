/*
 * Pairs the news screen with its presenter. For each of the two lists, the View side receives
 * separate success and failure callbacks for the first page and for load-more, plus network-error
 * and loading-dialog hooks. Presenter requests take a tag that groups them, so cancelRequest can
 * stop them later.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.NewsInformationListBean;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.Page;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.Query;

public class NewsInformationListContract {

    interface View extends BaseView<Presenter> {

        void getmNewsListSuceess(NewsInformationListBean result);

        void getmNewsListFailed(String errorCode, String errorMsg);

        void netError();

        void getMarketListSucess(NewsInformationListBean result);

        void getMarketListFailed(String errorCode, String errorMsg);

        void getmNewsListLoadSuceess(NewsInformationListBean result);

        void getmNewsListLoadFailed(String errorCode, String errorMsg);

        void getMarketListLoadSucess(NewsInformationListBean result);

        void getMarketListLoadFailed(String errorCode, String errorMsg);

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Presenter extends BasePresenter {

        /**
         * The activity passes a page and query built per list and leaves out the trailing string
         * parameters.
         */
        void getmNewsList(Object tag, Page page, Query query, String... param);

        void getMarketList(Object tag, Page page, Query query, String... param);

        void cancelRequest(Object tag);

        void cancelView();
    }

}
