/*
 * Pairs the view and presenter interfaces for the test screen: TestActivity implements View,
 * TestPresenter implements Presenter, and requests take a tag that cancelRequest later uses to
 * cancel them.
 */
package com.ellaren.zlmc.test;

import com.ellaren.zlmc.base.BasePresenter;
import com.ellaren.zlmc.base.BaseView;

public class TestContract {

    interface View extends BaseView<Presenter> {
        void netError();

        void showLoadingDialog();

        void hideLoadingDialog();

        void testSuccess();
        void testFailed(String detailMessage);
    }

    interface Presenter extends BasePresenter {
        void cancelRequest(Object tag);

        void cancelView();

        void test(Object tag, String... objs);
    }
}
