/*
 * Carries out the registration screen's four server calls. Each request method shows the loading
 * dialog and posts a JSON body to its HttpUtils endpoint, tagged with the caller's tag. Its
 * callback hides the dialog, parses the body with fastjson and reports to the view: a ret of "0"
 * goes to the success method, and any other value goes to the failed method with ret and msg.
 * Transport errors show a network toast and call netError. The constructor gives the view this
 * presenter, and cancelRequest cancels every call that shares a tag.
 */
package com.ellaren.zlmc.login.register;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.login.bean.CheckLoginAccountBean;
import com.ellaren.zlmc.login.bean.GetCodeBean;
import com.ellaren.zlmc.login.bean.LoginParamBean;
import com.ellaren.zlmc.login.bean.RegisterBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RegisterPresenter implements RegisterContract.Presenter {
    /**
     * Set in the constructor and cleared by cancelView. Each callback reads it when the reply
     * arrives, not when the request was sent.
     */
    RegisterContract.View view;

    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        // Hands this presenter to the view, so constructing the presenter is enough to wire both
        // sides.
        view.setPresenter(this);
    }

    @Override
    public void cancelView() {
        // Only drops the reference; requests already sent keep running until cancelRequest is
        // called with their tag.
        view = null;
    }

    @Override
    public void test() {

    }

    @Override
    public void getCode(final Object tag, String... params) {
        // The dialog is shown before the request and hidden on both the error and the response
        // path, so each call closes it once.
        view.showLoadingDialog();
        Map<String, Object> paramMap = new HashMap<>();
        // params[0] must be the phone number; an empty params array throws
        // ArrayIndexOutOfBoundsException here, before any request is built.
        paramMap.put("cellphone", params[0]);
        paramMap.put("type", 1);



        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SENDSMS))
                .setJsonParam(JSON.toJSONString(paramMap))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        // The toast uses the application context, so it does not depend on the
                        // fragment still being attached.
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        GetCodeBean getCodeBean = JSON.parseObject(response, GetCodeBean.class);
                        // ret is compared as a string. "0" goes to getCodeSucc, which still
                        // inspects the data field, and anything else goes to getCodeFailed.
                        if (getCodeBean.getRet().equals("0")) {
                            view.getCodeSucc(getCodeBean);

                        } else {
                            view.getCodeFailed(getCodeBean.getRet(), getCodeBean.getMsg());
                        }
                    }
                });

    }


    @Override
    public void register(final Object tag, String... params) {
        view.showLoadingDialog();
        Map<String, Object> paramMap = new HashMap<>();
        // Three positional values are required, in order: cellphone, SMS code, then the already
        // encrypted password. Fewer values throw ArrayIndexOutOfBoundsException.
        paramMap.put("cellphone", params[0]);
        paramMap.put("smsAuth", params[1]);
        paramMap.put("passwd", params[2]);

        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.REGISTER))
                .setJsonParam(JSON.toJSONString(paramMap))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        RegisterBean registerBean = JSON.parseObject(response, RegisterBean.class);
                        if (registerBean.getRet().equals("0")) {
                            view.registerSucc(registerBean);

                        } else {
                            view.registerFailed(registerBean.getRet(), registerBean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void checkLoginAccount(final Object tag, String... params) {
        view.showLoadingDialog();
        Map<String, Object> paramMap = new HashMap<>();
        // Only params[0] is read, and it is sent under the key loginPhoneNo.
        paramMap.put("loginPhoneNo", params[0]);

        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.CHECKLOGINACCOUNT))
                .setJsonParam(JSON.toJSONString(paramMap))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        CheckLoginAccountBean checkLoginAccountBean = JSON.parseObject(response, CheckLoginAccountBean.class);
                        if (checkLoginAccountBean.getRet().equals("0")) {
                            view.checkLoginAccountSuccess(checkLoginAccountBean);

                        } else {
                            view.checkLoginAccountFailed(checkLoginAccountBean.getRet(), checkLoginAccountBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loginParam(final Object tag, String... params) {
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
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        LoginParamBean loginParamBean = JSON.parseObject(response, LoginParamBean.class);
                        if (loginParamBean.getRet().equals("0")) {
                            view.loginParamSuccess(loginParamBean);
                        } else {
                            view.loginParamFailed(loginParamBean.getRet(), loginParamBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every OkHttpManager request built with this tag, and the fragment uses its
        // activity as the tag for all of its calls.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
