/*
 * Connects the activity's annotated fields to the views of its inflated layout and routes taps on
 * the back arrow to its onClick. The constructor looks up each id in source, casts the view to the
 * field's type and assigns it. unbind reverses this by nulling every field and detaching the click
 * listener.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;

public class NewsInformationListActivity_ViewBinding<T extends NewsInformationListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener from the back arrow.
   */
  private View ivBackView;

  @UiThread
  public NewsInformationListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A required lookup fails with an error naming the described field when the id is absent from
    // the layout or the view has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", CommonTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first tap,
    // then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stag_v_recycler = Utils.findRequiredViewAsType(source, R.id.stag_v_recycler, "field 'stag_v_recycler'", CanPullUpDownRecycleView.class);
    target.rl_market_information = Utils.findRequiredViewAsType(source, R.id.rl_market_information, "field 'rl_market_information'", RelativeLayout.class);
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    target.mstag_v_recycler = Utils.findRequiredViewAsType(source, R.id.mstag_v_recycler, "field 'mstag_v_recycler'", CanPullUpDownRecycleView.class);
    target.pulllayout = Utils.findRequiredViewAsType(source, R.id.pulllayout, "field 'pulllayout'", PullToRefreshLayout.class);
    target.mpulllayout = Utils.findRequiredViewAsType(source, R.id.mpulllayout, "field 'mpulllayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the field clearing below works on the
    // same activity whatever the base class does to this.target.
    T target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.ivBack = null;
    target.stag_v_recycler = null;
    target.rl_market_information = null;
    target.rlNews = null;
    target.mstag_v_recycler = null;
    target.pulllayout = null;
    target.mpulllayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
