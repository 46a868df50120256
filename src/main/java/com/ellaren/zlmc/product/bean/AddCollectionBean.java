package com.ellaren.zlmc.product.bean;

import com.ellaren.zlmc.base.bean.CheckLoginBean;

/**
 * Reply of the add / remove collection request: {"ret","msg","data"}. On failure data carries
 * a code such as "100", "200" or "300".
 * The same {ret, msg, data} answer as CheckLoginBean.
 */
public class AddCollectionBean extends CheckLoginBean {
}
