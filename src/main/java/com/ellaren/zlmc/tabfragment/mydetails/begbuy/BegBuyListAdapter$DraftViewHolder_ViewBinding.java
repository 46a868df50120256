/*
 * Looks up the six views of one buy-request row in the given item view and stores them in the
 * holder's fields. unbind nulls those fields and drops the held target, so a second unbind throws
 * IllegalStateException.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class BegBuyListAdapter$DraftViewHolder_ViewBinding<T extends BegBuyListAdapter.DraftViewHolder> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings have already
     * been cleared.
     */
    protected T target;

    @UiThread
    public BegBuyListAdapter$DraftViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemBegbuyRv = Utils.findRequiredViewAsType(source, R.id.item_begbuy_rv, "field 'itemBegbuyRv'", RelativeLayout.class);
        target.begbuyNameTv = Utils.findRequiredViewAsType(source, R.id.begbuy_name_tv, "field 'begbuyNameTv'", TextView.class);
        target.begbuyCountTv = Utils.findRequiredViewAsType(source, R.id.begbuy_count_tv, "field 'begbuyCountTv'", TextView.class);
        target.begbuyRuleTv = Utils.findRequiredViewAsType(source, R.id.begbuy_rule_tv, "field 'begbuyRuleTv'", TextView.class);
        target.begbuyPriceTv = Utils.findRequiredViewAsType(source, R.id.begbuy_price_tv, "field 'begbuyPriceTv'", TextView.class);
        target.begbuyLocationTv = Utils.findRequiredViewAsType(source, R.id.begbuy_location_tv, "field 'begbuyLocationTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice is rejected here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemBegbuyRv = null;
        target.begbuyNameTv = null;
        target.begbuyCountTv = null;
        target.begbuyRuleTv = null;
        target.begbuyPriceTv = null;
        target.begbuyLocationTv = null;

        // Clearing the target is what makes the guard above fail on a repeated unbind.
        this.target = null;
    }
}
