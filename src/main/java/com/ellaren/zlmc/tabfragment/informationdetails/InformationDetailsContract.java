/*
 * Pairs the detail screen with its presenter. The View side receives the detail result, a failure
 * code with its message, network errors and loading-dialog calls. The Presenter side starts the
 * detail request under a tag and takes cancel calls.
 */
package com.ellaren.zlmc.tabfragment.informationdetails;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;

public class InformationDetailsContract {
    interface View extends BaseView<Presenter>{
        void getsupplyAndDemandDetailSuccess(InformationDetailsBean bean);

        void getsupplyAndDemandDetailFailed(String ret, String msg);

        void netError();

        void showLoadingDialog();

        void hideLoadingDialog();
    }
    interface Presenter extends BasePresenter{
        void cancelView();

        void cancelRequest(Object tag);

        /**
         * args carries the trade id as its first element, and the tag is attached to the request.
         */
        void getsupplyAndDemandDetail(Object tag,String... args);
    }
}
