/*
 * Binds the six views of a list row onto a DraftViewHolder and clears them again. The constructor
 * finds each view in source by id and assigns it to the holder's field. unbind nulls those same
 * fields and drops the target, and it may run only once after construction.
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

public class BegBuyoffShelfListAdapter$DraftViewHolder_ViewBinding<T extends BegBuyoffShelfListAdapter.DraftViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BegBuyoffShelfListAdapter$DraftViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name only appears in that error message.
    target.begbuyNameTv = Utils.findRequiredViewAsType(source, R.id.begbuy_name_tv, "field 'begbuyNameTv'", TextView.class);
    target.begbuyCountTv = Utils.findRequiredViewAsType(source, R.id.begbuy_count_tv, "field 'begbuyCountTv'", TextView.class);
    target.begbuyRuleTv = Utils.findRequiredViewAsType(source, R.id.begbuy_rule_tv, "field 'begbuyRuleTv'", TextView.class);
    target.begbuyPriceTv = Utils.findRequiredViewAsType(source, R.id.begbuy_price_tv, "field 'begbuyPriceTv'", TextView.class);
    target.begbuyLocationTv = Utils.findRequiredViewAsType(source, R.id.begbuy_location_tv, "field 'begbuyLocationTv'", TextView.class);
    target.itemBegbuyRv = Utils.findRequiredViewAsType(source, R.id.item_begbuy_rv, "field 'itemBegbuyRv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, after target was set to null, fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.begbuyNameTv = null;
    target.begbuyCountTv = null;
    target.begbuyRuleTv = null;
    target.begbuyPriceTv = null;
    target.begbuyLocationTv = null;
    target.itemBegbuyRv = null;

    this.target = null;
  }
}
