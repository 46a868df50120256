/*
 * Binds `SupplyDetailsActivity`'s view fields by id from the given root view and wires its back,
 * delete and edit views to `Onclick`. Each lookup is required: a missing id, or a view of the
 * wrong type, makes ButterKnife throw with the quoted field or method name in the message.
 * `unbind` nulls the fields and removes the listeners so the views stop pointing at the activity.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supplydetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class SupplyDetailsActivity_ViewBinding<T extends SupplyDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept so `unbind` can remove their listeners.
   */
  private View begbuyBackView;

  private View baseActivityTitleRightView;

  private View btnEditView;

  @UiThread
  public SupplyDetailsActivity_ViewBinding(final T target, View source) {
    // The base binding handles the views declared by `BaseActivity` before this class binds its
    // own.
    super(target, source);

    View view;
    // The id must exist in the layout and be a `TextView`; the quoted text names the field in the
    // error that is thrown otherwise.
    target.base_activity_title_right_two = Utils.findRequiredViewAsType(source, R.id.base_activity_title_right_two, "field 'base_activity_title_right_two'", TextView.class);
    target.tvClosingDate = Utils.findRequiredViewAsType(source, R.id.tv_closing_date, "field 'tvClosingDate'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.tvSupplyGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_supply_goods_price, "field 'tvSupplyGoodsPrice'", TextView.class);
    target.supply_goods_param_detail_tv = Utils.findRequiredViewAsType(source, R.id.supply_goods_param_detail_tv, "field 'supply_goods_param_detail_tv'", TextView.class);
    target.tv_supply_require = Utils.findRequiredViewAsType(source, R.id.tv_supply_require, "field 'tv_supply_require'", TextView.class);
    target.tv_goods_location = Utils.findRequiredViewAsType(source, R.id.tv_goods_location, "field 'tv_goods_location'", TextView.class);
    target.wv_descripe = Utils.findRequiredViewAsType(source, R.id.wv_descripe, "field 'wv_descripe'", WebView.class);
    // The quoted "method 'Onclick'" names the handler in the error thrown if this id is missing.
    view = Utils.findRequiredView(source, R.id.begbuy_back, "method 'Onclick'");
    begbuyBackView = view;
    // The debouncing listener drops a second rapid tap, so one quick double tap does not run
    // `Onclick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_activity_title_right, "method 'Onclick'");
    baseActivityTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'Onclick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before `super.unbind()` runs, so the fields below are
    // cleared on that same activity.
    T target = this.target;
    super.unbind();

    target.base_activity_title_right_two = null;
    target.tvClosingDate = null;
    target.tvSupplyName = null;
    target.tvSupplyGoodsPrice = null;
    target.supply_goods_param_detail_tv = null;
    target.tv_supply_require = null;
    target.tv_goods_location = null;
    target.wv_descripe = null;

    // Each listener is removed before its view reference is dropped, so the view no longer leads
    // back to the activity.
    begbuyBackView.setOnClickListener(null);
    begbuyBackView = null;
    baseActivityTitleRightView.setOnClickListener(null);
    baseActivityTitleRightView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
