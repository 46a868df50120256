/*
 * Plain holder for one area entry, filled through the no-argument constructor and setters and read
 * back by getters; both fields are Strings and start out null.
 */
package com.ellaren.zlmc.purchase.bean;

/**
 * One area: its id (sent back to the server) and its display name.
 */
public class AreaListData {

    private String areaId;
    private String areaName;

    public AreaListData() {
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        // Each field is wrapped in quotes, so an unset field prints as areaId='null'.
        return "AreaListData{" +
                "areaId='" + areaId + '\'' +
                ", areaName='" + areaName + '\'' +
                '}';
    }
}
