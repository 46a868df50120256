/*
 * Binds the fragment's two view fields from the inflated layout after the base binding has run,
 * and clears them again on unbind. findRequiredViewAsType fails with an error naming the field if
 * the id is missing from the layout or the view has a different type.
 */
package com.ellaren.zlmc.tabfragment.timbermall.timbermallitem;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;

public class TimberMallItemFragment_ViewBinding<T extends TimberMallItemFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public TimberMallItemFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.pulllayout = Utils.findRequiredViewAsType(source, R.id.pulllayout, "field 'pulllayout'", PullToRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'recyclerView'", CanPullUpDownRecycleView.class);
    }

    @Override
    public void unbind() {
        TimberMallItemFragment target = this.target;

        super.unbind();
        // Nulling the fields after unbind stops the fragment from holding on to views of a
        // destroyed layout.
        target.pulllayout = null;
        target.recyclerView = null;
    }


}
