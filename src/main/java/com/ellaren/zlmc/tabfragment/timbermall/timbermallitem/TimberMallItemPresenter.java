/*
 * Fetches one page of wood products for the view by posting a JSON body through OkHttpManager and
 * parsing the reply with fastjson. The view is held from construction, where the presenter also
 * registers itself through setPresenter, until cancelView clears it. Replies are split by page
 * number: page 1 goes to the view's Success or Failed callbacks and any other page to the Load
 * variants. A transport error hides the loading dialog, shows a toast and calls netError.
 */
package com.ellaren.zlmc.tabfragment.timbermall.timbermallitem;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TimberMallItemPresenter implements TimberMallItemContract.Presenter {

    TimberMallItemContract.View view;

    public TimberMallItemPresenter(TimberMallItemContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getLatestWood(Object tag, String classIdArray, Integer... params) {
        // The page number is kept in a final local so that the callback can choose between the
        // first-page and load-more handlers once the reply arrives.
        final int page = params[0];
        Map<String, Object> jsonParam = new HashMap<>();
        // params must hold at least five values: start, page size, sale-count sort, start-date
        // sort and price flag. fastjson leaves null map entries out of the JSON by default, so
        // sorts that were never set are simply omitted.
        jsonParam.put("start", params[0]);
        jsonParam.put("pageSize", params[1]);
        jsonParam.put("saleNumSort", params[2]);
        jsonParam.put("startDateSort",params[3]);
        jsonParam.put("isPrice", params[4]);
        jsonParam.put("classIdArray", classIdArray);
        // The request is tagged with the caller's tag so that cancelRequest can drop it later; the
        // fragment passes its activity.
        OkHttpManager.postJsonMethod()
                .url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LATESWOOD))
                .setJsonParam(JSON.toJSONString(jsonParam))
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
                        WoodRecommendionBean bean = JSON.parseObject(response, WoodRecommendionBean.class);
                        // ret "0" means success; a reply with any other ret value is passed on to
                        // the view together with its msg.
                        if (bean.getRet().equals("0")) {
                            if (page == 1){
                                view.getLatestWoodSuccess(bean);
                            }else {
                                view.getLatestWoodLoadSuccess(bean);
                            }
                        } else {
                            if (page == 1){
                                view.getLatestWoodFailed(bean.getRet(), bean.getMsg());
                            }else {
                                view.getLatestWoodLoadFailed(bean.getRet(),bean.getMsg());
                            }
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
        OkHttpManager.getInstance().cancelTag(tag);
    }

    @Override
    public void test() {

    }
}
