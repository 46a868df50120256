/*
 * Sends the product-details requests and reports the results back to the screen. Each request
 * method shows the loading dialog, builds its body from positional strings and posts it through
 * OkHttpManager under the caller's tag. On reply it hides the dialog, logs the body, parses it
 * with fastjson, and picks the success callback only when ret equals "0". Transport errors show a
 * fixed toast and call netError instead. All callbacks share the view field and return early once
 * it is null.
 */
package com.ellaren.zlmc.product;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.product.bean.AddCollectionBean;
import com.ellaren.zlmc.product.bean.GetCollectionBean;
import com.ellaren.zlmc.product.bean.ProductDetailsBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ProductDetailsPresenter implements ProductDetailsContract.Presenter{
    /**
     * The field is read when a response arrives, not when the request was made, so a later
     * cancelView affects callbacks still pending.
     */
    ProductDetailsContract.View view;
    /**
     * Constructing the presenter is what hands it to the view, through setPresenter; the view must
     * be non-null.
     */
    public ProductDetailsPresenter(ProductDetailsContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * param[0] must be a product id within int range. This is the only request sent as a form
     * POST; the other three send JSON.
     */
    @Override
    public void getWoodMallDetail(Object tag, String... param) {
        view.showLoadingDialog();
        Map<String,String> map = new HashMap<>();
        // throws if the product id is not numeric
        Integer.parseInt(param[0]);
        // The id is sent as its original text, so "007" passes the check and is posted as "007",
        // not 7.
        map.put("productId",param[0]);
        OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.WOODMALLDETAIL)).params(map).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                // The toast uses the application context, so it does not depend on the view
                // object.
                ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                LogUtil.e(response);
                // The body must parse into the bean and carry a ret field, since getRet() is
                // dereferenced with no null check; only ret "0" counts as success.
                ProductDetailsBean detailsBean = JSON.parseObject(response, ProductDetailsBean.class);
                if(detailsBean.getRet().equals("0")){
                    view.getWoodMallDetailSuccess(detailsBean);
                }else{
                    view.getWoodMallDetailFailed(detailsBean.getRet(),detailsBean.getMsg());
                }
            }
        });
    }

    @Override
    public void getLatestWood(Object tag, String... param) {
        view.showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        // Asks for one page: start 1 with pageSize 6. These stay numbers in the JSON because the
        // map holds Object values, while the two sort fields and isPrice go out as empty strings.
        map.put("start",1);
        map.put("pageSize",6);
        map.put("saleNumSort","");
        map.put("startDateSort","");
        map.put("isPrice","");
        // param[0] is sent as one string, not split into an array.
        map.put("classIdArray",param[0]);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LATESWOOD))
                .setJsonParam(JSON.toJSONString(map)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                LogUtil.e(response);
                WoodRecommendionBean woodRecommendionBean = JSON.parseObject(response, WoodRecommendionBean.class);
                if(woodRecommendionBean.getRet().equals("0")){
                    view.getLatestWoodSuccess(woodRecommendionBean);
                }else{
                    view.getLatestWoodFailed(woodRecommendionBean.getRet(),woodRecommendionBean.getMsg());
                }
            }
        });
    }

    @Override
    public void getCollectionId(Object tag, String... param) {
        view.showLoadingDialog();
        // Expects param[0] as linkNo and param[1] as custId. linkType is fixed at "1", and because
        // the map holds Strings every value is a JSON string.
        Map<String,String> map = new HashMap<>();
        map.put("linkNo",param[0]);
        map.put("custId",param[1]);
        map.put("linkType","1");
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETCOLLECTIONID))
                .setJsonParam(JSON.toJSONString(map)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                LogUtil.e(response);
                GetCollectionBean collectionBean = JSON.parseObject(response, GetCollectionBean.class);
                if(collectionBean.getRet().equals("0")){
                    view.getCollectionIdSuccess(collectionBean);
                }else{
                    // Failure passes the whole bean, so the view reads the code and message
                    // itself.
                    view.getCollectionIdFailed(collectionBean);
                }
            }
        });
    }

    @Override
    public void addCollection(Object tag, String... param) {
        view.showLoadingDialog();
        // Expects four params in order: linkNo, saleCustId, linkName and linkId. Fewer than four
        // throws ArrayIndexOutOfBoundsException.
        Map<String,Object> map = new HashMap<>();
        // linkNo becomes a JSON number here, so param[0] "123" posts as 123. A non-numeric or
        // out-of-range value throws after showLoadingDialog has run and before any request is
        // made.
        map.put("linkNo",Long.parseLong(param[0]));
        map.put("saleCustId",param[1]);
        map.put("linkType","1");
        map.put("linkName",param[2]);
        map.put("linkId",param[3]);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.ADDCOLLECT))
                .setJsonParam(JSON.toJSONString(map)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(),"网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                if (view == null) {
                    return;
                }
                view.hideLoadingDialog();
                LogUtil.e(response);
                AddCollectionBean addCollectionBean = JSON.parseObject(response, AddCollectionBean.class);
                if(addCollectionBean.getRet().equals("0")){
                    view.addCollectionSuccess(addCollectionBean);
                }else{
                    view.addCollectionFailed(addCollectionBean);
                }
            }
        });
    }

    /**
     * Drops the view. Requests still in flight are not cancelled, since their tags may be shared,
     * so every callback above returns without effect once the view is gone.
     */
    @Override
    public void cancelView() {
        view = null;
    }

    @Override
    public void cancelRequest(Object tag) {
        // Cancels every call built with this tag, whichever method started it; the view stays
        // attached.
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
