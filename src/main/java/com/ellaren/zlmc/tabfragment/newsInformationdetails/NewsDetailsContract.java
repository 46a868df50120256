/*
 * Declares the two sides of the news-details screen: the view reports loading, network errors and
 * the request outcome, while the presenter starts and cancels the tagged details request and drops
 * its view.
 */
package com.ellaren.zlmc.tabfragment.newsInformationdetails;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.newsInformationdetails.bean.NewsDetailsBean;

public class NewsDetailsContract {

    interface View extends BaseView<Presenter> {
        void netError();
        void showLoadingDialog();
        void hideLoadingDialog();
        void newsDetailsSuccess(NewsDetailsBean bean);
        void newsDetailsFailed(String ret, String msg);
    }

    interface Presenter extends BasePresenter {

        void newsDetails(Object tag, String... param);
        void cancelRequest(Object tag);
        void cancelView();

    }
}
