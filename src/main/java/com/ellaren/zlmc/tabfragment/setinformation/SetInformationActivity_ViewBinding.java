/*
 * Binds SetInformationActivity's views for ButterKnife. It looks up iv_logon, tv_number,
 * tv_set_login_id and btn_edit in the source view, assigns the two annotated fields on the target,
 * and routes clicks on three of those views to target.onClick. The clickable views are kept in
 * fields only so unbind can remove their listeners and release them.
 */
package com.ellaren.zlmc.tabfragment.setinformation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class SetInformationActivity_ViewBinding<T extends SetInformationActivity> extends BaseActivity_ViewBinding<T> {
  private View ivLogonView;
  private View tvSetLoginIdView;
  private View btnEditView;

  @UiThread
  public SetInformationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_logon, "field 'ivLogon' and method 'onClick'");
    target.ivLogon = Utils.castView(view, R.id.iv_logon, "field 'ivLogon'", ImageView.class);
    ivLogonView = view;
    // The debouncing listener hands the clicked view to doClick, which passes it on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_login_id, "method 'onClick'");
    tvSetLoginIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, which may clear this.target, so the fields can still be
    // nulled afterwards.
    T target = this.target;

    super.unbind();

    target.ivLogon = null;
    target.tvNumber = null;

    ivLogonView.setOnClickListener(null);
    ivLogonView = null;
    tvSetLoginIdView.setOnClickListener(null);
    tvSetLoginIdView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
