/*
 * Declares the presenter and view interfaces this screen uses. The activity calls the presenter,
 * and the presenter reports back through the view's success, failure and dialog callbacks.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supplydetails;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;

class SupplyDetailsContract {
    /**
     * The `tag` given to a request is what `cancelRequest` later cancels; `params[0]` carries the
     * `tradeId`.
     */
    interface Presenter extends BasePresenter{

        //加载供给详情数据
        void getsupplyAndDemandDetail(Object tag,String... params);

        //删除本条信息
        void deleteSpot(Object tag,String... params);
        /**
         * Drops the presenter's reference to its view.
         */
        void cancelView();
        void cancelRequest(Object tag);
    }
    interface View extends BaseView<Presenter>{

        /**
         * Called on a network error, separately from the server-side failure callbacks.
         */
        void netError();
        //加载详情成功
        void getsupplyAndDemandDetailSuccess(InformationDetailsBean bean);
        //加载详情失败
        void getsupplyAndDemandDetailFailed(String ret,String msg);
        //删除信息成功
        void deleteSpotSuccess(OffShelfBean bean);
        //删除失败
        void deleteSpotFailed(String ret,String msg);


        //显示对话框
        void showLoadingDialog();
        //隐藏对话框
        void hideLoadingDialog();


    }
}
