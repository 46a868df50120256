/*
 * Shows the discovery tab from the fragment_find layout; init does no setup, so the page is just
 * that layout.
 */
package com.ellaren.zlmc.tabfragment;

import android.os.Bundle;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment;

/**
 * 发现页
 */

public class FindFragment extends BaseFragment {


    @Override
    protected int setContentView() {
        return R.layout.fragment_find;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

}
