/*
 * Wraps the product-detail response: the ret status, the msg text and a nested
 * ProductDetailDataBean. It has bean-style getters and setters and a toString for logging.
 */
package com.ellaren.zlmc.product.bean;

/**
 * 商城商品详情的返回：{"ret","msg","data":ProductDetailDataBean}。
 */
public class ProductDetailsBean {

    private String ret;
    private String msg;
    private ProductDetailDataBean data;

    public ProductDetailsBean() {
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

    public ProductDetailDataBean getData() {
        return data;
    }

    public void setData(ProductDetailDataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is printed through its own toString, or as "null" when absent.
        return "ProductDetailsBean{ret='" + ret + "', msg='" + msg + "', data=" + data + "}";
    }
}
