/*
 * Runs the password screen's two network calls, both as JSON POSTs through OkHttpManager, and
 * passes their results back to the view. The constructor saves the view and registers itself with
 * it through setPresenter. updatePassword builds the body from four positional arguments and shows
 * the loading dialog, hiding it on either callback. It then sends the parsed reply to
 * updatePasswordSuccess or updatePasswordFailed based on ret. loginParam posts an empty body and
 * passes the raw reply string on; cancelRequest drops requests by tag.
 */
package com.ellaren.zlmc.tabfragment.setinformation.setloginpassword;

import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.bean.UpdatePasswordBean;

import okhttp3.Call;

public class SetLoginPasswordPresent implements SetLoginPasswordContract.Presenter{
    /**
     * Set in the constructor and cleared by cancelView.
     */
    SetLoginPasswordContract.View view ;
    public SetLoginPasswordPresent(SetLoginPasswordContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void updatePassword(Object tag, String... params) {
        // Both callbacks below hide this dialog, so it closes on success or network error.
        view.showLoadingDialog();
        JSONObject jo = new JSONObject();
        // Keys and positions must match what the view passes. params needs at least four entries.
        jo.put("rpassword",params[0]) ;// 原密码
        jo.put("password",params[1]) ;//新密码
        jo.put("passwords",params[2]) ;//再次输入新密码
        jo.put("userName",params[3]) ;//当前登录用户
        OkHttpManager
                .postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.UPDATEPASSWORD))
                .setJsonParam(jo.toJSONString())//发送json字符串
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        UpdatePasswordBean resultBean = JSONObject.parseObject(response, UpdatePasswordBean.class);
                        // ret "0" means success; any other ret goes to updatePasswordFailed, where
                        // the view checks the data code.
                        if (resultBean.getRet().equals("0")) {
                            view.updatePasswordSuccess(resultBean);
                        } else {
                            view.updatePasswordFailed(resultBean);
                        }
                    }
                });
    }

    @Override
    public void loginParam(Object tag,String... params) {
        // No loading dialog is shown for this request; the reply goes to the view unparsed.
        OkHttpManager
                .postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LOGINPARAM))
                .setJsonParam("")
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.loginParamSuccess(response);
                    }
                });
    }

    @Override
    public void cancelView() {
        view = null ;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every pending request built with this tag on the shared OkHttpManager instance.
        OkHttpManager.getInstance().cancelTag(tag);
    }

}
