/*
 * Plain holder for one unit, filled through the no-argument constructor and setters. Implementing
 * Serializable lets it be put into an Intent extra or a Bundle as it is.
 */
package com.ellaren.zlmc.tabfragment.informationdetails.bean;

import java.io.Serializable;

/**
 * 供求详情的单位：{"paramName","paramValue"}，paramName 是显示名（如“立方米”），paramValue 是单位代码。
 */
public class InformationDetailsUnit implements Serializable {

    private String paramName;
    private String paramValue;

    public InformationDetailsUnit() {
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
