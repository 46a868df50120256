/*
 * Presenter that sends a test POST and reports the outcome to the view it was built with. The
 * constructor registers itself with the view through setPresenter. test posts an empty JSON body
 * tagged with the caller's object, and cancelRequest cancels all calls with that tag through the
 * shared OkHttpManager. cancelView drops the view reference once the screen is destroyed.
 */
package com.ellaren.zlmc.test;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;

import java.util.HashMap;

import okhttp3.Call;

public class TestPresenter implements TestContract.Presenter {

    TestContract.View view;

    public TestPresenter(TestContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void test(Object tag, String... objs) {
        // Left empty, so fastjson serialises it to {} and the objs arguments are not sent.
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkHttpManager
                .postJsonMethod()
                .url(HttpUtils.getGatewayUrl("https://gateway.example:9099/mobilegw/gateway"))
                .setJsonParam(JSON.toJSONString(paramsMap))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks close the loading dialog first; on error the view also
                        // gets netError to show its error screen.
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), response,Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void cancelView() {
        this.view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        OkHttpManager.getInstance().cancelTag(tag);
    }

}
