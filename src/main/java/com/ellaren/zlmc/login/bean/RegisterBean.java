package com.ellaren.zlmc.login.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Answer of /user-info/register.
 * data: The JSON text of RegisterBeanData.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class RegisterBean extends CheckLoginBean {
}
