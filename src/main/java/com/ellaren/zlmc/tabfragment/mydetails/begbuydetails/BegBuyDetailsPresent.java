/*
 * Runs the detail and delete requests for the detail screen. Each request shows the loading dialog
 * and posts the tradeId, as a form for details and as a JSON body for delete. On a response it
 * hides the dialog, parses the JSON with fastjson, and routes ret "0" to the success callback and
 * any other ret to the failure callback. On a network error it hides the dialog, toasts "网络异常" and
 * calls netError. The constructor links view and presenter both ways; cancelView and cancelRequest
 * undo that link and stop pending calls.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuydetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class BegBuyDetailsPresent implements BegBuyDetailsContract.Presenter{

    /**
     * Set to null by cancelView.
     */
    BegBuyDetailsContract.View view;
    public BegBuyDetailsPresent(BegBuyDetailsContract.View view) {
       this.view=view;
        // Registers with the view before the constructor returns, so the view can issue requests
        // right away.
        view.setPresenter(this);
    }

    //供求详情
    @Override
    public void getsupplyAndDemandDetail(Object tag, String... params) {
        view.showLoadingDialog();
        Map<String, String> reqMap = new HashMap<>();
        // params needs at least one element; an empty call fails here with an index error before
        // any request is sent.
        reqMap.put("tradeId", params[0]);
        OkHttpManager.postFormMethod()
                .tag(tag)
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SUPPLYANDDEMANDDETAIL))
                .params(reqMap)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        // Uses the application context, so the toast does not depend on the
                        // activity.
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        InformationDetailsBean bean = JSONObject.parseObject(response, InformationDetailsBean.class);
                        // Only ret "0" counts as success; for any other value, ret and msg are
                        // passed to the failure callback as code and message.
                        if (bean.getRet().equals("0")) {
                            view.getsupplyAndDemandDetailSuccess(bean);
                        } else {
                            view.getsupplyAndDemandDetailFailed(bean.getRet(), bean.getMsg());
                        }
                    }
                });
    }

    //删除
    @Override
    public void deleteSpot(Object tag, String... tradeId) {
        view.showLoadingDialog();
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("tradeId", tradeId[0]);
        // Unlike the detail request, this sends a JSON body such as {"tradeId":"123"}.
        OkHttpManager.postJsonMethod()
                .tag(tag)
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.DELETESPOT))
                .setJsonParam(JSONObject.toJSONString(reqMap))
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
                        OffShelfBean bean = JSON.parseObject(response, OffShelfBean.class);
                        // The view, not this presenter, checks the data value of a successful
                        // response.
                        if (bean.getRet().equals("0")) {
                            view.deleteSpotSuccess(bean);
                        } else {
                            view.deleteSpotFailed(bean.getRet(), bean.getMsg());
                        }
                    }
                });
    }
    @Override
    public void cancelView() {
        this.view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels, through the shared manager instance, every pending request tagged with this
        // tag.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
