/*
 * Loads the home page tab's data. Each getter posts a request to one HttpUtils endpoint, parses
 * the reply with fastjson into a bean, and passes it to the shared view as either a success or a
 * failure carrying the server's ret and msg. A request error shows a toast and calls
 * view.netError(). Every request carries the caller's tag, so cancelRequest can drop them
 * together. The callbacks read the view field, so pending requests need cancelling before
 * cancelView clears it.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.CarouselMapBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.HotWoodBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.MarketInfortionBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.QualityMemberBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HomePagePresent implements HomePageContract.Presenter {

    /**
     * The one view that every callback reports to; it is set in the constructor and nulled by
     * cancelView.
     */
    HomePageContract.View view;

    /**
     * Registers this presenter with the view through setPresenter so the view can call back into
     * it; view must not be null.
     */
    public HomePagePresent(HomePageContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Fetches user info from USERINFODATA. The varargs params are not read, and the body is the
     * serialized empty map, which fastjson writes as "{}".
     */
    @Override
    public void getUserInfoData(Object tag, String... params) {

        Map<String, String> paramsMap = new HashMap<>();

        // Attaching the tag lets cancelRequest(tag) abort this request along with the page's other
        // requests that share it.
        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.USERINFODATA)).setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                // Logs the raw body before parsing so the server reply can be inspected.
                LogUtil.e(response);
                UserInfoBean userInfoBean = JSON.parseObject(response, UserInfoBean.class);
                // A ret of "0" means success. For example, {"ret":"0"} goes to
                // getUserInfoDataSuccess, while {"ret":"101","msg":"x"} passes "101" and "x" to
                // getUserInfoDataFailed.
                if (userInfoBean.getRet().equals("0")) {
                    view.getUserInfoDataSuccess(userInfoBean);
                } else {
                    view.getUserInfoDataFailed(userInfoBean.getRet(), userInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads carousel entries from CAROUSELMAP, using the same empty JSON body, ret check and error
     * path as getUserInfoData.
     */
    @Override
    public void getCarouselMap(Object tag, String... params) {

        Map<String, String> paramsMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.CAROUSELMAP)).setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                CarouselMapBean carouselMapBean = JSON.parseObject(response, CarouselMapBean.class);
                if (carouselMapBean.getRet().equals("0")) {
                    view.getCarouselMapSuccess(carouselMapBean);
                } else {
                    view.getCarouselMapFailed(carouselMapBean.getRet(), carouselMapBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads the market information list from MARKETINFORTIONLIST into a MarketInfortionBean.
     */
    @Override
    public void getMarketInformationList(Object tag, String... params) {
        Map<String, String> paramsMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.MARKETINFORTIONLIST)).setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                MarketInfortionBean marketInfortionBean = JSON.parseObject(response, MarketInfortionBean.class);
                if (marketInfortionBean.getRet().equals("0")) {
                    view.getMarketInformationListSuccess(marketInfortionBean);
                } else {
                    view.getMarketInformationListFailed(marketInfortionBean.getRet(), marketInfortionBean.getMsg());
                }
            }
        });
    }

    /**
     * Platform news comes from PLATFORMNEWS but is parsed into the same MarketInfortionBean type
     * as the market list, so both replies are read as one shape.
     */
    @Override
    public void getPlatformNewsList(Object tag, String... params) {
        Map<String, String> paramsMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.PLATFORMNEWS)).setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                MarketInfortionBean platformNewsBean = JSON.parseObject(response, MarketInfortionBean.class);
                if (platformNewsBean.getRet().equals("0")) {
                    view.getPlatformNewsListSuccess(platformNewsBean);
                } else {
                    view.getPlatformNewsListFailed(platformNewsBean.getRet(), platformNewsBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads hot wood entries from HOTWOOD. JSONObject.parseObject is the same static fastjson
     * parser as the JSON.parseObject used elsewhere.
     */
    @Override
    public void getHotWood(Object tag, String... params) {

        Map<String, String> paramMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.HOTWOOD)).setJsonParam(JSON.toJSONString(paramMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                HotWoodBean hotWoodBean = JSONObject.parseObject(response, HotWoodBean.class);
                if (hotWoodBean.getRet().equals("0")) {
                    view.getHotWoodSucess(hotWoodBean);
                } else {
                    view.getHotWoodFailed(hotWoodBean.getRet(), hotWoodBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads the latest wood entries from LATESWOOD into a WoodRecommendionBean and reports through
     * the getLatestWood callbacks.
     */
    @Override
    public void getLatestWood(Object tag, String... params) {

        Map<String, String> paramMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.LATESWOOD)).setJsonParam(JSON.toJSONString(paramMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                WoodRecommendionBean woodRecommendionBean = JSON.parseObject(response, WoodRecommendionBean.class);
                if (woodRecommendionBean.getRet().equals("0")) {
                    view.getLatestWoodSuccess(woodRecommendionBean);
                } else {
                    view.getLatestWoodFailed(woodRecommendionBean.getRet(), woodRecommendionBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads general information from INFORMATION into an InformationBean.
     */
    @Override
    public void getInformation(Object tag, String... params) {

        Map<String, String> paramsMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.INFORMATION)).setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                InformationBean informationBean = JSONObject.parseObject(response, InformationBean.class);
                if (informationBean.getRet().equals("0")) {
                    view.getInformationSucees(informationBean);
                } else {
                    view.getInformationFailed(informationBean.getRet(), informationBean.getMsg());
                }
            }
        });
    }

    /**
     * Loads quality member entries from QUALITYMEMBERS into a QualityMemberBean.
     */
    @Override
    public void getQualityMembers(Object tag, String... params) {
        Map<String, String> paramsMap = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.QUALITYMEMBERS)).setJsonParam(JSON.toJSONString(paramsMap)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                QualityMemberBean qualityMemberBean = JSONObject.parseObject(response, QualityMemberBean.class);
                if (qualityMemberBean.getRet().equals("0")) {
                    view.getQualityMembersSuccess(qualityMemberBean);
                } else {
                    view.getQualityMembersFailed(qualityMemberBean.getRet(), qualityMemberBean.getMsg());
                }
            }
        });
    }

    /**
     * This method and getBuyInformation both parse into InformationBean, like getInformation, and
     * differ only in endpoint and view callbacks.
     */
    @Override
    public void getSupplyInformation(Object tag, String... params) {
        Map<String, String> mapParam = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.SUPPLYINFORMATION)).setJsonParam(JSON.toJSONString(mapParam)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                InformationBean informationBean = JSONObject.parseObject(response, InformationBean.class);
                if (informationBean.getRet().equals("0")) {
                    view.getSupplyInformationSuccess(informationBean);
                } else {
                    view.getSupplyInformationFailed(informationBean.getRet(), informationBean.getMsg());
                }
            }
        });
    }

    @Override
    public void getBuyInformation(Object tag, String... params) {
        Map<String, String> mapParam = new HashMap<>();

        OkHttpManager.postJsonMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.BUYINFORMATION)).setJsonParam(JSON.toJSONString(mapParam)).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                InformationBean informationBean = JSONObject.parseObject(response, InformationBean.class);
                if (informationBean.getRet().equals("0")) {
                    view.getBuyInformationSuccess(informationBean);
                } else {
                    view.getBuyInformationFailed(informationBean.getRet(), informationBean.getMsg());
                }
            }
        });
    }

    /**
     * Unlike the other getters, this sends a form-encoded POST with an empty parameter map instead
     * of a JSON body. It parses the reply into DemandListBean from the purchase package.
     */
    @Override
    public void getDataParameterUnit(Object tag, String... params) {
        Map<String, String> parameters = new HashMap<>();

        OkHttpManager.postFormMethod().url(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.GETDATAPARAMETER)).params(parameters).tag(tag).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(BaseApplication.getBaseApplication(), "网络异常");
                view.netError();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e(response);
                DemandListBean dataParameterUnitBean = JSON.parseObject(response, DemandListBean.class);
                if (dataParameterUnitBean.getRet().equals("0")) {
                    view.getDataParameterUnitSuccess(dataParameterUnitBean);
                } else {
                    view.getDataParameterUnitFailed(dataParameterUnitBean.getRet(), dataParameterUnitBean.getMsg());
                }
            }
        });
    }

    /**
     * Callbacks still in flight read this field, so requests should be cancelled with
     * cancelRequest before the reference is dropped.
     */
    @Override
    public void cancelView() {
        view = null;
    }

    /**
     * Cancels every request made with this tag through the shared OkHttpManager instance,
     * including requests from any other caller that used the same tag.
     */
    @Override
    public void cancelRequest(Object tag) {
        OkHttpManager.getInstance().cancelTag(tag);
    }
}
