/*
 * Declares the login screen's MVP pair. The View receives loading-dialog toggles, network errors,
 * and success or failure results for the login, login-parameter and public-parameter requests,
 * while the Presenter starts those requests with a tag and positional string params.
 */
package com.ellaren.zlmc.login.loginfragment;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.login.bean.LoginBean;
import com.ellaren.zlmc.login.bean.LoginParamBean;
import com.ellaren.zlmc.login.bean.PublicParamBean;

public class LoginContract {
    interface View extends BaseView<Presenter> {
        void hideLoadingDialog();
        void loginSuccess(LoginBean loginBean);
        void loginFailed(LoginBean loginBean);
        void loginParamSuccess(LoginParamBean loginParamBean);
        void loginParamFailed(String code, String msg);
        void publicParamSuccess(PublicParamBean publicParamBean);
        void publicParamFailed(String code, String msg);
        void showLoadingDialog();
        void netError();

    }

    interface Presenter extends BasePresenter {
        void login(Object tag, String... params);
        void loginParam(Object tag, String... params);
        void publicParam(Object tag, String... params);
        /**
         * 取消view引用
         */
        void cancelView();
        /**
         * 取消网络请求
         *
         * @param tag
         */
        void cancelRequest(Object tag);

        /**
         * LoginPresenter implements this as an empty method.
         */
        void test();

    }
}
