/*
 * Runs the requests of the supply screen. Each request method shows the view's loading dialog,
 * sends a POST through OkHttpManager with the caller's tag, and hides the dialog when the reply
 * comes. Four of them parse the reply with fastjson into a bean: a ret of "0" goes to the matching
 * Success callback, and any other ret goes to the Failed callback with ret and msg. A transport
 * error shows a toast and calls netError. The view set in the constructor is shared by every
 * callback; cancelView clears it, and cancelRequest cancels calls by their tag.
 */
package com.ellaren.zlmc.purchase.releasesupply;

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
import com.ellaren.zlmc.purchase.bean.UserNameContactBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ReleaseSupplyPresenter implements ReleaseSupplyContract.Presenter{
    /**
     * Not final, so cancelView can drop it; each callback below reads this field when its reply
     * arrives, not when the request is sent.
     */
    ReleaseSupplyContract.View view;

    /**
     * Registers itself through setPresenter, so creating the presenter is all the view needs to do
     * to get one.
     */
    public ReleaseSupplyPresenter(ReleaseSupplyContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Needs strings[0] as the area id; called with no strings, it throws
     * ArrayIndexOutOfBoundsException before any request is sent.
     */
    @Override
    public void areaProList(Object tag, String... strings) {
        view.showLoadingDialog();
        Map params = new HashMap<>();
        params.put("areaId", strings[0]);
        OkHttpManager.postFormMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.AREALIST))
                .params(params)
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
                        // Only ret "0" counts as success; every other code is passed on together
                        // with msg.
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
    public void getDataParameterUnit(Object tag, String... strings) {
        view.showLoadingDialog();
        // Sends an empty form, and strings is never read.
        Map params = new HashMap<>();
        OkHttpManager.postFormMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER))
                .params(params)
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
                        DemandListBean bean = JSON.parseObject(response, DemandListBean.class);
                        if (bean.getRet().equals("0")) {
                            view.getDataParameterUnitSuccess(bean);
                        } else {
                            view.getDataParameterUnitFailed(bean.getRet(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Like getDataParameterUnit, it sends an empty form and ignores strings.
     */
    @Override
    public void findUserNameContactName(Object tag, String... strings) {
        view.showLoadingDialog();
        Map params = new HashMap<>();
        OkHttpManager.postFormMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FINDUSERNAMECONTACTNAME))
                .params(params)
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
                        UserNameContactBean bean = JSON.parseObject(response, UserNameContactBean.class);
                        if (bean.getRet().equals("0")) {
                            view.findUserNameContactNameSuccess(bean);
                        } else {
                            view.findUserNameContactNameFailed(bean.getRet(), bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setSpotSupplyBuy(Object tag, Map supplyParams, String... strings) {
        view.showLoadingDialog();
        // Copies a fixed set of keys out of supplyParams, so extra keys the caller adds are not
        // sent, and a missing key becomes a null entry, which fastjson's toJSONString leaves out
        // by default.
        Map<String, Object> params = new HashMap<>();
        params.put("address", supplyParams.get("address"));
        params.put("breedName", supplyParams.get("breedName"));
        params.put("classContacts", supplyParams.get("classContacts"));
        params.put("classPrice", supplyParams.get("classPrice"));
        params.put("contactPhone", supplyParams.get("contactPhone"));
        params.put("contacts", supplyParams.get("contacts"));
        // goodsPrice is sent only when classPrice equals the string "1". For example, classPrice
        // "2", a missing classPrice or an Integer 1 all leave the price out.
        if ("1".equals(supplyParams.get("classPrice"))) {
            params.put("goodsPrice", supplyParams.get("goodsPrice"));//议价时不需要此字段
        }
        params.put("goodsNum", supplyParams.get("goodsNum"));
        params.put("goodsUnit", supplyParams.get("goodsUnit"));
        params.put("productStyle", supplyParams.get("productStyle"));
        params.put("receiveArea", supplyParams.get("receiveArea"));
        params.put("supplementDesc", supplyParams.get("supplementDesc"));
        // tradeType is always "1", whatever the caller puts in supplyParams.
        params.put("tradeType", "1");

        // Sent as a JSON body rather than a form, unlike the three form requests above.
        JSONObject object = new JSONObject(params);
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SETSPORTSUPPKYBUY))
                .setJsonParam(object.toJSONString())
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
                        SetSportSupplyBean bean = JSON.parseObject(response, SetSportSupplyBean.class);
                        if (bean.getRet().equals("0")) {
                            view.setSpotSupplyBuySuccess(bean);
                        } else {
                            view.setSpotSupplyBuyFailed(bean.getRet(), bean.getMsg());
                        }
                    }
                });


    }

    /**
     * Builds a nested body: requestData holds paging and query fields, and the outer object wraps
     * it with fixed fields. strings is not read, so every call sends the same body and asks for
     * page 1 with a page size of 8.
     */
    @Override
    public void orderPublicityInfoList(Object tag, String... strings) {
        view.showLoadingDialog();
        JSONObject requestData = new JSONObject();
        requestData.put("pageNo", 1);
        requestData.put("pageSize", 8);
        requestData.put("goodsId", "556");
        requestData.put("appTp", "01");
        requestData.put("sendTime", "202103241151");
        requestData.put("tntInstId", "TNT_INST_ID");

        JSONObject params = new JSONObject();
        params.put("requestData", requestData);
        params.put("operationType", "com.eigpay.mall.goods.searchGoodsRecommend");
        params.put("appId", "APP_ID");
        params.put("language", "zh_cn");
        params.put("merchId", "MERCHANT_ID");
        params.put("tntInstId", "TNT_INST_ID");
        params.put("nonceStr", "5052fd2aa6c849058bce3ae5116621f9");
        params.put("sign", "qianming");
        params.put("signType", "SHA256withRSA");
        params.put("userIp", "203.0.113.123");
        params.put("userMac", "aa:aa:aa:aa:aa:aa");
        params.put("version", "1.0.0");

        // Goes to an address built by HttpUtils.getGatewayUrl rather than getRequestUrl.
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getGatewayUrl("http://gateway.example/optg/gateway"))
                .setJsonParam(params.toJSONString())
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    // The reply is not parsed or passed to the view; the only effect is that the
                    // loading dialog is hidden.
                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                    }
                });
    }

    /**
     * Drops the view reference, which every callback above reads when it runs.
     */
    @Override
    public void cancelView() {
        this.view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every pending call tagged with this tag, whichever of the requests above
        // started it.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
