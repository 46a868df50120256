/*
 * Pairs the registration screen with its request logic. Each Presenter method starts one server
 * call. The View gets one success or failure callback per call, and a failure carries the server's
 * code and message. cancelRequest later matches the tag passed to each Presenter call.
 */
package com.ellaren.zlmc.login.register;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.login.bean.CheckLoginAccountBean;
import com.ellaren.zlmc.login.bean.GetCodeBean;
import com.ellaren.zlmc.login.bean.LoginParamBean;
import com.ellaren.zlmc.login.bean.RegisterBean;

public class RegisterContract {
    interface View extends BaseView<Presenter> {
        void showLoadingDialog();

        void hideLoadingDialog();

        void netError();

        void getCodeSucc(GetCodeBean getCodeBean);

        void getCodeFailed(String code, String msg);

        void registerSucc(RegisterBean registerBean);

        void registerFailed(String code, String msg);

        void loginParamSuccess(LoginParamBean loginParamBean);

        void loginParamFailed(String code, String msg);

        void checkLoginAccountSuccess(CheckLoginAccountBean checkLoginAccountBean);

        void checkLoginAccountFailed(String code, String msg);
    }

    interface Presenter extends BasePresenter {
        void test();

        /**
         * params holds positional values, and each implementation reads them by index, so callers
         * must keep the order.
         */
        void getCode(Object tag, String... params);

        void register(Object tag, String... params);

        void loginParam(Object tag, String... params);

        void checkLoginAccount(Object tag, String... params);

        void cancelRequest(Object tag);

        void cancelView();
    }
}
