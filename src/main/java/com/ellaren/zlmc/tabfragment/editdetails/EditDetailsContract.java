/*
 * Declares the presenter and view interfaces for the edit-details screen. Each of the three
 * presenter requests takes a cancel tag and string parameters. The view answers each one with
 * either a Success callback carrying a parsed bean or a Failed callback carrying the server's ret
 * code and message.
 */
package com.ellaren.zlmc.tabfragment.editdetails;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.AreaListBean;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.SetSportSupplyBean;

public class EditDetailsContract {

    interface Presenter extends BasePresenter {

        void getDataParameterUnit(Object tag, String... params);

        void updateSpot(Object tag, String... params);

        void areaProList(Object tag, String... params);

        void cancelView();

        void cancelRequest(Object tag);

    }

    interface View extends BaseView<Presenter> {

        /**
         * Shared by all three requests for transport failures, separate from the per-request
         * Failed callbacks, which carry a server ret code.
         */
        void netError();
        //获取苗木属性
        void getDataParameterUnitSuccess(DemandListBean bean);

        void getDataParameterUnitFailed(String ret, String msg);

        //修改现货
        void updateSpotSuccess(SetSportSupplyBean bean);

        void updateSpotFailed(String ret, String msg);

        //获取接收区域数据
        void areaProListSuccess(AreaListBean bean);

        void areaProListFailed(String ret, String msg);

        void showLoadingDialog();

        void hideLoadingDialog();

    }
}
