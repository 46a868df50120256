/*
 * Pairs the presenter and view for the details screen. The view asks the presenter for user info
 * or switch-permission data, each request carrying a tag so that it can be cancelled on its own.
 * The presenter answers through the loading, network-error, success and failure callbacks.
 */
package com.ellaren.zlmc.tabfragment.mydetails;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;

public class MyDetailsContract {

    interface Presenter extends BasePresenter {
        /**
         * 获取开关权限数据请求
         */
        void getSelectInfoAuth(Object tag, String... customerId);


        /**
         * 获取客户信息数据请求
         */
        void getUserInfoData(Object tag, String... userId);

        /**
         * 取消请求
         *
         * @param tag 针对哪个接口的标志
         */
        void cancelRequest(Object tag);

        /**
         * 取消所有请求
         */
        void cancelView();
    }

    interface View extends BaseView<MyDetailsContract.Presenter> {

        void showLoadingDialog();

        void hideLoadingDialog();

        void netError();

        void getUserInfoDataSuccess(UserInfoBean userInfoBean);

        void getUserInfoDataFailed(String code, String msg);
    }
}
