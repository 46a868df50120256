/*
 * Wires the six views of a supply row into a SupplyListAdapter.DraftViewHolder and clears them
 * again. The constructor looks up each id in the inflated row and casts it to the declared type,
 * so the layout must hold all six ids with those types. unbind nulls the same fields and then
 * drops the target, so a second unbind throws.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class SupplyListAdapter$DraftViewHolder_ViewBinding<T extends SupplyListAdapter.DraftViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SupplyListAdapter$DraftViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name describes the field in that failure.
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
    // A null target means unbind has already run once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.begbuyNameTv = null;
    target.begbuyCountTv = null;
    target.begbuyRuleTv = null;
    target.begbuyPriceTv = null;
    target.begbuyLocationTv = null;
    target.itemBegbuyRv = null;

    // Clearing the target last makes the null check above catch any repeated call.
    this.target = null;
  }
}
