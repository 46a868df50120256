package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab entity (the served FlycoTabLayout is for AndroidX only):
 * the title and the icons of one tab.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
