/*
 * Pairs the settings screen's presenter and view interfaces. The presenter fetches user info under
 * a request tag, and can cancel by that tag or detach the view. The view receives success, failure
 * or network-error results and shows or hides the loading dialog.
 */
package com.ellaren.zlmc.tabfragment.setinformation;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;

public class SeteInformationContract {
  interface Presenter extends BasePresenter {
    void getUserInfoData(Object requestTag,String... args);
    void cancelView();
    void cancelRequest(Object requestTag);
  }
  interface View extends BaseView<Presenter> {

    void getUserInfoDataSuccess(UserInfoBean userInfoBean);
    void getUserInfoDataFailed(String ret, String msg);
    void netError();
    void showLoadingDialog();
    void hideLoadingDialog();
  }
}
