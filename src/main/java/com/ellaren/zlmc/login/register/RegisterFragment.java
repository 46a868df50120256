/*
 * Drives the phone registration screen. It builds its presenter, asks the presenter for an RSA
 * public key, and watches the phone field to warn when a number is already registered. A click
 * opens the agreement or privacy page, requests an SMS code, or validates the form and submits it,
 * and every server reply comes back through the View callbacks below. The modulus and exponent
 * fields link loginParamSuccess to register(), and a submission waits until both are set. A
 * successful registration saves the token and finishes the host activity with RESULT_OK.
 */
package com.ellaren.zlmc.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.SharedPreferencesUtil;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.view.CountDownTimerButton;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.common.RequestEnum;
import com.ellaren.zlmc.common.tools.CommonTools;
import com.ellaren.zlmc.common.tools.checkUtils;
import com.ellaren.zlmc.login.bean.CheckLoginAccountBean;
import com.ellaren.zlmc.login.bean.GetCodeBean;
import com.ellaren.zlmc.login.bean.LoginParamBean;
import com.ellaren.zlmc.login.bean.LoginParamBeanData;
import com.ellaren.zlmc.login.bean.RegisterBean;
import com.ellaren.zlmc.login.bean.RegisterBeanData;
import com.ellaren.zlmc.login.utils.RSAUtils;
import com.ellaren.zlmc.tabfragment.webviewpublic.WebviewPublicAcrivity;

public class RegisterFragment extends BaseFragment implements RegisterContract.View {
    /**
     * 验证码
     */
    @BindView(R.id.checkcode_btn)
    CountDownTimerButton checkcode_btn;
    /**
     * 手机号
     */
    @BindView(R.id.edit_register_PhoneNo)
    EditText edit_register_PhoneNo;
    /**
     * 验证码
     */
    @BindView(R.id.et_register_code)
    EditText et_register_code;
    /**
     * 密码
     */
    @BindView(R.id.et_register_password)
    EditText et_register_password;
    /**
     * 再次输入密码
     */
    @BindView(R.id.et_register_twice_password)
    EditText et_register_twice_password;
    /**
     * 注册按钮
     */
    @BindView(R.id.btn_register_register)
    Button btn_register_register;
    /**
     * 协议按钮
     */

    @BindView(R.id.cb_register_btn)
    CheckBox cb_register_btn;
    /**
     * 注册协议
     */
    @BindView(R.id.tv_registration_agreement)
    TextView tv_registration_agreement;

    /**
     * Set by the RegisterPresenter constructor through setPresenter, not assigned directly in
     * init.
     */
    RegisterContract.Presenter presenter;
    private ViewPager mPager;
    /**
     * Holds "2" after the registration agreement is tapped and "3" after the privacy policy is
     * tapped, and is sent as the "flag" extra to the web view activity.
     */
    String flag;
    String encoded;
    /**
     * exponent and modulus stay null until loginParamSuccess stores the key the server returned,
     * and register() will not encrypt while either one is null.
     */
    String exponent;
    String modulus;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run first, because the constructor calls setPresenter, which fills presenter before
        // initCheckLogin and loginParam below use it.
        new RegisterPresenter(this);
        initCheckLogin();
        initCheckBox();
        // The activity doubles as the request tag, and every call from this screen uses it, so
        // cancelRequest(getActivity()) would cancel all of them together.
        presenter.loginParam(getActivity());
        encoded = SharedPreferencesUtil.getSharedPreferencesString(mBaseContext, "zlmc", "encoded", "");
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_register;
    }


    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * The presenter has already shown its network-error toast before calling this, so nothing more
     * is shown here.
     */
    @Override
    public void netError() {

    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * tv_privacy_policy has no bound field, but the binding class still routes its clicks to this
     * handler.
     */
    @OnClick({R.id.checkcode_btn, R.id.btn_register_register, R.id.tv_registration_agreement, R.id.tv_privacy_policy})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_registration_agreement:
                flag = "2";
                Intent intent = new Intent(getActivity(), WebviewPublicAcrivity.class);
                intent.putExtra("flag", flag);
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
                break;
            case R.id.tv_privacy_policy:
                flag = "3";
                intent = new Intent(getActivity(), WebviewPublicAcrivity.class);
                intent.putExtra("flag", flag);
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
                break;
            case R.id.checkcode_btn:
                checkoutPhone();
                break;
            case R.id.btn_register_register:
                register();
                break;
        }
    }

    /**
     * Only a number accepted by isChinaPhoneLegal reaches the SMS request. The countdown starts
     * later, in getCodeSucc, so a rejected number leaves the button usable.
     */
    public void checkoutPhone() {
        String phone = edit_register_PhoneNo.getText().toString();
        if (checkUtils.isChinaPhoneLegal(phone)) {
            presenter.getCode(getActivity(), phone);
        } else {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号");
        }
    }

    public void initCheckBox() {
        // The box is checked before the listener is attached, so this first change fires no
        // callback and the register button keeps its layout state. After that, the button's
        // enabled state follows the box.
        cb_register_btn.setChecked(true);
        cb_register_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    btn_register_register.setEnabled(true);
                } else {
                    btn_register_register.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void getCodeSucc(GetCodeBean getCodeBean) {

        String data = getCodeBean.getData();
        // Only "100" starts the countdown on the code button. "400" and any other value leave the
        // button tappable, each with its own toast, and a null data falls to the last branch
        // because the literal is the receiver.
        if ("100".equals(data)) {
            checkcode_btn.startCountDown();
            ToastUtils.showToast(getActivity(), "短信验证码发送成功");
        } else if ("400".equals(data)) {
            ToastUtils.showToast(getActivity(), "当前手机号已注册 可直接登录");
        } else {
            ToastUtils.showToast(getActivity(), "短信验证码发送失败");
        }


    }

    @Override
    public void getCodeFailed(String code, String msg) {
        // Every reply whose ret is not "0" lands here and shows the already-registered message,
        // whatever code and msg say.
        ToastUtils.showToast(getActivity(), "手机号已注册 可直接登录");
    }

    @Override
    public void registerSucc(RegisterBean registerBean) {
        // The result is compared with the RequestEnum codes. DATE_001 stores the returned token
        // under "zlmc"/"token" and closes the activity with RESULT_OK, as a log-in does. DATE_002
        // and DATE_003 only show a toast.
        // Any other result shows nothing.
        RegisterBeanData registerBeanData = JSON.parseObject(registerBean.getData(), RegisterBeanData.class);
        String result = registerBeanData.getResult();
        String code1 = RequestEnum.DATE_001.getIndex();
        String code2 = RequestEnum.DATE_002.getIndex();
        String code3 = RequestEnum.DATE_003.getIndex();
        if (code1.equals(result)) {  //注册成功
            ToastUtils.showToast(getActivity(), "注册成功", Toast.LENGTH_SHORT);
            SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc", "token", registerBeanData.getToken());
            getActivity().setResult(Activity.RESULT_OK, new Intent());
            getActivity().finish();
        } else if (code2.equals(result)) { //注册失败
            ToastUtils.showToast(getActivity(), "注册失败", Toast.LENGTH_SHORT);
        } else if (code3.equals(result)) { //手机号已注册
            ToastUtils.showToast(getActivity(), "手机号已注册 可直接登录", Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void registerFailed(String code, String msg) {
        ToastUtils.showToast(getActivity(), "注册失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void loginParamSuccess(LoginParamBean loginParamBean) {
        // Both parts are kept as strings exactly as sent, and RSAUtils.getRSAPublidKey turns them
        // into a key only at submit time.
        LoginParamBeanData data = loginParamBean.getData();
        exponent = data.getExponent();
        modulus = data.getModulus();
    }

    @Override
    public void loginParamFailed(String code, String msg) {
        ToastUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void checkLoginAccountSuccess(CheckLoginAccountBean checkLoginAccountBean) {
        // Only data "000" warns the user. Any other value, null included, shows nothing, so the
        // form can still be filled in.
        if ("000".equals(checkLoginAccountBean.getData())) {
            ToastUtils.showToast(getActivity(), "当前手机号已注册 可直接登录", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void checkLoginAccountFailed(String code, String msg) {
        ToastUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }


    /**
     * 注册手机号检测
     */
    public void initCheckLogin() {
        edit_register_PhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit. Each edit that leaves a legal number, such as
                // deleting and retyping the last digit, sends another check request and shows the
                // loading dialog again.
                String phone = edit_register_PhoneNo.getText().toString();

                if (checkUtils.isChinaPhoneLegal(phone)) {
                    presenter.checkLoginAccount(getActivity(), phone);
                }

            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: empty phone,
     * illegal phone, empty code, the password rule for each field, equality, then the key.
     */
    public void register() {
        String phone = edit_register_PhoneNo.getText().toString();
        String code = et_register_code.getText().toString();
        String password = et_register_password.getText().toString();
        String twice_password = et_register_twice_password.getText().toString();
        if (phone == null || "".equals(phone)) {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (!checkUtils.isChinaPhoneLegal(phone)) {
            ToastUtils.showToast(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (code == null || "".equals(code)) {
            ToastUtils.showToast(getActivity(), "请输入验证码", Toast.LENGTH_SHORT);
            return;
        }
        if (!checkUtils.isChinaPasswordLegal(password)) {
            ToastUtils.showToast(getActivity(), "密码请输入8~20位的数字、字母、特殊符号组合", Toast.LENGTH_SHORT);
            return;
        }
        if (!checkUtils.isChinaPasswordLegal(twice_password)) {
            ToastUtils.showToast(getActivity(), "再次输入密码请输入8~20位的数字、字母、特殊符号组合", Toast.LENGTH_SHORT);
            return;
        }
        if (!password.equals(twice_password)) {
            ToastUtils.showToast(getActivity(), "两次密码不一样", Toast.LENGTH_SHORT);
            return;
        }
        // Without the key (its request not answered yet, or failed) it is asked for again and the
        // user taps once more.
        if (modulus == null || exponent == null) {
            presenter.loginParam(getActivity());
            ToastUtils.showToast(getActivity(), "请稍后再试", Toast.LENGTH_SHORT);
            return;
        }
        // The password goes through CommonTools.reverse and is then RSA-encrypted with the key
        // built from modulus and exponent, so only the encrypted string is handed to the
        // presenter.
        password = CommonTools.reverse(password);
        String encryptString = RSAUtils.encryptString(RSAUtils.getRSAPublidKey(modulus, exponent), password);

        // The argument order is fixed: RegisterPresenter.register reads params[0] as cellphone,
        // params[1] as smsAuth and params[2] as passwd.
        presenter.register(getActivity(), phone, code, encryptString);
    }
}
