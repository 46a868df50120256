/*
 * Builds title-only tabs from a ViewPager's page titles and keeps tab and pager in step both ways.
 * Unlike the library's scrolling layout, all tabs share one non-scrolling row.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Stand-in for FlycoTabLayout's SlidingTabLayout (the served one is for AndroidX only): the tabs
 * are the pages of a ViewPager, a tap on one turns the pager to it and the tabs follow the pager.
 */
public class SlidingTabLayout extends CommonTabLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final String title = String.valueOf(pager.getAdapter().getPageTitle(i));
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        setTabData(tabs);
        pager.addOnPageChangeListener(this);
        setCurrentTab(pager.getCurrentItem());
    }

    @Override
    void select(int position) {
        super.select(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
