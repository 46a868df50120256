package com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Reply of the withdraw (loadingOrUnloadingWithdraw) and delete (deleteSpotSupplyBuy) requests:
 * {ret, msg, data}. data "1" means done.
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class OffShelfBean extends CheckLoginBean {
}
