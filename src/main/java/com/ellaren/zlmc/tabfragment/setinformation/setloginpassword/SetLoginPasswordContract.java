package com.ellaren.zlmc.tabfragment.setinformation.setloginpassword;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.bean.UpdatePasswordBean;

public class SetLoginPasswordContract {
    interface Presenter extends BasePresenter {
        void cancelView();
        /**
         * Arguments are positional: old password, new password, repeated new password, then user
         * name. The tag is what cancelRequest matches.
         */
        void updatePassword(Object tag ,String... params);
        /**
         * The implementation ignores params.
         */
        void loginParam(Object tag ,String... params);
        void cancelRequest(Object tag);
    }
    interface View extends BaseView<Presenter> {
        void updatePasswordSuccess(UpdatePasswordBean bean);
        void updatePasswordFailed(UpdatePasswordBean bean);
        void loginParamSuccess(String response);
        void loginParamFailed(String ret , String msg);
        //本方法在所有接口请求发起之前调用，开始弹框
        void showLoadingDialog();
        //本方法在所有接口请求回来之后调用，结束弹框
        void hideLoadingDialog();
        void netError();
    }
}
