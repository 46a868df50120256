/*
 * Pairs the presenter and view interfaces for the detail screen. The presenter runs the detail and
 * delete requests under a caller-given tag, and the view receives loading, success and failure
 * callbacks. cancelRequest aborts requests that carry the same tag, and cancelView detaches the
 * view.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuydetails;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;

public class BegBuyDetailsContract {

    interface Presenter extends BasePresenter {

        /**
         * The first param is the tradeId; any later params are ignored.
         */
        void getsupplyAndDemandDetail(Object tag, String... params);

        void deleteSpot(Object tag, String... params);

        void cancelRequest(Object tag);

        void cancelView();
    }

    interface View extends BaseView<Presenter> {

        void netError();

        void getsupplyAndDemandDetailSuccess(InformationDetailsBean bean);

        void getsupplyAndDemandDetailFailed(String code, String msg);

        void deleteSpotSuccess(OffShelfBean bean);

        void deleteSpotFailed(String code, String msg);

        void showLoadingDialog();

        void hideLoadingDialog();
    }
}
