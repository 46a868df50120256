/*
 * Wires the layout's views into SetLoginPasswordActivity's fields and routes button taps to its
 * Onclick. The constructor looks up each view by id and casts it to the field's type, then assigns
 * it. unbind reverses this by clearing the fields and the listener.
 */
package com.ellaren.zlmc.tabfragment.setinformation.setloginpassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class SetLoginPasswordActivity_ViewBinding<T extends SetLoginPasswordActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnSetLoginPasswordTwiceView;

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string is used in the error raised when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.btn_set_login_password_twice, "field 'btn_set_login_password_twice' and method 'Onclick'");
    target.btn_set_login_password_twice = Utils.castView(view, R.id.btn_set_login_password_twice, "field 'btn_set_login_password_twice'", Button.class);
    btnSetLoginPasswordTwiceView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_new_password_twice = Utils.findRequiredViewAsType(source, R.id.et_new_password_twice, "field 'et_new_password_twice'", EditText.class);
  }

  @Override
  public void unbind() {
    // Held locally so the fields can still be cleared after super.unbind().
    SetLoginPasswordActivity target = this.target;
    super.unbind();
    target.btn_set_login_password_twice = null;
    target.et_old_password = null;
    target.et_new_password = null;
    target.et_new_password_twice = null;

    btnSetLoginPasswordTwiceView.setOnClickListener(null);
    btnSetLoginPasswordTwiceView = null;
  }
}
