/*
 * Sends the buyer purchase screen's four server requests and reports each answer back to the view
 * through the contract. Every request shows the loading dialog and posts through OkHttpManager
 * with the caller's tag. Its callback then hides the dialog, parses the body with fastjson into a
 * bean, and calls the success callback when ret is "0" or the failed one otherwise. Network errors
 * show a toast and call netError. All callbacks share the view field: cancelView nulls it so late
 * answers are ignored, and cancelRequest cancels pending calls by their tag.
 */
package com.ellaren.zlmc.purchase.buyerpurchase;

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

public class BuyerPurchasePresenter implements BuyerPurchaseContract.Presenter {
    /**
     * Set in the constructor and cleared by cancelView. Each callback checks it for null before
     * using it.
     */
    BuyerPurchaseContract.View view;

    public BuyerPurchasePresenter(BuyerPurchaseContract.View view) {
        this.view = view;
        // Registers the presenter with the view as part of construction, so the view has its
        // presenter as soon as this object exists.
        view.setPresenter(this);
    }

    /**
     * 地区列表查询
     *
     * @param tag
     */
    @Override
    public void areaProList(Object tag, String... strings) {
        view.showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // Only strings[0] is sent, as areaId, so the caller must pass at least one argument.
        params.put("areaId", strings[0]);
        OkHttpManager
                .postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.AREALIST))
                .params(params)
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The null check makes a callback that arrives after cancelView do
                        // nothing, instead of calling into a screen that has let go of the
                        // presenter.
                        if (view == null) return;
                        view.hideLoadingDialog();
                        // The toast is shown with the application context, not through the view.
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (view == null) return;
                        view.hideLoadingDialog();
                        LogUtil.e(response);
                        // ret is compared as the string "0". For example, a body with ret "0" goes
                        // to areaProListSuccess, while ret "1" with some msg goes to
                        // areaProListFailed("1", msg).
                        AreaListBean bean = JSON.parseObject(response, AreaListBean.class);
                        if (bean.getRet().equals("0")) {
                            view.areaProListSuccess(bean);
                        } else {
                            view.areaProListFailed(bean.getRet(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询数据参数（单位）
     *
     * @param tag
     */

    @Override
    public void getDataParameterUnit(Object tag, String... strings) {
        view.showLoadingDialog();
        // The map stays empty, so this request sends no form fields and the strings arguments are
        // never read.
        Map<String, String> params = new HashMap<>();
        OkHttpManager
                .postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER))
                .params(params)
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view == null) return;
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (view == null) return;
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
     * 查询用户名联系人和电话
     */
    @Override
    public void findUserNameContactName(Object tag, String... strings) {
        view.showLoadingDialog();
        // As with the unit query, no form fields are sent and the strings arguments are ignored.
        Map<String, String> params = new HashMap<>();
        OkHttpManager
                .postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FINDUSERNAMECONTACTNAME))
                .params(params)
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view == null) return;
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (view == null) return;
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

    /**
     * 保存求购
     */
    @Override
    public void setSpotSupplyBuy(Object tag, Map params, String... strings) {
        view.showLoadingDialog();
        // Copies only the listed keys from the caller's map, so any extra keys are dropped. A key
        // the caller left out is stored with a null value.
        Map mParams = new HashMap<>();
        mParams.put("address", params.get("address"));
        mParams.put("breedName", params.get("breedName"));
        mParams.put("classContacts", params.get("classContacts"));
        mParams.put("classPrice", params.get("classPrice"));
        mParams.put("contactPhone", params.get("contactPhone"));
        mParams.put("contacts", params.get("contacts"));
        // goodsPrice is sent only when classPrice is "1". For any other value, such as "0", the
        // price is left out even if the caller supplied one. Calling equals on the literal also
        // covers an absent classPrice.
        if ("1".equals(params.get("classPrice"))) mParams.put("goodsPrice", params.get("goodsPrice"));
        mParams.put("goodsNum", params.get("goodsNum"));
        mParams.put("goodsUnit", params.get("goodsUnit"));
        mParams.put("productStyle", params.get("productStyle"));
        mParams.put("receiveArea", params.get("receiveArea"));
        mParams.put("supplementDesc", params.get("supplementDesc"));
        // tradeType is always "2" on this screen, whatever the caller's map holds.
        mParams.put("tradeType", "2");

        // Unlike the other three requests, this one posts a JSON body rather than form fields.
        // With fastjson's default settings, toJSONString leaves out keys whose value is null.
        JSONObject dataParams = new JSONObject(mParams);
        OkHttpManager
                .postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SETSPORTSUPPKYBUY))
                .setJsonParam(dataParams.toJSONString())
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (view == null) return;
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (view == null) return;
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

    @Override
    public void cancelView() {
        // After this call the presenter holds no view, and answers still on their way are dropped.
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every pending call that carries this tag, using OkHttpManager's shared instance.
        OkHttpManager.getInstance().cancelTag(tag);
    }

}
