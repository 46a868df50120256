/*
 * Pairs a presenter that sends the supply list, unit lookup and shelf-status requests with a view
 * that receives each outcome. Every request method takes a tag, and cancelRequest cancels requests
 * by that tag. The list searches have two callback pairs each. One pair is for a first page and
 * the other is for a later page, so the view can replace its list or append to it.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supply;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.BegBuyBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Query;

/**
 * PACKAGE_NAME : com.ellaren.zlmc.tabfragment.mydetails.supply
 */
public class SupplyContract {
    /**
     * SupplyPresenter routes each list search to the first-page or load-more callbacks by the page
     * it asked for. offShelf hands back the row index it was given through offShelfSuccess.
     */
    interface Presenter extends BasePresenter{
        //询价查找
        void findSpotSupplyBuyAll(Object tag, Page page, Query query,String ...queryGoodsName);
        //已下架询价查找
        void offfindSpotSupplyBuyAll(Object tag, Page page, Query query,String ...queryGoodsName);
        //获取单位
        void getDataParameterUnit(Object tag, String ...param);
        //上下架
        void offShelf(Object tag, String ...param);


        //取消监听
        void cancelView();
        //取消请求
        void cancelRequest(Object tag);
    }

    /**
     * Failure callbacks receive the server's ret code and msg. netError is called after a
     * transport error, when there is no server reply to report.
     */
    interface  View extends BaseView<Presenter>{

        void showLoadingDialog();

        void hideLoadingDialog();

        void findSpotSupplyBuyAllSuccess(BegBuyBean netResponse);
        void findSpotSupplyBuyAllFailed(String code, String msg);

        void findSpotSupplyBuyAllLoadSuccess(BegBuyBean begBuyBean);
        void findSpotSupplyBuyAllLoadFailed(String code, String msg);


        void offfindSpotSupplyBuyAllSuccess(BegBuyBean netResponse);
        void offfindSpotSupplyBuyAllFailed(String code, String msg);

        void offfindSpotSupplyBuyAllLoadSuccess(BegBuyBean begBuyBean);
        void offfindSpotSupplyBuyAllLoadFailed(String code, String msg);

        void netError();



        void getDataParameterUnitSuccess(DemandListBean netResponse);
        void getDataParameterUnitFailed(String code, String msg);

        void offShelfSuccess(OffShelfBean netResponse,int index);
        void offShelfFailed(String code, String msg);


    }
}
