/*
 * Sends the buy-request screen's network calls and turns each JSON reply into a view callback. The
 * two list queries post the page and query as JSON. For these, a ret of "0" goes to a success
 * callback and any other ret to a failure callback, with the first-page or load-more variant
 * chosen by the page's current value. getDataParameterUnit posts an empty form for the unit table.
 * offShelf posts a trade id and returns the row position on success. Every request carries the
 * caller's tag for cancelRequest; every reply and error first hides the loading dialog, and errors
 * also show a toast and call netError.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy;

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

public class BegBuyPresenter implements BegBuyContract.Presenter {
    /**
     * Set in the constructor and nulled by cancelView; every response callback below dereferences
     * it.
     */
    BegBuyContract.View view;
    public BegBuyPresenter(BegBuyContract.View view) {
        this.view = view;
        // The presenter registers itself while it is being constructed, so the view has it before
        // any request can be made.
        view.setPresenter(this);
    }

    @Override
    public void findSpotSupplyBuyAll(Object tag, Page page, Query query, String... param) {
        // Captured as final so the callback sees the page number from send time: 1 means a fresh
        // first page, any other value means load-more.
        final int pagenum = Integer.valueOf(page.getCurrent());
        // fastjson serialises this map into a body of the form {"page":…,"query":…} built from the
        // two beans.
        Map map = new HashMap();
        map.put("page",page);
        map.put("query",query);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FINDSPOTSUPPLYBUYALL))
                .setJsonParam(JSON.toJSONString(map))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is hidden before anything else so it does not stay on screen
                        // after a transport failure.
                        view.hideLoadingDialog();
                        ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                        view.netError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        view.hideLoadingDialog();
                        LogUtil.e(response);

                        // ret is compared as a string. For example, current 1 with ret "0" calls
                        // findSpotSupplyBuyAllSuccess, while current 3 with ret "5" calls
                        // findSpotSupplyBuyAllLoadFailed("5", msg).
                        BegBuyBean begBuyBean = JSONObject.parseObject(response,BegBuyBean.class);
                        if (begBuyBean.getRet().equals("0")){
                            if (pagenum == 1){
                                view.findSpotSupplyBuyAllSuccess(begBuyBean);
                            }else {
                                view.findSpotSupplyBuyAllLoadSuccess(begBuyBean);
                            }

                        }else {
                            if (pagenum == 1) {
                                view.findSpotSupplyBuyAllFailed(begBuyBean.getRet(), begBuyBean.getMsg());
                            } else {
                                view.findSpotSupplyBuyAllLoadFailed(begBuyBean.getRet(), begBuyBean.getMsg());
                            }

                        }
                    }
                });
    }

    /**
     * Posts to the same endpoint with the same body shape as findSpotSupplyBuyAll, and only the
     * callbacks differ, so anything that separates the two lists has to come from the page and
     * query passed in.
     */
    @Override
    public void offfindSpotSupplyBuyAll(Object tag, Page page, Query query, String... param) {
        final int pagenum = Integer.valueOf(page.getCurrent());
        Map map = new HashMap();
        map.put("page",page);
        map.put("query",query);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.FINDSPOTSUPPLYBUYALL))
                .setJsonParam(JSON.toJSONString(map))
                .tag(tag)
                .build()
                .execute(new StringCallback() {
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
                        BegBuyBean begBuyBean = JSONObject.parseObject(response,BegBuyBean.class);
                        if (begBuyBean.getRet().equals("0")){
                            if (pagenum == 1){
                                view.offfindSpotSupplyBuyAllSuccess(begBuyBean);
                            }else {
                                view.offfindSpotSupplyBuyAllLoadSuccess(begBuyBean);
                            }

                        }else {
                            if (pagenum == 1) {
                                view.offfindSpotSupplyBuyAllFailed(begBuyBean.getRet(), begBuyBean.getMsg());
                            } else {
                                view.offfindSpotSupplyBuyAllLoadFailed(begBuyBean.getRet(), begBuyBean.getMsg());
                            }

                        }
                    }
                });
    }

    @Override
    public void getDataParameterUnit(Object tag,String... param) {
        // Only this method and offShelf show the loading dialog before sending; every reply path
        // hides it.
        view.showLoadingDialog();
        // The form is posted with no fields.
        Map<String, String> params = new HashMap<>();
        OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER))
                .params(params)
                .tag(tag)
                .build()
                .execute(new StringCallback() {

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
                        DemandListBean demandBean = JSON.parseObject(response, DemandListBean.class);
                        // On ret "0" the whole parsed bean, including its unit list, is handed to
                        // the view.
                        if (demandBean.getRet().equals("0")) {
                            view.getDataParameterUnitSuccess(demandBean);
                        } else {
                            view.getDataParameterUnitFailed(demandBean.getRet(), demandBean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void offShelf(Object tag, String... param) {
        view.showLoadingDialog();
        // param needs at least two entries: param[0] is read here when the request is built, and
        // param[1] only when a successful reply arrives.
        Map map = new HashMap();
        // param[0] is the trade id. validity is always sent as "4".
        map.put("tradeId",param[0]);
        map.put("validity","4");
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LOADINGORUNWITHDRAW))
                .setJsonParam(JSON.toJSONString(map))
                .tag(tag)
                .build()
                .execute(new StringCallback() {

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
                        // A ret other than "0" passes the server's ret and msg to offShelfFailed,
                        // and the row position is not used.
                        OffShelfBean offShelfBean = JSON.parseObject(response, OffShelfBean.class);
                        if (offShelfBean.getRet().equals("0")) {
                            // param[1] is parsed back into the row position given to
                            // offShelfSuccess.
                            view.offShelfSuccess(offShelfBean,Integer.valueOf(param[1]));
                        } else {
                            view.offShelfFailed(offShelfBean.getRet(), offShelfBean.getMsg());
                        }
                    }

                });

    }

    @Override
    public void cancelView() {
        // Every callback above uses view, so requests made with this presenter's tags should be
        // cancelled through cancelRequest along with this call.
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every pending request that was sent with this tag, so a screen can stop all of
        // its own calls at once.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
