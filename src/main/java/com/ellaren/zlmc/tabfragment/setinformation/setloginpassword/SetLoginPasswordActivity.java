/*
 * Runs the change-login-password screen: it gets an RSA public key from the server, checks the
 * three typed passwords, encrypts them and sends them for update. init creates
 * SetLoginPasswordPresent, whose constructor hands itself back through setPresenter, then asks for
 * the key's modulus and exponent. loginParamSuccess stores those two values in fields, and
 * changePassword needs them before it can encrypt. The presenter wraps the update request in
 * showLoadingDialog and hideLoadingDialog and reports through updatePasswordSuccess or
 * updatePasswordFailed. onDestroy cancels the request tagged "NEWSDETAILS".
 */
package com.ellaren.zlmc.tabfragment.setinformation.setloginpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.common.commonlib.utils.SharedPreferencesUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.tools.checkUtils;
import com.ellaren.zlmc.login.utils.RSAUtils;
import com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.bean.UpdatePasswordBean;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public class SetLoginPasswordActivity extends BaseActivity implements SetLoginPasswordContract.View{
    /**
     * Null until the SetLoginPasswordPresent constructor calls setPresenter during init.
     */
    SetLoginPasswordContract.Presenter presenter ;

    @BindView(R.id.btn_set_login_password_twice)
    Button btn_set_login_password_twice;
    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.et_new_password_twice)
    EditText et_new_password_twice;

    /**
     * Both stay null until loginParamSuccess fills them, and changePassword treats a null here as
     * "key not yet received".
     */
    private String modulus;                //接口响应返回的模数
    private String exponent;                //接口相应返回的指数

    @Override
    protected int setView() {
        return R.layout.activity_set_login_password;
    }

    @Override
    protected int setTitleName() {
        return R.string.set_Login_mpassword;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The constructor calls setPresenter, so presenter is set before the next lines use it and
        // the new object needn't be kept.
        new SetLoginPasswordPresent(this);
        setStatusBarLightMode(this, getResources().getColor(R.color.white),false);
        // "NEWSDETAILS" is the tag onDestroy cancels.
        presenter.loginParam("NEWSDETAILS");

    }

    @OnClick(R.id.btn_set_login_password_twice)
    public void Onclick(View view){
        // Only this button is bound to Onclick, so one case is enough.
        switch (view.getId()){
            case R.id.btn_set_login_password_twice:
                changePassword();
                break;
        }
    }

    @Override
    public void updatePasswordSuccess(UpdatePasswordBean bean) {
        // Success needs both ret "0", checked by the presenter, and data "100"; any other data
        // leaves the screen open with no message.
        if(null != bean && null != bean.getData()){
            if("100".equals(bean.getData())){
                ToastUtils.showToast(this,"修改成功");
                finish();
            }
        }
    }

    @Override
    public void updatePasswordFailed(UpdatePasswordBean bean) {
        if(null != bean && null != bean.getData()){
            // Only data codes 501 and 500 get a message; any other failure code is silent.
            if("501".equals(bean.getData())){
                ToastUtils.showToast(this,"原密码错误");
            }else if("500".equals(bean.getData())){
                ToastUtils.showToast(this,"新密码不能与原密码相同");
            }
        }
    }

    /**
     * 获取加密串成功的返回
     * @param response
     */
    @Override
    public void loginParamSuccess(String response) {
        // The reply must carry a "data" object with "modulus" and "exponent" strings, which are
        // kept for changePassword.
        JSONObject jsonObject = JSON.parseObject(response);
        final JSONObject data = jsonObject.getJSONObject("data");
        modulus = data.getString("modulus");
        exponent = data.getString("exponent");
        getPublicKey(modulus,exponent);
    }

    /**
     * 获取登录加密串失败的返回
     * @param ret
     * @param msg
     */
    @Override
    public void loginParamFailed(String ret, String msg) {

    }

    /**
     * Reads both strings as base-16 numbers, so exponent "10001" becomes 65537, and builds an RSA
     * public key from them; any exception, such as null or non-hex text, returns null instead of
     * throwing.
     */
    public static PublicKey getPublicKey(String modulus, String exponent) {
        try {
            BigInteger modulusValue = new BigInteger(modulus,16);
            BigInteger exponentValue = new BigInteger(exponent,16);
            RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulusValue, exponentValue);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            return factory.generatePublic(keySpec);
        } catch (Exception e) {
           return null;
        }
    }

    /**
     *  本方法在所有接口请求发起之前调用，开始弹框
     */
    @Override
    public void showLoadingDialog() {
        // Calls BaseActivity's overload with true; the presenter calls this just before the update
        // request.
        showLoadingDialog(true);
    }

    /**
     *  本方法在所有接口请求回来之后调用，结束弹框
     */
    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * 网络异常
     */
    @Override
    public void netError() {

    }

    @Override
    public void setPresenter(SetLoginPasswordContract.Presenter presenter) {
        // Called from the SetLoginPasswordPresent constructor, which is how presenter gets its
        // value.
        this.presenter=presenter;
    }


    public void changePassword(){
        String oldPassword = et_old_password.getText().toString();
        String newPassword = et_new_password.getText().toString();
        String newPassword_twice = et_new_password_twice.getText().toString();
        // Checks run in order: old password, new password, repeat match, then the key. The first
        // failure shows a toast and returns, so no update request is sent. The old password must
        // pass the same format rule as the new one.
        if (!checkUtils.isChinaPasswordLegal(oldPassword)){
            Toast.makeText(SetLoginPasswordActivity.this,"密码请输入8~20位的数字、字母、特殊符号组合",Toast.LENGTH_SHORT).show();
            return;
        }if (!checkUtils.isChinaPasswordLegal(newPassword)){
            Toast.makeText(SetLoginPasswordActivity.this,"新密码请输入8~20位的数字、字母、特殊符号组合",Toast.LENGTH_SHORT).show();
            return;
        }if (!newPassword.equals(newPassword_twice)){
            Toast.makeText(SetLoginPasswordActivity.this,"两次密码不一样",Toast.LENGTH_SHORT).show();
            return;
        }
        // Without the key (its request not answered yet, or failed) it is asked for again and the
        // user taps once more.
        if (modulus == null || exponent == null) {
            presenter.loginParam("NEWSDETAILS");
            Toast.makeText(SetLoginPasswordActivity.this,"请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }
        // Read from the "zlmc" preferences under "UserName"; if nothing is stored, an empty string
        // is sent as the user name.
        String phoneString = SharedPreferencesUtil.getSharedPreferencesString(mBaseContext, "zlmc", "UserName", "");

        // All three passwords are encrypted with the same key. The argument order below (old, new,
        // repeated new, user name) must match params[0] to params[3] in the presenter.
        RSAPublicKey key = RSAUtils.getRSAPublidKey(modulus, exponent);
        //原密码
        String encryptedOldPassword = RSAUtils.encryptString(key, oldPassword);
        //新密码
        String encryptedNewPassword = RSAUtils.encryptString(key, newPassword);
        //再次输入新密码
        String encryptedNewPasswordTwice = RSAUtils.encryptString(key, newPassword_twice);
        // The activity itself is the tag here, so onDestroy's cancel of "NEWSDETAILS" does not
        // match this request.
        presenter.updatePassword(this,encryptedOldPassword,encryptedNewPassword,encryptedNewPasswordTwice,phoneString);
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged "NEWSDETAILS", which is the key request from init or
        // changePassword.
        presenter.cancelRequest("NEWSDETAILS");
    }
}
