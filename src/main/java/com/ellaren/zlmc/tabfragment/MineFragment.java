/*
 * Shows the "mine" tab from the fragment_mine layout; init does no setup, so the page is just that
 * layout.
 */
package com.ellaren.zlmc.tabfragment;

import android.os.Bundle;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment;

/**
 * 我的
 */

public class MineFragment extends BaseFragment {


    @Override
    protected int setContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

}
