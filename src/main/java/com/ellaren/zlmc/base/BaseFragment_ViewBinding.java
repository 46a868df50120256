/*
 * Fills BaseFragment's annotated view fields by id from the inflated shell and nulls them again on
 * unbind; an instance is created by ButterKnife.bind in onCreateView.
 */
package com.ellaren.zlmc.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups throw if an id is absent or, for the typed ones, the view has another class,
    // so the shell layout must contain all six views.
    target.mTitleView = Utils.findRequiredView(source, R.id.base_fragment_title_parent, "field 'mTitleView'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.base_fragment_title_back, "field 'mBack'", ImageButton.class);
    target.mNetErrorView = Utils.findRequiredViewAsType(source, R.id.fragment_base_net_error, "field 'mNetErrorView'", ViewStub.class);
    target.mServerErrorView = Utils.findRequiredViewAsType(source, R.id.fragment_base_server_error, "field 'mServerErrorView'", ViewStub.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_fragment_empty_view, "field 'mEmptyView'", ViewStub.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.base_fragment_title_name, "field 'mTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mBack = null;
    target.mNetErrorView = null;
    target.mServerErrorView = null;
    target.mEmptyView = null;
    target.mTitleName = null;

    // Dropping the target reference marks the binding as cleared.
    this.target = null;
  }
}
