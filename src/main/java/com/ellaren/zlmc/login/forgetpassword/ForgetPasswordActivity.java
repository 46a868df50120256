/*
 * Drives the forgotten-password screen: the user enters a phone number, receives an SMS code and
 * sets a new password twice. All work goes through the presenter, which answers through the View
 * callbacks here. On start the screen asks for the RSA key parts. Each typed phone number that
 * passes the format check is checked for registration, which enables or disables the code button.
 * changePassword validates the form, reverses the new password, encrypts it with that key and
 * submits it. Requests carry this activity as tag, so onDestroy can cancel them.
 */
package com.ellaren.zlmc.login.forgetpassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.SharedPreferencesUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.view.CountDownTimerButton;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.tools.CommonTools;
import com.ellaren.zlmc.common.tools.checkUtils;
import com.ellaren.zlmc.login.bean.CheckLoginAccountBean;
import com.ellaren.zlmc.login.bean.ForgetPasswordBean;
import com.ellaren.zlmc.login.bean.GetCodeBean;
import com.ellaren.zlmc.login.utils.RSAUtils;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordContract.View {
    @BindView(R.id.iv_forget_password_back)
    ImageView iv_forget_password_back;
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    /**
     * Assigned only in setPresenter, and initPresent uses it during init, so it must be set while
     * the presenter is constructed in init.
     */
    ForgetPasswordContract.Presenter presenter;
    @BindView(R.id.edit_forget_password_Phone)
    EditText edit_forget_password_Phone;
    @BindView(R.id.checkcode_forget_btn)
    CountDownTimerButton checkcode_forget_btn;
    @BindView(R.id.edit_forget_password_cod)
    EditText edit_forget_password_cod;
    @BindView(R.id.edit_forget_password_pass)
    EditText edit_forget_password_pass;
    @BindView(R.id.edit_forget_password_password_twi)
    EditText edit_forget_password_password_twi;
    @BindView(R.id.btn_forget_password_change)
    Button btn_forget_password_change;

    /**
     * RSA key parts taken from loginParamSuccess; they stay null until that answer arrives, which
     * changePassword checks before encrypting.
     */
    String modulus, exponent;
    String encoded;
    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int setTitleName() {
        return R.string.app_name;
    }

    @Override
    protected int setView() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The new object is not kept here; the presenter field is filled only when setPresenter is
        // called.
        new ForgetPasswordPresenter(this);
        //将标题栏隐藏
        hideStatusView();
        initCheckLogin();
        int statusBarHeight = CommonTools.getStatusBarHeight(this);
        // Top padding equal to the status bar height moves the title row below it now that the
        // title view is hidden; the sides get 21 pixels.
        rl_top_title.setPadding(21, statusBarHeight, 21, 0);
        mBack.setVisibility(View.GONE);

        initPresent();
        encoded = SharedPreferencesUtil.getSharedPreferencesString(mBaseContext, "zlmc", "encoded", "");
    }

    public void initPresent() {
        // Asks for the key parts early so they are ready when the user submits; the answer goes to
        // loginParamSuccess.
        presenter.loginParam(this);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The binding class routes clicks on these three views here, and the view id picks the action.
     */
    @OnClick({R.id.iv_forget_password_back,R.id.checkcode_forget_btn,R.id.btn_forget_password_change})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.iv_forget_password_back:
                super.onBackPressed();
                break;
            case R.id.checkcode_forget_btn:
                checkoutPhone();
                break;
            case R.id.btn_forget_password_change:
                changePassword();
                break;
        }
    }

    /**
     * Only a number that passes the format check is sent; the answer arrives in getCodeSucc or
     * getCodeFailed.
     */
    public void checkoutPhone(){
        String phone=edit_forget_password_Phone.getText().toString();
        if (checkUtils.isChinaPhoneLegal(phone)){
            presenter.getCode(this,phone);
        }else {
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"请输入正确的手机号");
        }

    }
    /**
     * The data string is a status code. Only "100" counts as success and closes the screen; "400"
     * and "200" both show the failure toast, and any other value shows nothing.
     */
    @Override
    public void forgetPasswordSucc(ForgetPasswordBean info) {
        String resultData = info.getData();
        if ("400".equals(resultData)) {
            //修改失败
            ToastUtils.showToast(BaseApplication.getBaseApplication(), "修改失败，请稍后再试");
        } else if ("200".equals(resultData)) {
            ToastUtils.showToast(BaseApplication.getBaseApplication(), "修改失败，请稍后再试");
        } else if ("100".equals(resultData)) {
            // 修改成功
            ToastUtils.showToast(BaseApplication.getBaseApplication(), "修改成功");
            finish();

        }
    }

    @Override
    public void forgetPasswordFailed(String ret, String msg) {
        // ret and msg are not shown; every failure of this request is reported as a wrong SMS
        // code.
        ToastUtils.showToast(this,"请输入正确的短信验证码");
    }



    /**
     * After every edit the whole field is read again. Whenever it holds a legal number, a
     * registration check is sent, so editing and restoring a valid number sends it again; the
     * answer goes to checkLoginAccountSuccess.
     */
    public void initCheckLogin() {
        edit_forget_password_Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone=edit_forget_password_Phone.getText().toString();
                if (checkUtils.isChinaPhoneLegal(phone)){
                    presenter.checkLoginAccount(ForgetPasswordActivity.this,phone);
                }
            }
        });
    }

    @Override
    public void checkLoginAccountSuccess(CheckLoginAccountBean info) {
        String data = info.getData();
        // "900" means the number is not registered and disables the code button. "000" means it is
        // registered and enables the button again, unless its countdown is running.
        if ("900".equals(data)) {
            checkcode_forget_btn.setEnabled(false);
            ToastUtils.showToast(this,"当前手机号未注册",Toast.LENGTH_SHORT);
        } else if ("000".equals(data) && checkcode_forget_btn.isEndFlag()) {
            checkcode_forget_btn.setEnabled(true);
        }
    }

    @Override
    public void checkLoginAccountFailed(String ret, String msg) {
        ToastUtils.showToast(this,msg,Toast.LENGTH_SHORT);
    }
    @Override
    public void setPresenter(ForgetPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The result must be JSON with a data object. fastjson's getString gives null for an absent
     * key, which changePassword then treats as a key not yet loaded.
     */
    @Override
    public void loginParamSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);

        JSONObject data = jsonObject.getJSONObject("data");

        modulus = data.getString("modulus");

        exponent = data.getString("exponent");
    }

    /**
     * Only "100" starts the button's countdown, which keeps checkLoginAccountSuccess from
     * re-enabling the button until it ends. "400" shows a toast, and other values show nothing.
     */
    @Override
    public void getCodeSucc(GetCodeBean info) {
        String resultData = info.getData();




                if ("100".equals(resultData)) {

                    //验证码发送成功
                    ToastUtils.showToast(BaseApplication.getBaseApplication(), "发送成功");
                    checkcode_forget_btn.startCountDown();

                } else if ("400".equals(resultData)) {
                    //发送失败
                    ToastUtils.showToast(BaseApplication.getBaseApplication(), "发送失败");
                }


    }

    @Override
    public void getCodeFailed(GetCodeBean info) {
        // The data code picks the message: "300" for a mismatched code, "400" for an unknown user,
        // and anything else, null included, for a generic send failure.
        String rlt_flag = info.getData();
        if ("300".equals(rlt_flag)) {
            ToastUtils.showToast(this, "短信验证码不匹配", Toast.LENGTH_SHORT);
        } else if ("400".equals(rlt_flag)) {
            ToastUtils.showToast(this, "用户不存在", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast(this, "发送失败", Toast.LENGTH_SHORT);
        }

    }


    /**
     * Checks run in order, and the first failure shows its toast and stops. The order is: empty
     * phone, phone format, empty code, each password against the allowed pattern, then equality of
     * the two passwords.
     */
    public void changePassword() {
        String phone=edit_forget_password_Phone.getText().toString();
        String cod=edit_forget_password_cod.getText().toString();
        String password=edit_forget_password_pass.getText().toString();
        String password_twice=edit_forget_password_password_twi.getText().toString();
        if (phone==null||"".equals(phone)){
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"请输入正确的手机号");
            return;
        }
        if (!checkUtils.isChinaPhoneLegal(phone)){
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"请输入正确的手机号");
            return;
        }
        if (cod==null||"".equals(cod)){
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"请输入验证码");
            return;
        }
        if (!checkUtils.isChinaPasswordLegal(password)){
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"密码请输入8~20位的数字、字母、特殊符号组合");
            return;
        }
        if (!checkUtils.isChinaPasswordLegal(password_twice)){
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"再次输入密码请输入8~20位的数字、字母、特殊符号组合");
            return;
        }
        if (!password.equals(password_twice)){
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"两次密码不一样");
            return;
        }
        // Without the key (its request not answered yet, or failed) it is asked for again and the
        // user taps once more.
        if (modulus == null || exponent == null) {
            presenter.loginParam(this);
            ToastUtils.showToast(BaseApplication.getBaseApplication(),"请稍后再试");
            return;
        }
        // The password is reversed before encryption, so "abc12345" is encrypted as "54321cba".
        String reverseString = CommonTools.reverse(password);
        //用登录参数得到公钥并加密数据
        String encryptedPassword = RSAUtils.encryptString(RSAUtils.getRSAPublidKey(modulus, exponent), reverseString);
        // These go as positional varargs (encrypted password, code, phone), so the order must stay
        // in step with the presenter.
        presenter.forgetPassword(this,encryptedPassword,cod,phone);
    }



    @Override
    public void netError() {
        // The callback only hides the error view; no request is sent again.
        showDefNetErrorView(new INetErrorCallback() {

            @Override
            public void netErrorCallback() {
                hideErrorView();

            }
        });

    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request in this class is sent with the activity as tag, so pending ones are
        // cancelled by that tag before the view is detached from the presenter.
        presenter.cancelRequest(this);
        presenter.cancelView();
    }
}
