package com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Reply of updatePassword: {ret, msg, data}. data "100" changed, "501" old password wrong, "500"
 * new password same as the old one.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class UpdatePasswordBean extends CheckLoginBean {
}
