/*
 * Presenter that loads the current user's info for the my-details screen and reports the outcome
 * to its view. getUserInfoData posts a JSON body to the user-info endpoint and parses the reply. A
 * "0" return code goes to the success callback, and anything else goes to the failure callback
 * with the server's code and message. cancelView and cancelRequest let the screen detach the view
 * and drop the tagged call when it goes away.
 */
package com.ellaren.zlmc.tabfragment.mydetails;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;

import java.util.HashMap;

import okhttp3.Call;

public class MyDetailsPresent implements MyDetailsContract.Presenter {

  MyDetailsContract.View view;

  /**
   * Registers itself with the view right away, so the view holds its presenter as soon as this is
   * constructed.
   */
  public MyDetailsPresent(MyDetailsContract.View view) {
    this.view = view;
    view.setPresenter(this);
  }

  @Override public void getUserInfoData(Object tag, String... parameter) {
    // An empty map, so the posted body is the empty JSON object "{}".
    HashMap map = new HashMap<>();
    OkHttpManager.postJsonMethod()
        .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.USERINFODATA))
        .setJsonParam(JSON.toJSONString(map))
        .tag(tag).build()
        .execute(new StringCallback() {
          @Override public void onError(Call call, Exception e, int id) {
            // The view is null after cancelView, so a late reply is dropped rather than delivered
            // to a screen that is gone.
            if (view == null) {
              return;
            }
            ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
            view.netError();
          }

          @Override public void onResponse(String response, int id) {
            if (view == null) {
              return;
            }
            LogUtil.e(response);
            UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
            // Success is decided by the ret string alone. For example, ret "0" leads to
            // getUserInfoDataSuccess, while any other value such as "1" goes to
            // getUserInfoDataFailed along with msg.
            if (userInfoBean.getRet().equals("0")) {
              view.getUserInfoDataSuccess(userInfoBean);
            } else {
              view.getUserInfoDataFailed(userInfoBean.getRet(), userInfoBean.getMsg());
            }
          }
        });
  }

  @Override public void getSelectInfoAuth(Object tag, String... parameter) {

  }

  @Override public void cancelView() {
    view = null;
  }

  @Override public void cancelRequest(Object tag) {
    OkHttpManager.getInstance().cancelTag(tag);
  }

}
