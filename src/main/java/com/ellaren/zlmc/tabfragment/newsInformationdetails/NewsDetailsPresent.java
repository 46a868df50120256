/*
 * Fetches one news article's details and reports the result to a view. The constructor registers
 * itself on the view through setPresenter. newsDetails posts a JSON body with the news id, and its
 * callbacks hide the loading dialog before reporting success, failure or a network error. Each
 * request carries a tag so that cancelRequest can cancel it by that same tag.
 */
package com.ellaren.zlmc.tabfragment.newsInformationdetails;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.newsInformationdetails.bean.NewsDetailsBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class NewsDetailsPresent implements NewsDetailsContract.Presenter {

    NewsDetailsContract.View view;
    public NewsDetailsPresent(NewsDetailsContract.View view){
        this.view=view;
        this.view.setPresenter(this);
    }

    @Override
    public void newsDetails(Object tag, String... param) {
        view.showLoadingDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("newsId",param[0]);

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.NEWSDETAILS))
                .setJsonParam(JSON.toJSONString(map))
                .tag(tag)
                .build().execute(new StringCallback() {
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
                NewsDetailsBean bean = JSONObject.parseObject(response, NewsDetailsBean.class);
                // A ret of "0" is success; any other value passes ret and msg on unchanged to the
                // view.
                if (bean.getRet().equals("0")) {
                    view.newsDetailsSuccess(bean);
                } else {
                    view.newsDetailsFailed(bean.getRet(),bean.getMsg());
                }
            }
        });
    }
    @Override
    public void cancelView() {
        view=null;
    }
    @Override
    public void cancelRequest(Object tag) {
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
