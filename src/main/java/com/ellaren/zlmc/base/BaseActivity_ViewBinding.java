/*
 * Wires BaseActivity's bound fields. The constructor finds each id under source, checks its type
 * and writes it into the target. It sits in BaseActivity's package because several of those fields
 * are package-private. The back button also gets a debounced listener that calls onBackClick.
 * unbind nulls the fields and the listener, and it can run only once.
 */
package com.ellaren.zlmc.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public BaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired helpers fail with the given description when an id is missing or has the
    // wrong type, so base_activity must contain every one of these views.
    target.mTitleView = Utils.findRequiredView(source, R.id.base_activity_title_parent, "field 'mTitleView'");
    target.mNetErrorView = Utils.findRequiredViewAsType(source, R.id.activity_base_net_error_view, "field 'mNetErrorView'", ViewStub.class);
    target.mServerErrorView = Utils.findRequiredViewAsType(source, R.id.activity_base_server_error, "field 'mServerErrorView'", ViewStub.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.activity_base_empty_view, "field 'mEmptyView'", ViewStub.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.base_activity_title_name, "field 'mTitleName'", TextView.class);
    // Kept in backView because unbind clears target.mBack but still needs the view to remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.base_activity_title_back, "field 'mBack' and method 'onBackClick'");
    target.mBack = Utils.castView(view, R.id.base_activity_title_back, "field 'mBack'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick(clickedView);
      }
    });
    target.mTitleRightOne = Utils.findRequiredViewAsType(source, R.id.base_activity_title_right_one, "field 'mTitleRightOne'", TextView.class);
    target.mTitleRightTwo = Utils.findRequiredViewAsType(source, R.id.base_activity_title_right_two, "field 'mTitleRightTwo'", TextView.class);
    target.mTitleRightIcon = Utils.findRequiredViewAsType(source, R.id.base_activity_title_right_icon, "field 'mTitleRightIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound marker: it is nulled at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mNetErrorView = null;
    target.mServerErrorView = null;
    target.mEmptyView = null;
    target.mTitleName = null;
    target.mBack = null;
    target.mTitleRightOne = null;
    target.mTitleRightTwo = null;
    target.mTitleRightIcon = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
