package com.ellaren.zlmc.common;

/**
 * Result codes of the register answer (RegisterBeanData.result).
 */
public enum RequestEnum {
    /** 注册成功 */
    DATE_001("001"),
    /** 注册失败 */
    DATE_002("002"),
    /** 手机号已注册 */
    DATE_003("003");

    private final String index;

    RequestEnum(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }
}
