/*
 * Links a QualityMembersAdapter.ViewHolder to the views in its row. The constructor finds the
 * company image, the name text and the label FlowLayout by id and stores them in the holder's
 * fields, and unbind clears those fields again.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.internal.FlowLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class QualityMembersAdapter$ViewHolder_ViewBinding<T extends QualityMembersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QualityMembersAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from source or
    // has another view type.
    target.ivQualityCompany = Utils.findRequiredViewAsType(source, R.id.iv_quality_company, "field 'ivQualityCompany'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.labelview = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelview'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQualityCompany = null;
    target.tvCompanyName = null;
    target.labelview = null;

    this.target = null;
  }
}
