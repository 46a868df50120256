package com.ellaren.zlmc.login.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Answer of /user-info/login; ret "0" is success.
 * data: On success the JSON text of LoginBeanData; on failure an error code ("300", "900"...).
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class LoginBean extends CheckLoginBean {
}
