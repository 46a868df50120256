package com.ellaren.zlmc.login.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Answer of /user-info/checkLoginAccount.
 * data: "000" registered, "900" not registered.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class CheckLoginAccountBean extends CheckLoginBean {
}
