/*
 * Declares the presenter and view sides for the three information lists and the parameter-name
 * lookup. The presenter takes tagged fetch requests, and the view gets each outcome through a
 * matching callback. Each list has one success/failure pair for a first or refreshed page and a
 * second Load pair for a next page, so the view can end the right pull gesture.
 * InformationFragment passes the same tags to cancelRequest when it is destroyed.
 */
package com.ellaren.zlmc.tabfragment.information;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationBean;

/**
 * Holds only the two nested interfaces and has no members of its own.
 */
public class InformationContract {

    /**
     * InformationFragment sends the page number, as a decimal string, as the only params value to
     * the three list fetches, and no params to getDataParameterUnit.
     */
    interface Presenter extends BasePresenter {
        /**
         * 取消请求
         */
        void cancelRequest(Object tag);

        /**
         * 销毁页面时对应的取消操作
         */
        void cancelView();

        /**
         * 获取全部信息列表
         * @param tag
         * @param params
         */
        void getWholeInformation(Object tag, String... params);

        /**
         * 获取供应信息列表
         * @param tag
         * @param params
         */
        void getSupplyInformation(Object tag, String... params);

        /**
         * 获取求购信息列表
         * @param tag
         * @param params
         */
        void getWantBuyInformation(Object tag, String... params);

        /**
         * 根据参数id获取参数名称
         * @param tag
         * @param params
         */
        void getDataParameterUnit(Object tag,String... params);
    }

    interface View extends BaseView<Presenter> {

        /**
         * 显示loading
         */
        void showLoadingDialog();

        /**
         * 隐藏loading
         */
        void hideLoadingDialog();

        /**
         * 网络错误
         */
        void netError();


        //全部列表信息
        void getWholeInformationSuccess(InformationBean result);

        /**
         * InformationFragment shows only errorMsg, as a toast; status is not read there.
         */
        void getWholeInformationFailed(String status, String errorMsg);

        void getWholeInformationLoadSuccess(InformationBean result);

        void getWholeInformationLoadFailed(String status, String errorMsg);

        //供应列表信息
        void getSupplyInformationSuccess(InformationBean result);

        void getSupplyInformationFailed(String status, String errorMsg);

        void getSupplyInformationLoadSuccess(InformationBean result);

        void getSupplyInformationLoadFailed(String status, String errorMsg);


        // 求购列表信息
        void getWantBuyInformationSuccess(InformationBean result);

        void getWantBuyInformationFailed(String status, String errorMsg);

        void getWantBuyInformationLoadSuccess(InformationBean result);

        void getWantBuyInformationLoadFailed(String status, String errorMsg);


        //获取参数名称列表
        void getDataParameterUnitSuccess(DemandListBean result);

        void getDataParameterUnitFailed(String status, String errorMsg);



    }
}
