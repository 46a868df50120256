package com.ellaren.zlmc.product.bean;

/**
 * 查询商品是否已收藏的返回：{"ret","msg","data"}，data 是 GetCollectionData 的 JSON 文本
 * （enableTag "1" 已收藏，linkId 收藏记录 id）。
 */
public class GetCollectionBean {

    private String ret;
    private String msg;
    private String data;

    public GetCollectionBean() {
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
