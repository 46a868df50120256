package com.ellaren.zlmc.purchase.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Reply of the create / update supply-or-purchase request: {"ret","msg","data"}. data "1" means
 * accepted and "0" failed.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class SetSportSupplyBean extends CheckLoginBean {
}
