/*
 * Wires the forgotten-password activity to its layout. Each bound field is looked up by id and
 * checked for type, and the back, code and submit views get click listeners that all call Onclick.
 * The three clickable views are kept in fields so that unbind can remove their listeners after
 * clearing the activity's references. Construction must run on the UI thread, and unbind reverses
 * what the constructor set.
 */
package com.ellaren.zlmc.login.forgetpassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.common.commonlib.view.CountDownTimerButton;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can detach the listeners attached in the constructor.
     */
    private View ivForgetPasswordBackView;
    private View checkcodeForgetBtnView;
    private View btnForgetPasswordChangeView;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        // findRequiredView throws when the id is absent, and castView then checks the type. The
        // description names both the field and the Onclick method in the error text.
        view = Utils.findRequiredView(source, R.id.iv_forget_password_back, "field 'iv_forget_password_back' and method 'Onclick'");
        target.iv_forget_password_back = Utils.castView(view, R.id.iv_forget_password_back, "field 'iv_forget_password_back'", ImageView.class);
        ivForgetPasswordBackView = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // has run its pending reset, so a quick double tap reaches Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        // Views with no click handler are found and type-checked in a single call.
        target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
        target.edit_forget_password_Phone = Utils.findRequiredViewAsType(source, R.id.edit_forget_password_Phone, "field 'edit_forget_password_Phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.checkcode_forget_btn, "field 'checkcode_forget_btn' and method 'Onclick'");
        target.checkcode_forget_btn = Utils.castView(view, R.id.checkcode_forget_btn, "field 'checkcode_forget_btn'", CountDownTimerButton.class);
        checkcodeForgetBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
        target.edit_forget_password_cod = Utils.findRequiredViewAsType(source, R.id.edit_forget_password_cod, "field 'edit_forget_password_cod'", EditText.class);
        target.edit_forget_password_pass = Utils.findRequiredViewAsType(source, R.id.edit_forget_password_pass, "field 'edit_forget_password_pass'", EditText.class);
        target.edit_forget_password_password_twi = Utils.findRequiredViewAsType(source, R.id.edit_forget_password_password_twi, "field 'edit_forget_password_password_twi'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_forget_password_change, "field 'btn_forget_password_change' and method 'Onclick'");
        target.btn_forget_password_change = Utils.castView(view, R.id.btn_forget_password_change, "field 'btn_forget_password_change'", Button.class);
        btnForgetPasswordChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Onclick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, and the fields below are cleared through it after
        // super.unbind has run.
        ForgetPasswordActivity target = this.target;
        super.unbind();
        target.iv_forget_password_back = null;
        target.rl_top_title = null;
        target.edit_forget_password_Phone = null;
        target.checkcode_forget_btn = null;
        target.edit_forget_password_cod = null;
        target.edit_forget_password_pass = null;
        target.edit_forget_password_password_twi = null;
        target.btn_forget_password_change = null;

        // Removing the listeners drops the views' references to the activity.
        ivForgetPasswordBackView.setOnClickListener(null);
        ivForgetPasswordBackView = null;
        checkcodeForgetBtnView.setOnClickListener(null);
        checkcodeForgetBtnView = null;
        btnForgetPasswordChangeView.setOnClickListener(null);
        btnForgetPasswordChangeView = null;
    }
}
