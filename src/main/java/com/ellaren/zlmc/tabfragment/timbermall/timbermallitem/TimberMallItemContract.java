/*
 * Pairs the presenter and view interfaces for a paged product list. The view asks for a page
 * through getLatestWood, and the presenter answers through the Success/Failed callbacks for the
 * first page and the Load variants for later pages.
 */
package com.ellaren.zlmc.tabfragment.timbermall.timbermallitem;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;

public class TimberMallItemContract {
    interface Presenter extends BasePresenter{
        /**
         * params are positional: start page, page size, sale-count sort, start-date sort and price
         * flag, in that order. The presenter reads all five by index.
         */
        void getLatestWood(Object tag,String classIdArray,Integer...params);
        void cancelRequest(Object tag);
        void test();
        void cancelView();
    }

    interface View extends BaseView<Presenter>{

        void showLoadingDialog();

        void hideLoadingDialog();

        void getLatestWoodSuccess(WoodRecommendionBean woodRecommendionBean);

        void getLatestWoodFailed(String code, String msg);

        void getLatestWoodLoadSuccess(WoodRecommendionBean woodRecommendionBean);

        void getLatestWoodLoadFailed(String code,String msg);

        void netError();
    }
}
