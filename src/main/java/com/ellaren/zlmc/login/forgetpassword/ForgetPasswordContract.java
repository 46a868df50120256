/*
 * Declares the two halves of the forgotten-password screen's presenter and view pair: the
 * presenter sends requests and the view receives their results. Presenter methods take a tag,
 * which the activity always passes as itself, followed by string arguments read by position.
 */
package com.ellaren.zlmc.login.forgetpassword;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.login.bean.CheckLoginAccountBean;
import com.ellaren.zlmc.login.bean.ForgetPasswordBean;
import com.ellaren.zlmc.login.bean.GetCodeBean;

public class ForgetPasswordContract {
    /**
     * Each callback is implemented by ForgetPasswordActivity and reacts to the result of one
     * presenter request.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 忘记密码修改成功
         */
        void forgetPasswordSucc(ForgetPasswordBean info);

        /**
         * 忘记密码修改失败
         */
        void forgetPasswordFailed(String ret, String msg);


        void netError();

        void showLoadingDialog();

        void hideLoadingDialog();
        /**
         * 获取登录参数成功
         */
        void loginParamSuccess(String result);

        /**
         * Both getCode callbacks receive the bean, and the activity reads its data string as a
         * status code.
         */
        void getCodeSucc(GetCodeBean info);
        void getCodeFailed(GetCodeBean info);

        void checkLoginAccountSuccess(CheckLoginAccountBean info);

        void checkLoginAccountFailed(String ret,String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * 忘记密码
         */
        void forgetPassword(Object tag, String... params);


        /**
         * 获取登录参数
         *
         * @param tag the request tag
         */
        void loginParam(Object tag, String... params);
        /**
         * The activity passes the phone number as the only string argument, here and in
         * checkLoginAccount.
         */
        void getCode(Object tag, String... params);
        void checkLoginAccount(Object tag, String... params);

        /**
         * Cancels the requests sent under this tag; the activity calls it from onDestroy, before
         * cancelView.
         */
        void cancelRequest(Object tag);

        void cancelView();

    }

}
