/*
 * Connects RegisterFragment's fields and its click handler to the inflated layout. The constructor
 * looks up each view by id, casts it and stores it in the fragment. The four clickable views also
 * get a DebouncingOnClickListener that forwards to Onclick, and they are kept in private fields
 * here. unbind reverses the work: it clears the fragment's fields and then detaches and forgets
 * the listeners.
 */
package com.ellaren.zlmc.login.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.common.commonlib.view.CountDownTimerButton;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;

/**
 * T is bounded by RegisterFragment, so target exposes that fragment's package-private view fields.
 */
public class RegisterFragment_ViewBinding<T extends RegisterFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * These four references exist only so that unbind can remove the listeners set on them.
     */
    private View checkcodeBtnView;
    private View btnRegisterRegisterView;
    private View tvRegistrationAgreementView;
    private View tvPrivacyPolicyView;

    @UiThread
    public RegisterFragment_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field and method when
        // the id is missing from the layout, and castView throws likewise if the view is not a
        // CountDownTimerButton.
        target.checkcode_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.checkcode_btn, "field 'checkcode_btn' and method 'Onclick'"), R.id.checkcode_btn, "field 'checkcode_btn'", CountDownTimerButton.class);
        checkcodeBtnView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread runs its re-enable step, so a quick double tap reaches Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        target.edit_register_PhoneNo = Utils.findRequiredViewAsType(source, R.id.edit_register_PhoneNo, "field 'edit_register_PhoneNo'", EditText.class);
        target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
        target.et_register_password = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'et_register_password'", EditText.class);
        target.et_register_twice_password = Utils.findRequiredViewAsType(source, R.id.et_register_twice_password, "field 'et_register_twice_password'", EditText.class);
        target.btn_register_register = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_register_register, "field 'btn_register_register' and method 'Onclick'"), R.id.btn_register_register, "field 'btn_register_register'", Button.class);
        btnRegisterRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        target.cb_register_btn = Utils.findRequiredViewAsType(source, R.id.cb_register_btn, "field 'cb_register_btn'", CheckBox.class);
        target.tv_registration_agreement = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_registration_agreement, "field 'tv_registration_agreement' and method 'Onclick'"), R.id.tv_registration_agreement, "field 'tv_registration_agreement'", TextView.class);
        tvRegistrationAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        // This view has no field, so only the lookup and the listener are set up.
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'Onclick'");
        tvPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the fragment stays
        // reachable for the field clearing below.
        RegisterFragment target = this.target;

        super.unbind();
        target.checkcode_btn = null;
        target.edit_register_PhoneNo = null;
        target.et_register_code = null;
        target.et_register_password = null;
        target.et_register_twice_password = null;
        target.btn_register_register = null;
        target.cb_register_btn = null;
        target.tv_registration_agreement = null;

        // Each anonymous listener captures target, so detaching them stops the views from holding
        // on to the fragment.
        checkcodeBtnView.setOnClickListener(null);
        checkcodeBtnView = null;
        btnRegisterRegisterView.setOnClickListener(null);
        btnRegisterRegisterView = null;
        tvRegistrationAgreementView.setOnClickListener(null);
        tvRegistrationAgreementView = null;
        tvPrivacyPolicyView.setOnClickListener(null);
        tvPrivacyPolicyView = null;
    }
}
