/*
 * Connects the activity's views and clicks. The constructor looks up each required view by id,
 * stores it in the matching field of the target, and attaches debouncing click listeners to three
 * ids that all call target.Onclick. unbind reverses this: it clears the view fields, removes the
 * listeners, and drops the held views.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuydetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class BegBuyDetailsActivity_ViewBinding<T extends BegBuyDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View begbuyBackView;

  private View titleRightView;

  private View editButtonView;

  @UiThread
  public BegBuyDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A required lookup fails if the id is missing from the layout or the view has another type;
    // the quoted string names the field in that error.
    target.base_activity_title_right_two = Utils.findRequiredViewAsType(source, R.id.base_activity_title_right_two, "field 'base_activity_title_right_two'", TextView.class);
    target.tvClosingDate = Utils.findRequiredViewAsType(source, R.id.tv_closing_date, "field 'tvClosingDate'", TextView.class);
    target.tvBegbuyName = Utils.findRequiredViewAsType(source, R.id.tv_begbuy_name, "field 'tvBegbuyName'", TextView.class);
    target.tvBegbuyGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_begbuy_goods_price, "field 'tvBegbuyGoodsPrice'", TextView.class);
    target.begbuy_goods_param_detail_tv = Utils.findRequiredViewAsType(source, R.id.begbuy_goods_param_detail_tv, "field 'begbuy_goods_param_detail_tv'", TextView.class);
    target.tv_begbuy_require = Utils.findRequiredViewAsType(source, R.id.tv_begbuy_require, "field 'tv_begbuy_require'", TextView.class);
    target.tv_goods_location = Utils.findRequiredViewAsType(source, R.id.tv_goods_location, "field 'tv_goods_location'", TextView.class);
    target.wv_descripe = Utils.findRequiredViewAsType(source, R.id.wv_descripe, "field 'wv_descripe'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.begbuy_back, "method 'Onclick'");
    begbuyBackView = view;
    // A debouncing listener ignores further clicks in quick succession, so a double tap starts
    // only one delete or edit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_activity_title_right, "method 'Onclick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'Onclick'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // After unbinding, the activity holds no references to its views.
    target.base_activity_title_right_two = null;
    target.tvClosingDate = null;
    target.tvBegbuyName = null;
    target.tvBegbuyGoodsPrice = null;
    target.begbuy_goods_param_detail_tv = null;
    target.tv_begbuy_require = null;
    target.tv_goods_location = null;
    target.wv_descripe = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    begbuyBackView.setOnClickListener(null);
    begbuyBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
