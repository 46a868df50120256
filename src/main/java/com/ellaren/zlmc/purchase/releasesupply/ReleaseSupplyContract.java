/*
 * Pairs the two sides of this screen. Presenter methods start network requests, each with a tag.
 * The presenter answers on View with a loading dialog, a success bean, or a failed ret code and
 * message. Each request except orderPublicityInfoList has a Success and Failed pair on View.
 */
package com.ellaren.zlmc.purchase.releasesupply;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.AreaListBean;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.SetSportSupplyBean;
import com.ellaren.zlmc.purchase.bean.UserNameContactBean;

import java.util.Map;

/**
 * 即期供应
 */
public class ReleaseSupplyContract {

    /**
     * Requests made by the view. Each request is sent with its tag, so cancelRequest with the same
     * object cancels them.
     */
    interface Presenter extends BasePresenter {
        // 获取通行证名称、联系人姓名关联关系
        void findUserNameContactName(Object tag, String... strings);

        //即期采购求购
        void setSpotSupplyBuy(Object tag, Map map, String... strings);

        /**
         * Unit parameters come back as a DemandListBean through getDataParameterUnitSuccess.
         */
        void getDataParameterUnit(Object tag, String... strings);

        void cancelView();//断开view

        void cancelRequest(Object tag);//取消网络请求

        //查询省市区
        void areaProList(Object tag, String... strings);

        //商品推荐查询
        void orderPublicityInfoList(Object tag, String... strings);
    }

    /**
     * Typed on Presenter through BaseView, which is how the presenter hands itself to the view
     * from its constructor.
     */
    interface View extends BaseView<Presenter> {
        /**
         * Called after the presenter has hidden the loading dialog and shown a toast for a
         * transport error.
         */
        void netError();//网络错误

        void showLoadingDialog();

        void hideLoadingDialog();

        // 获取通行证名称、联系人姓名关联关系
        void findUserNameContactNameSuccess(UserNameContactBean bean);

        /**
         * ret and msg are the server's code and message from a reply whose ret was not "0".
         */
        void findUserNameContactNameFailed(String ret, String msg);

        void getDataParameterUnitSuccess(DemandListBean bean);

        void getDataParameterUnitFailed(String ret, String msg);

        //即期现货表单求购
        void setSpotSupplyBuySuccess(SetSportSupplyBean bean);

        void setSpotSupplyBuyFailed(String ret, String msg);

        //查询省市区
        void areaProListSuccess(AreaListBean bean);

        void areaProListFailed(String ret, String msg);
    }
}
