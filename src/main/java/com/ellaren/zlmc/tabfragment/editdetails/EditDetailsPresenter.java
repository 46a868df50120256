/*
 * Sends the edit-details screen's three POST requests through OkHttpManager and routes each reply
 * to the view stored in the view field. getDataParameterUnit and areaProList post an empty form.
 * updateSpot maps twelve positional parameters to named keys and posts them as a JSON body. Every
 * callback parses the reply with fastjson into the matching bean and picks Success or Failed from
 * its ret field, and each request carries the caller's tag so cancelRequest can cancel it later.
 */
package com.ellaren.zlmc.tabfragment.editdetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.purchase.bean.AreaListBean;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.SetSportSupplyBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Presenter that registers itself with the view on construction and forwards every server reply to
 * it until cancelView; later replies are dropped. A reply counts as success only when its ret field
 * equals "0".
 */
public class EditDetailsPresenter implements EditDetailsContract.Presenter {

    /**
     * Shared by all callbacks. They run after the request returns, so each one re-reads this field
     * and returns early once cancelView has set it to null.
     */
    EditDetailsContract.View view;

    public EditDetailsPresenter(EditDetailsContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getDataParameterUnit(Object tag, String... params) {
        // Left empty because params is not read, so the form post carries no fields.
        Map<String, String> map = new HashMap<>();
        OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER))
                .params(map).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                LogUtil.e(response);
                DemandListBean bean = JSON.parseObject(response, DemandListBean.class);
                // ret is compared as a string. "0" goes to Success with the whole bean; any other
                // value, such as "1", goes to Failed with that ret and the bean's msg.
                if (bean.getRet().equals("0")) {
                    view.getDataParameterUnitSuccess(bean);
                } else {
                    view.getDataParameterUnitFailed(bean.getRet(), bean.getMsg());

                }
            }
        });
    }

    @Override
    public void updateSpot(Object tag, String... params) {
        // Called without a null check, unlike the callbacks, so updateSpot needs a view that has
        // not been cancelled.
        view.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        // params must hold at least twelve entries in this fixed order, from index 0 tradeId
        // through index 11 classContacts. With only eleven, reading params[11] throws
        // ArrayIndexOutOfBoundsException and no request is sent.
        map.put("tradeId", params[0]);
        map.put("tradeType", params[1]);
        map.put("breedName", params[2]);
        map.put("productStyle", params[3]);
        map.put("goodsNum", params[4]);
        map.put("goodsUnit", params[5]);
        map.put("classPrice", params[6]);
        map.put("goodsPrice", params[7]);
        map.put("receiveArea", params[8]);
        map.put("contacts", params[9]);
        map.put("supplementDesc", params[10]);
        map.put("classContacts", params[11]);
        // The map becomes one JSON object string holding all twelve keys, which is sent as the
        // body of a JSON post rather than as form fields.
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.UPDATESPOT))
                .setJsonParam(JSONObject.toJSONString(map)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                // Both callbacks hide the dialog opened at the start of updateSpot before doing
                // anything else, so it closes on every reply while the view is attached.
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                LogUtil.e(response);
                SetSportSupplyBean bean = JSON.parseObject(response, SetSportSupplyBean.class);
                if (bean.getRet().equals("0")) {
                    view.updateSpotSuccess(bean);
                } else {
                    view.updateSpotFailed(bean.getRet(), bean.getMsg());

                }
            }
        });

    }

    @Override
    public void areaProList(Object tag, String... params) {
        // As in getDataParameterUnit, params is ignored and the form is empty.
        Map<String, String> map = new HashMap<>();
        OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.AREALIST))
                .params(map).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                LogUtil.e(response);
                AreaListBean bean = JSON.parseObject(response, AreaListBean.class);
                if (bean.getRet().equals("0")) {
                    view.areaProListSuccess(bean);
                } else {
                    view.areaProListFailed(bean.getRet(), bean.getMsg());

                }
            }
        });

    }

    @Override
    public void cancelView() {
        // Only detaches the view. Requests already sent still complete, and their callbacks then
        // return early; call cancelRequest to stop them.
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Takes the same tag object that was passed to the request methods.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
