/*
 * Drives the login screen. It links itself to a LoginPresenter, requests the RSA key parts and a
 * public parameter as soon as it starts, and enables the login button only while both text fields
 * hold text. On a tap, the password passes through CommonTools.reverse and is RSA-encrypted with
 * the stored modulus and exponent, and then the presenter posts the login. Presenter callbacks
 * fill in the key fields, store the encoded value and the login token in the "zlmc" shared
 * preferences, or map a failure code to a toast. A successful login ends the hosting activity with
 * RESULT_OK.
 */
package com.ellaren.zlmc.login.loginfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ellaren.common.commonlib.utils.SharedPreferencesUtil;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.common.tools.CommonTools;
import com.ellaren.zlmc.login.bean.LoginBean;
import com.ellaren.zlmc.login.bean.LoginBeanData;
import com.ellaren.zlmc.login.bean.LoginParamBean;
import com.ellaren.zlmc.login.bean.PublicParamBean;
import com.ellaren.zlmc.login.bean.PublicParamData;
import com.ellaren.zlmc.login.forgetpassword.ForgetPasswordActivity;
import com.ellaren.zlmc.login.utils.RSAUtils;

public class LoginFragment extends BaseFragment implements LoginContract.View {
    @BindView(R.id.btn_reset_login_pwd)
    Button btn_reset_login_pwd;
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.et_password)
    EditText et_password;
    LoginContract.Presenter presenter;
    private ViewPager mPager;
    int buttonFlag = 0;
    /**
     * Both flags are updated by the two text watchers, and the button is enabled only while both
     * are true.
     */
    Boolean hasUsername = false;
    Boolean hasPassword = false;
    /**
     * Filled from the public-parameter reply and also written to shared preferences under the key
     * "encoded".
     */
    String encoded;
    String modulus;  //公钥模数
    String exponent;  //公钥指数
    @Override
    protected int setContentView() {
        return R.layout.fragment_login;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // The LoginPresenter constructor calls setPresenter on this fragment, which assigns the
        // presenter field before the next two lines use it.
        new LoginPresenter(this);
        // Both requests use the activity as tag and neither waits for the other; their replies
        // arrive later through loginParamSuccess and publicParamSuccess.
        presenter.loginParam(getActivity());
        presenter.publicParam(getActivity());
        initEdit();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.btn_reset_login_pwd,R.id.tv_forgetPassword})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset_login_pwd:
                String username = edit_username.getText().toString();
                String password = et_password.getText().toString();
                // What gets encrypted is the value CommonTools.reverse returns, not the text
                // exactly as the user typed it.
                password = CommonTools.reverse(password);

                // modulus and exponent are set only by loginParamSuccess. Without them (the key
                // request not answered yet, or failed) the key is asked for again and the user
                // taps once more.
                if (modulus == null || exponent == null) {
                    presenter.loginParam(getActivity());
                    ToastUtils.showToast(getActivity(), "请稍后再试", Toast.LENGTH_SHORT);
                    break;
                }
                // Builds the public key from the modulus and exponent strings and encrypts the
                // transformed password, while the username is sent exactly as typed.
                String encodedPassword = RSAUtils.encryptString(RSAUtils.getRSAPublidKey(modulus,exponent),password);
                presenter.login(getActivity(),username,encodedPassword);
                break;
            case R.id.tv_forgetPassword:
                // This branch checks neither field, so the forgotten-password screen can be opened
                // even while the login button is disabled.
                Intent intent = new Intent(getActivity(), ForgetPasswordActivity.class);
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
                break;
        }
    }
    public void initEdit() {
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exactly empty string counts as missing, so a single space is enough to
                // count as a username.
                if("".equals(edit_username.getText().toString())){
                    hasUsername = false;
                 }else {
                    hasUsername = true;
                }
                // For example, username "a" with an empty password leaves the button disabled, and
                // typing any password character then enables it through the password watcher.
                if (hasPassword && hasUsername) {
                    btn_reset_login_pwd.setEnabled(true);
                } else {
                    btn_reset_login_pwd.setEnabled(false);
                }
            }
        });
        edit_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the username watcher, so the button state is correct whichever field is
                // filled in last.
                if("".equals(et_password.getText().toString())){
                    hasPassword = false;
                }else {
                    hasPassword = true;
                }
                if (hasPassword && hasUsername) {
                    btn_reset_login_pwd.setEnabled(true);
                } else {
                    btn_reset_login_pwd.setEnabled(false);
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // The data field of a successful reply is itself a JSON string, and it is parsed a second
        // time here to reach the token.
        LoginBeanData loginBeanData = JSON.parseObject(loginBean.getData(), LoginBeanData.class);
        ToastUtils.showToast(getActivity(), "登录成功", Toast.LENGTH_SHORT);
        // Stores the token in the "zlmc" preferences under the key "token".
        SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc", "token", loginBeanData.getToken());
        // Hands RESULT_OK with an empty intent back to the activity that started this screen, then
        // closes the screen.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void loginFailed(LoginBean loginBean) {
        String data = loginBean.getData();
        // When the reply carries no data code, no toast is shown at all.
        if (data == null) {
            return;
        }
        // Codes are matched as exact strings, so "0996" must keep its leading zero. "300" and
        // "400" show the same message, and any unlisted code, for example "500", falls through to
        // the generic failure toast.
        switch (data) {
            case "200" :
                ToastUtils.showToast(getActivity(), "登陆失败", Toast.LENGTH_SHORT);
                break;
            case "201" :
                ToastUtils.showToast(getActivity(), "验证码输入错误", Toast.LENGTH_SHORT);
                break;
            case "300" :
                ToastUtils.showToast(getActivity(), "用户名或密码错误", Toast.LENGTH_SHORT);
                break;
            case "400" :
                ToastUtils.showToast(getActivity(), "用户名或密码错误", Toast.LENGTH_SHORT);
                break;
            case "600" :
                ToastUtils.showToast(getActivity(), "账号已被手动锁定", Toast.LENGTH_SHORT);
                break;
            case "700" :
                ToastUtils.showToast(getActivity(), "未授权的账号", Toast.LENGTH_SHORT);
                break;
            case "800" :
                ToastUtils.showToast(getActivity(), "账户已注销", Toast.LENGTH_SHORT);
                break;
            case "900" :
                ToastUtils.showToast(getActivity(), "用户未注册", Toast.LENGTH_SHORT);
                break;
            case "000" :
                ToastUtils.showToast(getActivity(), "用户已注册", Toast.LENGTH_SHORT);
                break;
            case "0996" :
                ToastUtils.showToast(getActivity(), "用户登录账号不能为空", Toast.LENGTH_SHORT);
                break;
            default:
                ToastUtils.showToast(getActivity(), "登录失败", Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void loginParamSuccess(LoginParamBean loginParamBean) {
        // This is the only place the key parts are set, and Onclick reads them to build the RSA
        // key.
        exponent = loginParamBean.getData().getExponent();
        modulus = loginParamBean.getData().getModulus();
    }
    @Override
    public void loginParamFailed(String code, String msg) {
        // Shows the msg text that came from the server.
        ToastUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void publicParamSuccess(PublicParamBean publicParamBean) {
        // As with the login reply, data is a JSON string here and is parsed into PublicParamData.
        PublicParamData publicParamBeanData = JSON.parseObject(publicParamBean.getData(), PublicParamData.class);
        encoded = publicParamBeanData.getEncoded();
        SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc", "encoded", encoded);
    }

    @Override
    public void publicParamFailed(String code, String msg) {

    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void netError() {

    }
}
