package com.ellaren.zlmc.tabfragment.homepage.bean;

import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsViewVo;

/**
 * One supply or want-to-buy entry of the lists, the same offer as the detail's viewVo.
 * tradeType is "1" for supply and "2" for want-to-buy; goodsPrice is null when the price is
 * negotiable (面议); goodsUnit is a unit code matched against DemandListData.paramValue; validDate is
 * an epoch-millisecond timestamp as a String.
 */
public class InformationResult extends InformationDetailsViewVo {
}
