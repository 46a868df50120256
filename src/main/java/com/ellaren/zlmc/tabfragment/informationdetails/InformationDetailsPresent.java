/*
 * Posts a form request for one trade record and routes the outcome to the View. Each request shows
 * the loading dialog, and both callbacks hide it before doing anything else. The response JSON is
 * parsed with fastjson into InformationDetailsBean and then sent to the success, failure or
 * network-error path.
 */
package com.ellaren.zlmc.tabfragment.informationdetails;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class InformationDetailsPresent implements InformationDetailsContract.Presenter {
    private InformationDetailsContract.View view;
    /**
     * Registers itself with the view at construction, so the view holds this presenter before any
     * request is made.
     */
    public InformationDetailsPresent(InformationDetailsContract.View view){
        this.view=view;
        view.setPresenter(this);
    }

    @Override
    public void cancelView() {

    }

    @Override
    public void cancelRequest(Object tag) {

    }

    @Override
    public void getsupplyAndDemandDetail(Object tag, String... args) {
        view.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // At least one arg is required, and only args[0] is sent, as the tradeId form field.
        params.put("tradeId", args[0]);
        // The caller's tag goes onto the call, and the activity's onDestroy passes the same tag to
        // cancelRequest.
        OkHttpManager.postFormMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SUPPLYANDDEMANDDETAIL))
                .params(params)
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        // The toast uses the application context, so it does not depend on the
                        // activity still being shown.
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        InformationDetailsBean bean;
                        try {
                            // A parse error becomes a null bean, so it takes the same path as an
                            // empty response instead of escaping the callback.
                            bean = JSONObject.parseObject(response, InformationDetailsBean.class);
                        } catch (JSONException e) {
                            bean = null;
                        }
                        // ret "0" means success, and any other code is passed on with its msg. A
                        // response that is empty, not JSON or without ret fails as onError does.
                        if(bean == null || bean.getRet() == null){
                            ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                            view.netError();
                        }else if(bean.getRet().equals("0")){
                            view.getsupplyAndDemandDetailSuccess(bean);
                        }else {
                            view.getsupplyAndDemandDetailFailed(bean.getRet(),bean.getMsg());
                        }
                    }
                });
    }
}
