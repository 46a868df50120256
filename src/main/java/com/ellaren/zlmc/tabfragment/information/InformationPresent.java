/*
 * Fetches three paged information lists and one unit-parameter list from the server, and passes
 * each outcome to the bound view. Each fetch posts a request, parses the string reply with
 * fastjson and checks ret: "0" counts as success, and any other value calls the failure method
 * with ret and msg. For the three list fetches, params[0] is the page start and the page size is
 * fixed at 10. Page 1 goes to the ...Success/...Failed callbacks and every other page goes to
 * ...LoadSuccess/...LoadFailed, so the view can tell a first load from a follow-up page. A
 * transport error shows a toast and calls netError.
 */
package com.ellaren.zlmc.tabfragment.information;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class InformationPresent implements InformationContract.Presenter {
    /**
     * The view that receives every callback. It is set once in the constructor and read from all
     * response handlers.
     */
    InformationContract.View view;

    public InformationPresent(InformationContract.View view) {
        this.view = view;
        // Registers this presenter on the view, so creating the presenter is enough to wire the
        // two together in both directions.
        view.setPresenter(this);
    }

    /**
     * 获取全部资讯
     *
     * @param tag
     * @param params
     */
    @Override
    public void getWholeInformation(Object tag, String... params) {
        // The loading dialog opened here is closed in both onError and onResponse, so it is
        // dismissed whichever way the request ends.
        view.showLoadingDialog();
        // params[0] must be a decimal integer string. A missing entry or a non-numeric value
        // throws here, before any request is sent. The parsed value is final so the anonymous
        // callback can read it to pick first-page or later-page handling.
        final int pagenum = Integer.parseInt(params[0]);
        Map<String, String> map = new HashMap<>();
        map.put("start", params[0]);
        // All three list fetches request 10 items per page and send start as the raw string the
        // caller passed.
        map.put("pageSize", "10");

        // Sends a JSON body such as {"start":"2","pageSize":"10"} and attaches the caller's tag to
        // the request.
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.INFORMATION))
                .setJsonParam(JSON.toJSONString(map))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Closes the dialog before the toast and netError, so the view is not left
                        // blocked on a failed request.
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        // Reads ret and msg from the parsed InformationBean. ret decides the
                        // outcome and msg is passed on only when the call fails.
                        InformationBean informationBean = JSONObject.parseObject(response, InformationBean.class);
                        if (informationBean.getRet().equals("0")) {
                            // For example, start "1" reaches getWholeInformationSuccess, while
                            // start "3" reaches getWholeInformationLoadSuccess.
                            if (pagenum == 1) {
                                view.getWholeInformationSuccess(informationBean);
                            } else {
                                view.getWholeInformationLoadSuccess(informationBean);
                            }
                        } else {
                            // Failures are split by page in the same way, so a failed first load
                            // and a failed next page reach different view methods.
                            if (pagenum == 1) {
                                view.getWholeInformationFailed(informationBean.getRet(), informationBean.getMsg());
                            } else {
                                view.getWholeInformationLoadFailed(informationBean.getRet(), informationBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取供应资讯
     *
     * @param tag
     * @param params
     */
    @Override
    public void getSupplyInformation(Object tag, String... params) {

        // Builds the same request shape as getWholeInformation against the supply endpoint. This
        // method does not open the loading dialog itself, but its handlers still call
        // hideLoadingDialog.
        final int pagenum = Integer.parseInt(params[0]);
        Map<String, String> map = new HashMap<>();
        map.put("start", params[0]);
        map.put("pageSize", "10");

        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SUPPLYINFORMATION))
                .setJsonParam(JSON.toJSONString(map))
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
                        InformationBean informationBean = JSONObject.parseObject(response, InformationBean.class);
                        if (informationBean.getRet().equals("0")) {
                            // Start "1" calls getSupplyInformationSuccess, and any other start
                            // calls getSupplyInformationLoadSuccess.
                            if (pagenum == 1) {
                                view.getSupplyInformationSuccess(informationBean);
                            } else {
                                view.getSupplyInformationLoadSuccess(informationBean);
                            }
                        } else {
                            if (pagenum == 1) {
                                view.getSupplyInformationFailed(informationBean.getRet(), informationBean.getMsg());
                            } else {
                                view.getSupplyInformationLoadFailed(informationBean.getRet(), informationBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取采购资讯
     *
     * @param tag
     * @param params
     */
    @Override
    public void getWantBuyInformation(Object tag, String... params) {
        // Same flow as the supply fetch against the buy endpoint, with the same handling of
        // params[0] and the same 10-item page size. It also does not open the loading dialog.
        final int pagenum = Integer.parseInt(params[0]);
        Map<String, String> map = new HashMap<>();
        map.put("start", params[0]);
        map.put("pageSize", "10");

        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.BUYINFORMATION))
                .setJsonParam(JSON.toJSONString(map))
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
                        InformationBean informationBean = JSONObject.parseObject(response, InformationBean.class);
                        if (informationBean.getRet().equals("0")) {
                            // The first page goes to getWantBuyInformationSuccess, and later pages
                            // go to the Load variant.
                            if (pagenum == 1) {
                                view.getWantBuyInformationSuccess(informationBean);
                            } else {
                                view.getWantBuyInformationLoadSuccess(informationBean);
                            }
                        } else {
                            if (pagenum == 1) {
                                view.getWantBuyInformationFailed(informationBean.getRet(), informationBean.getMsg());
                            } else {
                                view.getWantBuyInformationLoadFailed(informationBean.getRet(), informationBean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取木材单位参数
     *
     * @param tag
     * @param params
     */
    @Override
    public void getDataParameterUnit(Object tag, String... params) {
        // Sends no parameters: the map stays empty and the tag and params arguments are not used
        // to build the body.
        Map<String, String> map = new HashMap<>();
        // Uses a form post here, unlike the JSON posts of the three list fetches.
        OkHttpManager.postFormMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER))
                .params(map)
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No loading dialog was opened for this request, so the error path only
                        // toasts and calls netError.
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(response);
                        // The reply is parsed as a DemandListBean rather than an InformationBean,
                        // and only its ret and msg are checked here.
                        DemandListBean demandListBean = JSON.parseObject(response, DemandListBean.class);

                        if (demandListBean.getRet().equals("0")) {
                            view.getDataParameterUnitSuccess(demandListBean);
                        } else {
                            view.getDataParameterUnitFailed(demandListBean.getRet(), demandListBean.getMsg());
                        }

                    }
                });
    }

    @Override
    public void cancelView() {

    }

    @Override
    public void cancelRequest(Object tag) {

    }
}
