/*
 * Minimal BaseActivity subclass: it shows the default title bar without setting title text, uses
 * the network-error layout as its content, and opens the loading dialog from init with outside set
 * to true.
 */
package com.ellaren.zlmc;

import android.os.Bundle;

import com.ellaren.zlmc.base.BaseActivity;

/**
 * Description：测试界面
 *
 */

public class TestActivity extends BaseActivity {
    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected int setTitleName() {
        return 0;
    }

    @Override
    protected int setView() {
        return R.layout.base_activity_network_error;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        showLoadingDialog(true);
    }


}
