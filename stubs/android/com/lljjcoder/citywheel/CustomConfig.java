package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the city picker library's CustomConfig: what a picker shows (title, first-level
 * choices, row layout) and how many levels it asks for. The stand-in pickers show a plain list, so
 * the wheel settings (visible rows, cyclic wheels, shadows) are accepted and have no effect.
 */
public class CustomConfig {

    /** How many levels are picked: the first only, or province, city and district. */
    public enum WheelType {
        PRO, PRO_CITY_DIS
    }

    private String title = "";
    private List<CustomCityData> cityDataList = new ArrayList<>();
    private int customItemLayout;
    private int customItemTextViewId;
    private WheelType wheelType = WheelType.PRO_CITY_DIS;

    private CustomConfig() {
    }

    public String getTitle() {
        return title;
    }

    public List<CustomCityData> getCityDataList() {
        return cityDataList;
    }

    /** The row layout, 0 when none was given. */
    public int getCustomItemLayout() {
        return customItemLayout;
    }

    /** The text view inside the row layout that shows a choice's name. */
    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {

        private final CustomConfig config = new CustomConfig();

        public Builder() {
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            config.cityDataList = data;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            config.customItemLayout = layoutId;
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            config.customItemTextViewId = textViewId;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            config.wheelType = wheelType;
            return this;
        }

        public CustomConfig build() {
            return config;
        }
    }
}
