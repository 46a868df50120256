package com.ellaren.zlmc.login.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Answer of /user-info/forgetPassword.
 * data: "100" changed, "200" or "400" failed.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class ForgetPasswordBean extends CheckLoginBean {
}
