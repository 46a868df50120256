/*
 * Runs the screen's two network calls: loading a trade record by `tradeId` as a form POST, and
 * deleting it as a JSON POST. Both show the loading dialog first and hide it on every outcome. The
 * response is parsed with fastjson, and a `ret` of "0" goes to the success callback; any other
 * value goes to the failure callback with `ret` and `msg`. A transport error shows a toast and
 * calls `netError`. Requests carry a caller-chosen tag so `cancelRequest` can stop them.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supplydetails;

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

public class SupplyDetailsPresent implements SupplyDetailsContract.Presenter {
    SupplyDetailsContract.View view;

    /**
     * Registers itself on the view at once, so the view can make requests as soon as this
     * constructor returns.
     */
    public SupplyDetailsPresent(SupplyDetailsContract.View view) {
        this.view=view;
        this.view.setPresenter(this);
    }

    /**
     * 市场厅供给求购信息详情获取
     * @param tag
     * @param params
     */
    @Override
    public void getsupplyAndDemandDetail(Object tag, String... params) {
       view.showLoadingDialog();
       Map<String,String> map =new HashMap<>();
       // At least one parameter must be passed: `params[0]` is sent as the `tradeId` form field.
       map.put("tradeId",params[0]);
       OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SUPPLYANDDEMANDDETAIL))
               .params(map).tag(tag).build().execute(new StringCallback() {
           @Override
           public void onError(Call call, Exception e, int id) {
               view.hideLoadingDialog();
               // The toast uses the application context, so it does not depend on the activity
               // still being open.
               ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
               view.netError();
           }

           @Override
           public void onResponse(String response, int id) {
               view.hideLoadingDialog();
               LogUtil.e(response);
               InformationDetailsBean bean= JSONObject.parseObject(response,InformationDetailsBean.class);
               // Only "0" counts as success; the `msg` text is passed to the view on any other
               // code.
               if(bean.getRet().equals("0")){
                   view.getsupplyAndDemandDetailSuccess(bean);
               }else{
                   view.getsupplyAndDemandDetailFailed(bean.getRet(),bean.getMsg());
               }
           }
       });

    }

    /**
     * 删除本条信息
     * @param tag
     * @param params
     */
    @Override
    public void deleteSpot(Object tag, String... params) {
        view.showLoadingDialog();
        Map<String,String> map =new HashMap<>();
        map.put("tradeId",params[0]);
        // The body is the map serialised as JSON, e.g. `{"tradeId":"123"}` for `tradeId` "123".
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.DELETESPOT))
                .setJsonParam(JSONObject.toJSONString(map)).tag(tag).build().execute(new StringCallback() {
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
                OffShelfBean bean= JSON.parseObject(response,OffShelfBean.class);
                if(bean.getRet().equals("0")){
                    view.deleteSpotSuccess(bean);
                }else{
                    view.deleteSpotFailed( bean.getRet(), bean.getMsg());

                }
            }
        });
    }

    @Override
    public void cancelView() {
       // From here on the presenter holds no view, so it should not receive further callbacks.
       view=null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every request made with this tag in the shared OkHttp manager.
        OkHttpManager.getInstance().cancelTag(tag);
    }

}
