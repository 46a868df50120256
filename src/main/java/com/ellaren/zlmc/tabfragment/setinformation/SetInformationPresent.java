/*
 * Fetches the user's info for the settings screen and reports the parsed UserInfoBean back through
 * the view. It posts an empty JSON object to the user-info endpoint, tagged so the request can be
 * cancelled. A ret of "0" goes to getUserInfoDataSuccess; any other ret goes to
 * getUserInfoDataFailed with the server's ret and msg. A network error goes to netError after a
 * toast.
 */
package com.ellaren.zlmc.tabfragment.setinformation;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SetInformationPresent implements SeteInformationContract.Presenter{
  SeteInformationContract.View view;

  public SetInformationPresent(SeteInformationContract.View view) {
    this.view =view;
    view.setPresenter(this);
  }
  @Override
  public void getUserInfoData(Object requestTag,String... args) {

    view.showLoadingDialog();
    // The map stays empty, so the body is {}. The args are not sent.
    Map<String,Object> map=new HashMap<>();
    OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.USERINFODATA))
        .setJsonParam(JSON.toJSONString(map))
        .tag(requestTag)
        .build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        view.hideLoadingDialog();
        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
        view.netError();
      }

      @Override
      public void onResponse(String response, int id) {
        // Both callbacks hide the loading dialog shown before the request before doing anything
        // else.
        view.hideLoadingDialog();
        LogUtil.e(response);

        UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
        if (userInfoBean.getRet().equals("0")){
          view.getUserInfoDataSuccess(userInfoBean);

        }else {
          view.getUserInfoDataFailed(userInfoBean.getRet(),userInfoBean.getMsg());
        }
      }
    });

  }

  @Override
  public void cancelView() {
    // Drops the view so the presenter no longer references the activity.
    view=null;
  }

  @Override
  public void cancelRequest(Object requestTag) {
    OkHttpManager.getInstance().cancelTag(requestTag);
  }

}
