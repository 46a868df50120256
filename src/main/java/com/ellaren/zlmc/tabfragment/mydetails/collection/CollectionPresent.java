/*
 * Sends the collection list request and the collection change request as JSON POSTs through
 * OkHttpManager and reports each outcome to the view it was built with. Building it registers it
 * with that view through setPresenter. Each request carries the caller's tag so cancelRequest can
 * abort it, and cancelView drops the view once its owner is gone. A response whose ret is "0"
 * counts as success.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.product.bean.AddCollectionBean;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.CollectionBean;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.Query;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 收藏
 */
public class CollectionPresent implements CollectionContract.Presenter {
    /**
     * Set in the constructor and cleared by cancelView, which the activity calls in onDestroy
     * after cancelling its tagged requests.
     */
    CollectionContract.View view;

    public CollectionPresent(CollectionContract.View view) {
        this.view = view;

        // Building the presenter is enough to wire both sides; the view stores this instance as
        // its presenter.
        view.setPresenter(this);
    }

    /**
     * 获取收藏列表数据接口
     *
     * @param tag
     * @param page
     * @param query
     * @param params
     */
    @Override
    public void getCollect(Object tag, Page page, Query query, final String... params) {
        // The page number is captured before the call so the callback can pick the view method.
        // For example, current "1" goes to getCollectSuccess or getCollectFailed, and "2" goes to
        // the load-more pair. current must be a decimal string, otherwise Integer.valueOf throws.
        final int pagenum = Integer.valueOf(page.getCurrent());

        Map<String, Object> paramsMap = new HashMap<>();
        // The body is one JSON object with "page" and "query" keys, each serialized by fastjson
        // from its bean's properties.
        paramsMap.put("page", page);
        paramsMap.put("query", query);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETCOLLEECT)).
                setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {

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
                CollectionBean collectionBean = JSONObject.parseObject(response, CollectionBean.class);
                // ret "0" is success; any other value goes to the failure callback along with ret
                // and msg.
                if (collectionBean.getRet().equals("0")) {
                    if (pagenum == 1) {
                        view.getCollectSuccess(collectionBean);
                    } else {
                        view.getCollectLoadSuccess(collectionBean);
                    }
                } else {
                    if (pagenum == 1) {
                        view.getCollectFailed(collectionBean.getRet(), collectionBean.getMsg());
                    } else {
                        view.getCollectLoadFailed(collectionBean.getRet(), collectionBean.getMsg());
                    }
                }

            }
        });

    }

    /**
     * 添加收藏接口
     *
     * @param tag
     * @param params
     */
    @Override
    public void addCollection(Object tag, String... params) {
        // Unlike getCollect, this request shows the loading dialog itself, and both of its
        // callbacks hide it.
        view.showLoadingDialog();

        Map<String, Object> paramsMap = new HashMap<>();
        // The parameters are positional: 0 is linkNo, parsed as a long (NumberFormatException if
        // it is not numeric), then 1 custId, 2 name, 3 linkId and 4 the row position. linkType is
        // always "1".
        paramsMap.put("linkNo", Long.parseLong(params[0]));
        paramsMap.put("saleCustId", params[1]);
        paramsMap.put("linkType", "1");
        paramsMap.put("linkName", params[2]);
        paramsMap.put("linkId", params[3]);


        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.ADDCOLLECT))
                .setJsonParam(JSON.toJSONString(paramsMap))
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
                        AddCollectionBean collectionBean = JSON.parseObject(response, AddCollectionBean.class);
                        if (collectionBean.getRet().equals("0")) {
                            // The row position travels as text through params[4] and is parsed
                            // back here for the view.
                            view.addCollectionSuccess(Integer.valueOf(params[4]));

                        } else {

                            view.addCollectionFailed(collectionBean.getRet(), collectionBean.getMsg());
                        }
                    }

                });
    }

    @Override
    public void cancelView() {
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every in-flight call built with this tag through OkHttpManager.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
