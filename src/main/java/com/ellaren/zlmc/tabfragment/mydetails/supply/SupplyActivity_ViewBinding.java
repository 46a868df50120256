/*
 * Binds SupplyActivity's BindView fields to views found in the source layout and wires the back
 * arrow to onClick through a debouncing listener. unbind clears the same fields and removes that
 * listener, so the activity no longer holds its views.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;

public class SupplyActivity_ViewBinding<T extends SupplyActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;

  @UiThread
  public SupplyActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.begbuyRv = Utils.findRequiredViewAsType(source, R.id.begbuy_rv, "field 'begbuyRv'", RichRecyclerView.class);
    target.shelvesPulllayout = Utils.findRequiredViewAsType(source, R.id.shelves_pulllayout, "field 'shelvesPulllayout'", PullToRefreshLayout.class);
    target.rlShelves = Utils.findRequiredViewAsType(source, R.id.rl_shelves, "field 'rlShelves'", RelativeLayout.class);
    target.rlOffShelf = Utils.findRequiredViewAsType(source, R.id.rl_off_shelf, "field 'rlOffShelf'", RelativeLayout.class);
    target.offShelfPulllayout = Utils.findRequiredViewAsType(source, R.id.off_shelf_pulllayout, "field 'offShelfPulllayout'", PullToRefreshLayout.class);
    target.mbegbuyRv = Utils.findRequiredViewAsType(source, R.id.mbegbuy_rv, "field 'mbegbuyRv'", RichRecyclerView.class);
    target.noDataAvailableTv = Utils.findRequiredViewAsType(source, R.id.no_data_available_tv, "field 'noDataAvailableTv'", TextView.class);
    target.nomdataAvailableTv = Utils.findRequiredViewAsType(source, R.id.no_mdata_available_tv, "field 'nomdataAvailableTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back view is kept so that unbind can remove its listener later.
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call onClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured in a local before super.unbind runs, and the fields below are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.tablayout = null;
    target.begbuyRv = null;
    target.shelvesPulllayout = null;
    target.rlShelves = null;
    target.rlOffShelf = null;
    target.offShelfPulllayout = null;
    target.mbegbuyRv = null;
    target.noDataAvailableTv = null;
    target.nomdataAvailableTv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
