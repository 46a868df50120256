/*
 * Turns the supply screen's requests into HTTP calls through OkHttpManager and turns each reply
 * into exactly one view callback. The two list searches post page and query as JSON, parse a
 * BegBuyBean and pick first-page or load-more callbacks from the page number. The unit lookup
 * posts an empty form, and the shelf change posts a trade id. Every reply treats ret "0" as
 * success and passes ret and msg on otherwise. Every transport error hides the loading dialog,
 * shows a toast and calls netError. The view given to the constructor serves all callbacks until
 * cancelView clears it.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supply;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.BegBuyBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Query;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * PACKAGE_NAME : com.ellaren.zlmc.tabfragment.mydetails.supply
 */
public class SupplyPresenter implements SupplyContract.Presenter{

    /**
     * Target of every callback. The constructor sets it and cancelView sets it to null.
     */
    SupplyContract.View view;
    public SupplyPresenter(SupplyContract.View view) {
        this.view = view;
        // Registers this presenter with the view so the view can call back into it.
        view.setPresenter(this);
    }

    @Override
    public void findSpotSupplyBuyAll(Object tag, Page page, Query query, String... queryGoodsName) {
        // Read before sending and captured by the callback, so the reply is routed by the page
        // that was requested. Current 1 goes to findSpotSupplyBuyAllSuccess or Failed. Current 3
        // goes to the Load variants, which the view uses for appending.
        final int pagenum=Integer.valueOf(page.getCurrent());
        Map<String, Object> params = new HashMap<>();
        // fastjson serializes the map into a body with a page object and a query object.
        params.put("page",page);
        params.put("query",query);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FINDSPOTSUPPLYBUYALL))
                .setJsonParam(JSON.toJSONString(params)).tag(tag)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Hides any dialog the caller showed, since this method does not show one itself.
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoadingDialog();
                LogUtil.e(response);
                BegBuyBean getResponse = JSONObject.parseObject(response, BegBuyBean.class);
                // ret is compared as the string "0". Any other value, such as "1", is reported as
                // a failure with ret and msg.
                if (getResponse.getRet().equals("0")) {
                    if (pagenum == 1) {
                        view.findSpotSupplyBuyAllSuccess(getResponse);
                    } else {
                        view.findSpotSupplyBuyAllLoadSuccess(getResponse);
                    }
                } else {
                    if (pagenum == 1) {
                        view.findSpotSupplyBuyAllFailed(getResponse.getRet(),getResponse.getMsg());
                    } else {
                        view.findSpotSupplyBuyAllLoadFailed(getResponse.getRet(),getResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void offfindSpotSupplyBuyAll(Object tag, Page page, Query query, String... queryGoodsName) {
        // Same page routing and request body as findSpotSupplyBuyAll, but replies go to the
        // off-shelf callbacks. The first page goes to offfindSpotSupplyBuyAllSuccess or Failed,
        // and later pages go to the Load variants.
        final int pagenum=Integer.valueOf(page.getCurrent());
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("query",query);
        // Posts to the same request interface as findSpotSupplyBuyAll, with a body built the same
        // way from page and query.
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FINDSPOTSUPPLYBUYALL))
                .setJsonParam(JSON.toJSONString(params)).tag(tag)
                .build().execute(new StringCallback() {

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
                BegBuyBean getResponse = JSONObject.parseObject(response, BegBuyBean.class);
                if (getResponse.getRet().equals("0")) {
                    if (pagenum == 1) {
                        view.offfindSpotSupplyBuyAllSuccess(getResponse);
                    } else {
                        view.offfindSpotSupplyBuyAllLoadSuccess(getResponse);
                    }
                } else {
                    if (pagenum == 1) {
                        view.offfindSpotSupplyBuyAllFailed(getResponse.getRet(),getResponse.getMsg());
                    } else {
                        view.offfindSpotSupplyBuyAllLoadFailed(getResponse.getRet(),getResponse.getMsg());
                    }
                }
            }
        });

    }

    @Override
    public void getDataParameterUnit(Object tag, String... param) {
        // Unlike the list searches, this method shows the loading dialog itself before sending.
        view.showLoadingDialog();
        // The form is sent with no fields.
        Map<String, String> params = new HashMap<>();
        OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER))
                .params(params).tag(tag).build().execute(new StringCallback() {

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
                DemandListBean getResponse = JSON.parseObject(response, DemandListBean.class);
                if (getResponse.getRet().equals("0")) {
                    view.getDataParameterUnitSuccess(getResponse);
                } else {
                    view.getDataParameterUnitFailed(getResponse.getRet(),getResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void offShelf(Object tag, String... param) {
        view.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // param[0] is sent as tradeId, and param[1] is the list index handed back on success, so
        // callers pass at least two values. For example, offShelf(tag, "57", "2") posts tradeId
        // "57" with validity "4" and reports index 2.
        params.put("tradeId",param[0]);
        // validity is always sent as the fixed string "4".
        params.put("validity","4");
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LOADINGORUNWITHDRAW))
                .setJsonParam(JSON.toJSONString(params)).tag(tag).build().execute(new StringCallback() {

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
                OffShelfBean getResponse = JSON.parseObject(response, OffShelfBean.class);
                if (getResponse.getRet().equals("0")) {
                    // param[1] is parsed only here, after a ret of "0". A non-numeric index would
                    // fail only at this point.
                    view.offShelfSuccess(getResponse,Integer.valueOf(param[1]));
                } else {
                    view.offShelfFailed(getResponse.getRet(),getResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void cancelView() {
        // Callbacks use view directly, so requests still in flight should be cancelled through
        // cancelRequest with their tag before this runs.
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every request sent with this tag through the shared OkHttpManager instance.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
