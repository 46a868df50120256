/*
 * Pairs the timber mall screen with its presenter. The view receives loading, network-error and
 * category-list outcomes, and the presenter fetches categories, drops its view and cancels
 * requests by tag.
 */
package com.ellaren.zlmc.tabfragment.timbermall;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.timbermall.bean.TimberDateListBean;

public class TimberMallContract {

    interface View extends BaseView<Presenter> {

        void showLoadingDialog();

        void hideLoadingDialog();

        void netError();

        void productClassificationListSuccess(TimberDateListBean timberDateListBean);

        void productClassificationListFailed(String ret,String msg);
    }

    interface Presenter extends BasePresenter {

        void productClassificationList(Object tag);

        void cancelView();

        void cancelRequest(Object tag);
    }
}
