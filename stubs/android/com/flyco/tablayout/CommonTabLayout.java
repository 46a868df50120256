/*
 * Builds a row of equal-width TextView tabs in setTabData, colours the current tab and draws its
 * underline in onDraw, and on a tap tells the listener before repainting. Unlike FlycoTabLayout,
 * it reads none of its own XML styling attributes and uses fixed colours. setTabData also accepts
 * an empty list, where the library throws IllegalStateException.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Stand-in for FlycoTabLayout's CommonTabLayout (the served one is for AndroidX only): a row of
 * tabs, the current one coloured and underlined, that tells its listener which tab is tapped.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#40C07C");
    private static final int UNSELECTED = Color.parseColor("#555555");

    private final Paint indicatorPaint = new Paint();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;
    private float indicatorWidth = -1;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs = tabEntities;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabs.get(i).getTabTitle());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(0, tabs.size() - 1)));
    }

    /** A tap on a tab: the listener hears of it, then the tab is shown as current. */
    void select(int position) {
        if (listener != null) {
            if (position == currentTab) {
                listener.onTabReselect(position);
            } else {
                listener.onTabSelect(position);
            }
        }
        setCurrentTab(position);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabs.get(i);
            tab.setTextColor(i == position ? SELECTED : UNSELECTED);
            int icon = i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** The width of the line under the current tab, in dp. */
    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float width = indicatorWidth > 0 ? indicatorWidth * density : tab.getWidth() * 0.5f;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(center - width / 2, getHeight() - 2 * density, center + width / 2, getHeight(), indicatorPaint);
    }
}
