/*
 * Holds the process-wide Application instance and reads the login token and the buyer/seller
 * choice from the "zlmc" shared preferences file. getcheckLogin posts an empty JSON body to the
 * login-check endpoint and reduces every outcome to one string flag, which it hands to the
 * caller's CheckTokenCallBack.
 */
package com.ellaren.zlmc.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.SharedPreferencesUtil;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.bean.CheckLoginBean;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.common.tools.CheckTokenCallBack;

import okhttp3.Call;

/**
 * 应用入口，保存登录 token 与买家/卖家身份
 */
public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so getBaseApplication returns null until the Application has been
     * created.
     */
    private static BaseApplication baseApplication;
    public Context mBaseContext;

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        mBaseContext = getApplicationContext();
    }

    public String getToken() {
        // An empty string means no token is stored; clearToken writes that same empty value
        // instead of removing the key.
        return SharedPreferencesUtil.getSharedPreferencesString(this, "zlmc", "token", "");
    }

    public void clearToken() {
        SharedPreferencesUtil.writeSharedPreferencesString(this, "zlmc", "token", "");
    }

    /**
     * 身份："0" 卖家，"1" 买家，未选择时为 ""
     */
    public String getcustomerType() {
        return SharedPreferencesUtil.getSharedPreferencesString(this, "zlmc", "SP_CUSTOMERTYPE", "");
    }

    /**
     * 校验 token 是否仍然有效，回调 "0" 为未登录
     */
    public void getcheckLogin(final CheckTokenCallBack callBack) {
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.CHECKLOGION))
                .setJsonParam("{}").tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure is reported to the caller in the same way as a logged-out
                // user.
                callBack.returnFlag("0");
            }

            @Override
            public void onResponse(String response, int id) {
                CheckLoginBean bean = JSON.parseObject(response, CheckLoginBean.class);
                // When ret is "0", the server's data string becomes the flag; any other ret
                // becomes "0".
                callBack.returnFlag("0".equals(bean.getRet()) ? bean.getData() : "0");
            }
        });
    }
}
