package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's listener: told when a tab is selected, or tapped again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
