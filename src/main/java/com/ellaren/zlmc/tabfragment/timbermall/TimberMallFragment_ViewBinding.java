/*
 * Connects TimberMallFragment's view fields to its inflated layout. The relative layout and the
 * sort checkbox are looked up by id as required views, and checkbox clicks are forwarded to the
 * fragment's OnClick through a debouncing listener. Unbinding clears both fields and detaches that
 * listener.
 */
package com.ellaren.zlmc.tabfragment.timbermall;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;

public class TimberMallFragment_ViewBinding<T extends TimberMallFragment> extends BaseFragment_ViewBinding<T> {
    private View tbCommodityRankingView;
    @UiThread
    public TimberMallFragment_ViewBinding(final T target, View source) {
        super(target, source);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
        View tbCommodityRankingView = Utils.findRequiredView(source, R.id.tb_commodity_ranking, "field 'tb_commodity_ranking' and method 'OnClick'");
        target.tb_commodity_ranking = Utils.castView(tbCommodityRankingView, R.id.tb_commodity_ranking, "field 'tb_commodity_ranking'", CheckBox.class);
        // Kept so that unbind can remove the click listener set below.
        this.tbCommodityRankingView = tbCommodityRankingView;
        tbCommodityRankingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.relative = null;
        target.tb_commodity_ranking = null;
        // Removing the listener stops the released view from calling back into the fragment.
        this.tbCommodityRankingView.setOnClickListener(null);
        this.tbCommodityRankingView = null;
    }
}
