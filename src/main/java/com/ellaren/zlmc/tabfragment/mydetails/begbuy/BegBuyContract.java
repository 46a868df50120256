/*
 * Defines the two sides of the buy-request screen. The view calls presenter methods with a request
 * tag, and the presenter answers through the matching Success or Failed callback. Each list query
 * has one callback pair for a first page and a "Load" pair for later pages. netError and the
 * loading-dialog methods cover transport failures. cancelView and cancelRequest let the view
 * detach from the presenter and cancel tagged requests.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.BegBuyBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Query;

public class BegBuyContract {


    interface Presenter extends BasePresenter{

        /**
         * In BegBuyPresenter, a page whose current value is 1 is answered through
         * findSpotSupplyBuyAllSuccess/Failed, and any other page through the Load variants.
         */
        void findSpotSupplyBuyAll(Object tag,Page page, Query query, String... param);

        void offfindSpotSupplyBuyAll(Object tag,Page page, Query query, String... param);

        void getDataParameterUnit(Object tag, String... param);

        /**
         * param[0] is the trade id. param[1] is the row position handed back to offShelfSuccess.
         */
        void offShelf(Object tag,String... param);

        /**
         * In BegBuyPresenter this nulls the view that every response callback uses, so cancel the
         * view's tagged requests with cancelRequest alongside it.
         */
        void cancelView();

        void cancelRequest(Object object);

    }

    interface View extends BaseView<Presenter> {

        void findSpotSupplyBuyAllSuccess(BegBuyBean begBuyBean);

        void findSpotSupplyBuyAllFailed(String ret, String msg);

        void findSpotSupplyBuyAllLoadSuccess(BegBuyBean begBuyBean);

        void findSpotSupplyBuyAllLoadFailed(String ret, String msg);

        void offfindSpotSupplyBuyAllSuccess(BegBuyBean begBuyBean);

        void offfindSpotSupplyBuyAllFailed(String ret, String msg);

        void offfindSpotSupplyBuyAllLoadSuccess(BegBuyBean begBuyBean);

        void offfindSpotSupplyBuyAllLoadFailed(String ret, String msg);

        void getDataParameterUnitSuccess(DemandListBean demandBean);

        void getDataParameterUnitFailed(String ret, String msg);

        /**
         * position is the value sent as param[1] to offShelf, parsed back into an int.
         */
        void offShelfSuccess(OffShelfBean offShelfBean,int position);

        void offShelfFailed(String ret, String msg);

        void netError();

        void showLoadingDialog();

        void hideLoadingDialog();
    }

}
