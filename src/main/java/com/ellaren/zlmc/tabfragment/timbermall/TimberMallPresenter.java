/*
 * Fetches the timber category list for a TimberMallContract.View and routes the result back to it.
 * The request posts an empty JSON object tagged with the caller's tag, and fastjson parses the
 * reply; success is reported only when ret is "0". The constructor registers the presenter with
 * its view, and the request can later be cancelled through the same tag.
 */
package com.ellaren.zlmc.tabfragment.timbermall;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.timbermall.bean.TimberDateListBean;

import java.util.HashMap;

import okhttp3.Call;

public class TimberMallPresenter implements TimberMallContract.Presenter {

    TimberMallContract.View view;

    public TimberMallPresenter(TimberMallContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void productClassificationList(Object tag) {
        view.showLoadingDialog();
        // No parameters are sent, so the body is an empty JSON object.
        HashMap<String, Object> param = new HashMap<>();
        OkHttpManager
                .postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.PRODUCTCLASSIFICATIONLIST))
                .setJsonParam(JSON.toJSONString(param))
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
                        TimberDateListBean timberDateListBean = JSON.parseObject(response, TimberDateListBean.class);
                        // Any ret other than "0" goes to the failure callback with the server's
                        // ret and msg; ret "0" leads to productClassificationListSuccess.
                        if (timberDateListBean.getRet().equals("0")) {
                            view.productClassificationListSuccess(timberDateListBean);
                        } else {
                            view.productClassificationListFailed(timberDateListBean.getRet(), timberDateListBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelView() {
        // Drops the view reference; a pending request can be cancelled with cancelRequest and the
        // tag it was sent with.
        this.view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        OkHttpManager.getInstance().cancelTag(tag);
    }

}
