/*
 * Binds the activity's welcome text view from the inflated layout and clears it again on unbind,
 * on top of what the base binding handles.
 */
package com.ellaren.zlmc.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws when the id is missing or the view is not a TextView, so
        // the layout must contain that view.
        target.tv_login_welcome = Utils.findRequiredViewAsType(source, R.id.tv_login_welcome, "field 'tv_login_welcome'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        super.unbind();
        target.tv_login_welcome = null;
    }
}
