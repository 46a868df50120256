/*
 * Loads paged news and market lists by posting the page and query as JSON to the news-list
 * endpoint, then reports back through the contract's View callbacks. Both list methods build the
 * same request body and tag it with the caller's requestTag, so cancelRequest can drop it later.
 * Each response is split twice: by its ret code, and by whether the first page was requested. The
 * constructor hands this presenter to the view at once, and cancelView detaches the view.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.NewsInformationListBean;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.Page;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.Query;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class NewsInformationListPresent implements NewsInformationListContract.Presenter {

    NewsInformationListContract.View view;
    /**
     * Because setPresenter is called inside the constructor, `new
     * NewsInformationListPresent(view)` is enough to wire both sides, and the caller needn't keep
     * the returned object.
     */
    public NewsInformationListPresent(NewsInformationListContract.View view){
        this.view = view;
        view.setPresenter(this);
    }


    @Override
    public void getmNewsList(Object requestTag,Page page, Query query, String... args) {
        // The page number is captured before the request so the callback knows which page was
        // asked for. A current of 1 goes to the first-page callbacks; any other value, such as 3,
        // goes to the Load callbacks.
        final  int pagenum =Integer.valueOf(page.getCurrent());
        // fastjson serializes the body as {"page": ..., "query": ...}. The args varargs are not
        // put into the body.
        Map<String,Object> map=new HashMap<>();
        map.put("page", page);
        map.put("query", query);
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.NEWSLIST))
                .setJsonParam(JSON.toJSONString(map))
                .tag(requestTag)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the callback hides any loading dialog, shows a generic
                // toast, and then lets the view react through netError.
                view.hideLoadingDialog();
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoadingDialog();
                LogUtil.e(response);
                NewsInformationListBean bean = JSONObject.parseObject(response,NewsInformationListBean.class);
                // A ret of "0" means success. Any other ret is passed to the failure callback
                // together with the server's msg.
                if (bean.getRet().equals("0")){
                    if(pagenum==1){
                        view.getmNewsListSuceess(bean);
                    }else{
                        view.getmNewsListLoadSuceess(bean);
                    }

                }else {
                    if(pagenum==1){
                        view.getmNewsListFailed(bean.getRet(), bean.getMsg());
                    }else{
                        view.getmNewsListLoadFailed(bean.getRet(), bean.getMsg());
                    }

                }
            }
        });
    }

    @Override
    public void getMarketList(Object requestTag,Page page, Query query, String... args) {
        // Unlike getmNewsList, this method shows the loading dialog itself before posting. Both
        // methods hide the dialog in each of their callbacks.
        view.showLoadingDialog();
        final  int pagenum =Integer.valueOf(page.getCurrent());
        Map<String,Object> map=new HashMap<>();
        map.put("page", page);
        map.put("query", query);
        // This uses the same endpoint and body as getmNewsList; only the view callbacks that
        // receive the result differ.
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.NEWSLIST))
                .setJsonParam(JSON.toJSONString(map))
                .tag(requestTag)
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
                NewsInformationListBean bean = JSONObject.parseObject(response,NewsInformationListBean.class);
                if (bean.getRet().equals("0")){
                    if(pagenum==1){
                        view.getMarketListSucess(bean);
                    }else{
                        view.getMarketListLoadSucess(bean);
                    }

                }else {
                    if(pagenum==1){
                        view.getMarketListFailed(bean.getRet(),bean.getMsg());
                    }else{
                        view.getMarketListLoadFailed(bean.getRet(),bean.getMsg());
                    }

                }
            }
        });
    }

    @Override
    public void cancelView() {
        // Drops the reference to the view, so the presenter no longer holds the screen.
        view =null;
    }

    @Override
    public void cancelRequest(Object requestTag) {
        // Cancels, through OkHttpManager, the requests sent with this tag. Pass the tag that was
        // given to the list methods.
        OkHttpManager.getInstance().cancelTag(requestTag);
    }
}
