package com.ellaren.zlmc.login.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Answer of /user-info/sendSms.
 * data: A code: "100" sent, "300" code mismatch, "400" refused (registered / no such user).
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class GetCodeBean extends CheckLoginBean {
}
