/*
 * Binds the login fragment's views for Butterknife. It looks up the login button and both text
 * fields by id, assigns them to the fragment's fields, and routes clicks on the login button and
 * the forgotten-password text to Onclick through debouncing listeners. The two clicked views are
 * kept so that unbind can detach their listeners and clear every reference it set.
 */
package com.ellaren.zlmc.login.loginfragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;

public class LoginFragment_ViewBinding<T extends LoginFragment> extends BaseFragment_ViewBinding<T> {
  private View resetLoginPwdView;
  private View forgetPasswordView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and its error message uses
    // the given description to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_reset_login_pwd, "field 'btn_reset_login_pwd' and method 'Onclick'");
    target.btn_reset_login_pwd = Utils.castView(view, R.id.btn_reset_login_pwd, "field 'btn_reset_login_pwd'", Button.class);
    resetLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "method 'Onclick'");
    forgetPasswordView = view;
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

    target.btn_reset_login_pwd = null;
    target.edit_username = null;
    target.et_password = null;

    resetLoginPwdView.setOnClickListener(null);
    resetLoginPwdView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
