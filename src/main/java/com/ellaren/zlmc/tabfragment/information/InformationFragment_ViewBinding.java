/*
 * Fills the ten view fields of InformationFragment from the inflated layout by id and clears them
 * again on unbind. The constructor runs the base binding first, then looks up each view as its
 * declared type. unbind lets the base clean up before nulling the fields, so any fragment code
 * that touches them afterwards sees null.
 */
package com.ellaren.zlmc.tabfragment.information;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;

public class InformationFragment_ViewBinding<T extends InformationFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public InformationFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.rlWhole = Utils.findRequiredViewAsType(source, R.id.rl_whole, "field 'rlWhole'", RelativeLayout.class);
    target.rlSupply = Utils.findRequiredViewAsType(source, R.id.rl_supply, "field 'rlSupply'", RelativeLayout.class);
    target.rlWantBuy = Utils.findRequiredViewAsType(source, R.id.rl_want_buy, "field 'rlWantBuy'", RelativeLayout.class);
    target.wholePulllayout = Utils.findRequiredViewAsType(source, R.id.whole_pulllayout, "field 'wholePulllayout'", PullToRefreshLayout.class);
    target.supplyPulllayout = Utils.findRequiredViewAsType(source, R.id.supply_pulllayout, "field 'supplyPulllayout'", PullToRefreshLayout.class);
    target.wantBuyPulllayout = Utils.findRequiredViewAsType(source, R.id.want_buy_pulllayout, "field 'wantBuyPulllayout'", PullToRefreshLayout.class);
    target.supplyRecycler = Utils.findRequiredViewAsType(source, R.id.supply_recycler, "field 'supplyRecycler'", CanPullUpDownRecycleView.class);
    target.wholeRecycler = Utils.findRequiredViewAsType(source, R.id.whole_recycler, "field 'wholeRecycler'", CanPullUpDownRecycleView.class);
    target.wantBuyRecycler = Utils.findRequiredViewAsType(source, R.id.want_buy_recycler, "field 'wantBuyRecycler'", CanPullUpDownRecycleView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind(), so clearing the fields below doesn't depend on what
    // the base unbind does with this.target.
    T target = this.target;
    super.unbind();

    target.tablayout = null;
    target.rlWhole = null;
    target.rlSupply = null;
    target.rlWantBuy = null;
    target.wholePulllayout = null;
    target.supplyPulllayout = null;
    target.wantBuyPulllayout = null;
    target.supplyRecycler = null;
    target.wholeRecycler = null;
    target.wantBuyRecycler = null;
  }
}
