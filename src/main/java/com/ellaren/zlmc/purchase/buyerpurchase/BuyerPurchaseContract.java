/*
 * Declares the two interfaces a buyer purchase screen and its presenter talk through. The
 * presenter starts four tagged requests, and each can be cancelled by its tag. The view gets one
 * success or failed callback per request, plus netError and calls to show and hide the loading
 * dialog.
 */
package com.ellaren.zlmc.purchase.buyerpurchase;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.AreaListBean;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.SetSportSupplyBean;
import com.ellaren.zlmc.purchase.bean.UserNameContactBean;

import java.util.Map;

/**
 * 求购页面的 View 与 Presenter 约定
 */
public class BuyerPurchaseContract {
    interface Presenter extends BasePresenter {
        /**
         * The varargs carry the request arguments. The shown presenter reads only the first one,
         * as areaId.
         */
        void areaProList(Object tag, String... areaId);

        void getDataParameterUnit(Object tag, String... strings);

        void findUserNameContactName(Object tag, String... strings);

        void setSpotSupplyBuy(Object tag, Map params, String... strings);

        void cancelView();

        void cancelRequest(Object tag);

    }

    interface View extends BaseView<Presenter> {
        void netError();

        void areaProListSuccess(AreaListBean bean);
        /**
         * ret and msg are the server's code and message, passed here when ret is not "0".
         */
        void areaProListFailed(String ret, String msg);

        void getDataParameterUnitSuccess(DemandListBean bean);
        void getDataParameterUnitFailed(String ret, String msg);

        void findUserNameContactNameSuccess(UserNameContactBean bean);
        void findUserNameContactNameFailed(String ret, String msg);

        void setSpotSupplyBuySuccess(SetSportSupplyBean bean);
        void setSpotSupplyBuyFailed(String ret, String msg);

        void showLoadingDialog();

        void hideLoadingDialog();
    }
}
