package com.ellaren.zlmc.product.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * 查询商品是否已收藏的返回：{"ret","msg","data"}，data 是 GetCollectionData 的 JSON 文本
 * （enableTag "1" 已收藏，linkId 收藏记录 id）。
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class GetCollectionBean extends CheckLoginBean {
}
