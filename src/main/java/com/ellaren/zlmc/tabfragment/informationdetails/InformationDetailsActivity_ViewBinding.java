/*
 * Binds the thirteen detail-screen views of InformationDetailsActivity by id after the base
 * activity binding has run, and sets them back to null on unbind. The activity can use these
 * fields only between the two.
 */
package com.ellaren.zlmc.tabfragment.informationdetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class InformationDetailsActivity_ViewBinding<T extends InformationDetailsActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public InformationDetailsActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so its fields are set before these lookups.
    super(target, source);

    // findRequiredView returns a plain View, which is all the two divider lines need. The AsType
    // calls also check the view's class and throw if it differs.
    target.begbuyLinev = Utils.findRequiredView(source, R.id.begbuy_line_v, "field 'begbuyLinev'");
    target.begbuyParamterTv = Utils.findRequiredViewAsType(source, R.id.begbuy_paramter_tv, "field 'begbuyParamterTv'", TextView.class);
    target.rlClosingDate = Utils.findRequiredViewAsType(source, R.id.rl_closing_date, "field 'rlClosingDate'", RelativeLayout.class);
    target.tvClosingDate = Utils.findRequiredViewAsType(source, R.id.tv_closing_date, "field 'tvClosingDate'", TextView.class);
    target.tvBegbuyName = Utils.findRequiredViewAsType(source, R.id.tv_begbuy_name, "field 'tvBegbuyName'", TextView.class);
    target.tvBegbuyGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_begbuy_goods_price, "field 'tvBegbuyGoodsPrice'", TextView.class);
    target.begbuy_goods_param_detail_tv = Utils.findRequiredViewAsType(source, R.id.begbuy_goods_param_detail_tv, "field 'begbuy_goods_param_detail_tv'", TextView.class);
    target.begbuy_goods_require_tv = Utils.findRequiredViewAsType(source, R.id.begbuy_goods_require_tv, "field 'begbuy_goods_require_tv'", TextView.class);
    target.tv_begbuy_require = Utils.findRequiredViewAsType(source, R.id.tv_begbuy_require, "field 'tv_begbuy_require'", TextView.class);
    target.tv_goods_location = Utils.findRequiredViewAsType(source, R.id.tv_goods_location, "field 'tv_goods_location'", TextView.class);
    target.begbuy_descripe_line_v = Utils.findRequiredView(source, R.id.begbuy_descripe_line_v, "field 'begbuy_descripe_line_v'");
    target.tv_descripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'tv_descripe'", TextView.class);
    target.wv_descripe = Utils.findRequiredViewAsType(source, R.id.wv_descripe, "field 'wv_descripe'", WebView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so these fields can still be cleared even
    // if the base binding drops its own reference.
    T target = this.target;
    super.unbind();

    target.begbuyLinev = null;
    target.begbuyParamterTv = null;
    target.rlClosingDate = null;
    target.tvClosingDate = null;
    target.tvBegbuyName = null;
    target.tvBegbuyGoodsPrice = null;
    target.begbuy_goods_param_detail_tv = null;
    target.begbuy_goods_require_tv = null;
    target.tv_begbuy_require = null;
    target.tv_goods_location = null;
    target.begbuy_descripe_line_v = null;
    target.tv_descripe = null;
    target.wv_descripe = null;
  }
}
