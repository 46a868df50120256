/*
 * Declares the two sides of the product-details screen. The presenter starts four kinds of tagged
 * request and can drop its view or cancel requests by tag. The view receives loading-state calls,
 * a network-error call, and a success or failure callback for each request.
 */
package com.ellaren.zlmc.product;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.product.bean.AddCollectionBean;
import com.ellaren.zlmc.product.bean.GetCollectionBean;
import com.ellaren.zlmc.product.bean.ProductDetailsBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;

public class ProductDetailsContract {

    /**
     * Each request method reads positional strings from param, whose count and order differ per
     * method, and labels the call with tag so cancelRequest can stop it.
     */
    interface Presenter extends BasePresenter {
        void getWoodMallDetail(Object tag, String... param);
        void getLatestWood(Object tag, String... param);
        void getCollectionId(Object tag, String... param);
        void addCollection(Object tag, String... param);
        void cancelView();
        void cancelRequest(Object tag);
    }

    interface View extends BaseView<Presenter> {
        void showLoadingDialog();

        void hideLoadingDialog();
        /**
         * Signals a transport failure, kept apart from the Failed callbacks, which report a
         * server-side error code.
         */
        void netError();
        void getWoodMallDetailSuccess(ProductDetailsBean detailsBean);

        void getWoodMallDetailFailed(String code, String msg);

        void getLatestWoodSuccess(WoodRecommendionBean woodRecommendionBean);

        void getLatestWoodFailed(String code, String msg);
        /**
         * Collection results hand over the whole bean even on failure, not just a code and
         * message.
         */
        void getCollectionIdSuccess(GetCollectionBean collectionBean);
        void getCollectionIdFailed(GetCollectionBean collectionBean);
        void addCollectionSuccess(AddCollectionBean addCollectionBean);
        void addCollectionFailed(AddCollectionBean addCollectionBean);
    }
}
