/*
 * Sends the forgotten-password requests as JSON POSTs through OkHttpManager and reports each
 * outcome to the ForgetPasswordContract view. Each request method builds a map from positional
 * params, serializes it with fastjson, tags the call with the caller's tag, and hands over a
 * StringCallback that parses the reply into a bean. A reply whose ret equals "0" goes to the
 * view's success method and any other ret goes to its failure method. A transport error hides the
 * dialog, shows a network toast and calls netError. All callbacks share the one view reference,
 * and requests that share a tag can be stopped together through cancelRequest.
 */
package com.ellaren.zlmc.login.forgetpassword;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.login.bean.CheckLoginAccountBean;
import com.ellaren.zlmc.login.bean.ForgetPasswordBean;
import com.ellaren.zlmc.login.bean.GetCodeBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {
    /**
     * Set in the constructor, read inside every callback when its reply arrives, and set to null
     * by cancelView.
     */
    ForgetPasswordContract.View view;

    /**
     * Registers itself with the view through setPresenter, so creating the presenter is enough to
     * link the two sides.
     */
    public ForgetPasswordPresenter (ForgetPasswordContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loginParam(Object tag, String... params) {
        // Posts an empty JSON body, and the raw response string goes straight to the view without
        // being parsed and without any ret check.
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
                        view.loginParamSuccess(response);
                    }

                });
    }

    @Override
    public void getCode(Object tag, String... params) {
        // The dialog is shown before the request is sent and is hidden on both the error path and
        // the response path.
        view.showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        // Expects the phone number in params[0], and the type value sent with it is fixed at 4 for
        // this call.
        map.put("cellphone", params[0]);
        map.put("type", 4);
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SENDSMS))
                .setJsonParam(JSON.toJSONString(map))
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
                        GetCodeBean getCodeBean = JSON.parseObject(response, GetCodeBean.class);
                        // Only a ret exactly equal to "0" counts as success; for example, ret "1"
                        // sends the whole bean to getCodeFailed.
                        if (getCodeBean.getRet().equals("0")) {
                            view.getCodeSucc(getCodeBean);
                        }else {
                            view.getCodeFailed(getCodeBean);
                        }
                    }
                });
    }

    @Override
    public void forgetPassword(Object tag, String... params) {
        view.showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        // The params are positional: params[0] is the new password, params[1] the SMS code and
        // params[2] the user name, so all three must be supplied.
        map.put("passwd", params[0]);
        map.put("smsAuth", params[1]);
        map.put("userName", params[2]);
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FORGETPASSWORD))
                .setJsonParam(JSON.toJSONString(map))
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
                        ForgetPasswordBean forgetPasswordBean = JSON.parseObject(response, ForgetPasswordBean.class);
                        if (forgetPasswordBean.getRet().equals("0")) {
                            view.forgetPasswordSucc(forgetPasswordBean);
                        }else{
                            // Failure passes only ret and msg, not the bean, so the view receives
                            // the server's code and its message text.
                            view.forgetPasswordFailed(forgetPasswordBean.getRet(),forgetPasswordBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void checkLoginAccount(Object tag, String... params) {
        view.showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        // The single param is sent under loginPhoneNo, the same key the login request uses for the
        // phone number.
        map.put("loginPhoneNo", params[0]);
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.CHECKLOGINACCOUNT))
                .setJsonParam(JSON.toJSONString(map))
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
                        // Logs the raw reply before it is parsed.
                        LogUtil.e(response);
                        CheckLoginAccountBean checkLoginAccountBean = JSON.parseObject(response, CheckLoginAccountBean.class);
                        if (checkLoginAccountBean.getRet().equals("0")) {
                            view.checkLoginAccountSuccess(checkLoginAccountBean);
                        }else{
                            view.checkLoginAccountFailed(checkLoginAccountBean.getRet(), checkLoginAccountBean.getMsg());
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
        // Cancels every pending request built with this tag, so passing the same activity that was
        // used as tag in the request methods stops all of them at once.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
