/*
 * Sends the three login-screen requests as JSON POSTs through OkHttpManager and reports the
 * results to the LoginContract view. login builds a JSONObject from the phone number and the
 * encrypted password, while loginParam and publicParam post an empty body. Each reply is parsed
 * with fastjson into its bean: a ret equal to "0" calls the view's success method and any other
 * value calls its failure method. A transport error hides the dialog, shows a network toast and
 * calls netError, and every request shows the loading dialog first and hides it on both outcomes.
 */
package com.ellaren.zlmc.login.loginfragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.login.bean.LoginBean;
import com.ellaren.zlmc.login.bean.LoginParamBean;
import com.ellaren.zlmc.login.bean.PublicParamBean;

import okhttp3.Call;

public class LoginPresenter implements LoginContract.Presenter {
    /**
     * Assigned in the constructor, read by each callback when its reply arrives, and cleared by
     * cancelView.
     */
    LoginContract.View view;

    public LoginPresenter (LoginContract.View view) {
        this.view = view;
        // Hands itself to the view, which is how LoginFragment's presenter field gets set.
        view.setPresenter(this);
    }

    @Override
    public void test() {
    }

    @Override
    public void login(Object tag, String... params) {
        view.showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        // params[0] is the login phone number and params[1] the already encrypted password, so at
        // least two values are required.
        jsonObject.put("loginPhoneNo",params[0]);
        jsonObject.put("password",params[1]);
        // isMobile is always sent as the string "1".
        jsonObject.put("isMobile","1");
        String json = jsonObject.toJSONString();
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LOGIN))
                .setJsonParam(json)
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
                        LoginBean loginBean = JSON.parseObject(response, LoginBean.class);
                        if (loginBean.getRet().equals("0")) {
                            view.loginSuccess(loginBean);
                        }else {
                            // The whole bean goes to loginFailed, which reads the failure code
                            // from the bean's data field rather than from ret.
                            view.loginFailed(loginBean);
                        }
                    }

                });
    }

    @Override
    public void loginParam(Object tag, String... params) {
        view.showLoadingDialog();
        OkHttpManager.postJsonMethod()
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
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        // A ret of "0" hands the bean to loginParamSuccess, which reads the
                        // modulus and exponent from it.
                        LoginParamBean loginParamBean = JSON.parseObject(response, LoginParamBean.class);
                        if (loginParamBean.getRet().equals("0")) {
                            view.loginParamSuccess(loginParamBean);
                        }else{
                            view.loginParamFailed(loginParamBean.getRet(), loginParamBean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void publicParam(Object tag, String... params) {
        view.showLoadingDialog();
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.PUBLICPARAM))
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
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        // Parsed the same way; on success, the view parses the data string again
                        // to get the encoded value.
                        PublicParamBean publicParamBean = JSON.parseObject(response, PublicParamBean.class);
                        if (publicParamBean.getRet().equals("0")) {
                            view.publicParamSuccess(publicParamBean);
                        }else{
                            view.publicParamFailed(publicParamBean.getRet(), publicParamBean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void cancelView() {
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels all pending requests built with this tag; LoginFragment passes its activity as
        // the tag for all three requests.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
