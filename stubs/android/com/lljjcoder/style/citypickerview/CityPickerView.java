package com.lljjcoder.style.citypickerview;

import android.content.Context;

/**
 * Stand-in for the city picker library's CityPickerView (the picker over its built-in city data).
 * The app creates and initialises one but never shows it, so there is nothing to do.
 */
public class CityPickerView {

    public CityPickerView() {
    }

    public void init(Context context) {
    }
}
