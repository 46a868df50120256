package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/**
 * Stand-in for the city picker library's pick listener: told the picked levels, or that the user
 * cancelled. Levels a one-level picker does not show come as empty choices, levels an area does
 * not have as null.
 */
public abstract class OnCustomCityPickerItemClickListener {

    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onCancel() {
    }
}
