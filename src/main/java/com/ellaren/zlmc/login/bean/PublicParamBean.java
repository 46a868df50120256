package com.ellaren.zlmc.login.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Answer of /user-info/publicParam.
 * data: The JSON text of PublicParamData.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class PublicParamBean extends CheckLoginBean {
}
