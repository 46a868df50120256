/*
 * Declares the home page's presenter and view interfaces. The presenter has eleven fetch methods,
 * each taking a cancel tag and string parameters. The view has a Success and Failed callback pair
 * for each of them, plus a shared netError. Several requests share a bean type (InformationBean
 * for three, MarketInfortionBean for two), so the view tells their replies apart only by which
 * callback is invoked.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.CarouselMapBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.HotWoodBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.MarketInfortionBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.QualityMemberBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;

public class HomePageContract {


    interface Presenter extends BasePresenter {
        //获取苗木属性
        void getDataParameterUnit(Object tag, String... params);

        //获取品质会员入驻列表
        void getQualityMembers(Object tag, String... params);

        //首页苗木推荐界面轮播图数据获取
        void getCarouselMap(Object tag, String... params);

        /**
         * Answered through getInformationSucees, whose spelling implementers must copy exactly.
         */
        void getInformation(Object tag, String... params);

        //获取当前供货信息
        void getSupplyInformation(Object tag, String... params);

        //获取当前求购信息
        void getBuyInformation(Object tag, String... params);

        /**
         * Its reply arrives as a WoodRecommendionBean.
         */
        void getLatestWood(Object tag, String... params);

        //获取近期热卖/走俏数据
        void getHotWood(Object tag, String... params);

        //获取个人用户信息
        void getUserInfoData(Object tag, String... params);

        //市场资讯
        void getMarketInformationList(Object tag, String... params);

        //平台信息
        void getPlatformNewsList(Object tag, String... params);

        void cancelView();

        /**
         * Takes the tag object that was passed to the fetch methods.
         */
        void cancelRequest(Object tag);

    }

    interface View extends BaseView<Presenter> {
        /**
         * Separate from the Failed callbacks, which carry a server ret code and message rather
         * than a transport error.
         */
        void netError();
        //获取苗木属性
        void getDataParameterUnitSuccess(DemandListBean bean);

        void getDataParameterUnitFailed(String ret, String msg);

        //获取品质会员入驻列表
        void getQualityMembersSuccess(QualityMemberBean bean);

        void getQualityMembersFailed(String ret, String msg);

        //首页苗木推荐界面轮播图数据获取
        void getCarouselMapSuccess(CarouselMapBean bean);

        void getCarouselMapFailed(String ret, String msg);

        void getInformationSucees(InformationBean bean);

        void getInformationFailed(String ret, String msg);

        /**
         * Supply and buy replies use the same InformationBean type as getInformationSucees.
         */
        void getSupplyInformationSuccess(InformationBean bean);

        void getSupplyInformationFailed(String ret, String msg);

        void getBuyInformationSuccess(InformationBean bean);

        void getBuyInformationFailed(String ret, String msg);

        void getLatestWoodSuccess(WoodRecommendionBean bean);

        void getLatestWoodFailed(String ret, String msg);

        //获取近期热卖/走俏数据
        void getHotWoodSucess(HotWoodBean bean);

        void getHotWoodFailed(String ret, String msg);

        //获取用户基本资料信息
        void getUserInfoDataSuccess(UserInfoBean bean);

        void getUserInfoDataFailed(String ret, String msg);

        //市场资讯
        void getMarketInformationListSuccess(MarketInfortionBean bean);

        void getMarketInformationListFailed(String ret, String msg);

        //平台信息
        void getPlatformNewsListSuccess(MarketInfortionBean bean);

        void getPlatformNewsListFailed(String ret, String msg);

        void showLoadingDialog();

        void hideLoadingDialog();

    }
}
