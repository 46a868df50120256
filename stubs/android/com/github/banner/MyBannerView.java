// Stand-in for the com.github.banner library (not served for android.support); written from the app's callers.
package com.github.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.banner.listener.OnPagerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A small auto-paging banner: a horizontal ViewPager filling this layout plus a row of
 * indicator dots at the bottom. Pages are built from the list items with the first added
 * {@link BannerItem} that accepts each item.
 */
public class MyBannerView extends RelativeLayout {

    private static final int DEFAULT_INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final BannerAdapter adapter = new BannerAdapter();

    private final List<String> list = new ArrayList<>();
    private final List<BannerItem<String>> bannerItems = new ArrayList<>();
    private OnPagerListener<String> pagerListener;

    private Drawable selectDrawable;
    private Drawable unSelectDrawable;
    private float indicatorDistance;
    private int timeInterval = DEFAULT_INTERVAL_MS;

    private boolean started;
    private boolean attached;
    private boolean dragging;
    private boolean firstPageReported;
    private int lastIndex = -1;

    private final Runnable autoPage = new Runnable() {
        @Override
        public void run() {
            int count = list.size();
            if (!started || !attached || count < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                // Wrap to the first page without scrolling back over every page.
                viewPager.setCurrentItem(0, false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            scheduleNext();
        }
    };

    public MyBannerView(Context context) {
        this(context, null);
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorDistance = dp2Px(6);

        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp2Px(8);
        addView(indicatorLayout, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                reportPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Hold the timer while the user drags; restart the full interval afterwards.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragging = true;
                    handler.removeCallbacks(autoPage);
                } else if (state == ViewPager.SCROLL_STATE_IDLE && dragging) {
                    dragging = false;
                    scheduleNext();
                }
            }
        });
    }

    /** Converts density-independent pixels to pixels, rounded. */
    public int dp2Px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Gap in pixels between neighbouring indicator dots. */
    public void setIndicatorDistance(float distance) {
        indicatorDistance = distance;
        buildIndicators();
    }

    /** Auto-paging interval in milliseconds. */
    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval > 0 ? timeInterval : DEFAULT_INTERVAL_MS;
        if (started) {
            scheduleNext();
        }
    }

    public void setIndicatorSelectDrawable(Drawable drawable) {
        selectDrawable = drawable;
        buildIndicators();
    }

    public void setIndicatorUnSelectDrawable(Drawable drawable) {
        unSelectDrawable = drawable;
        buildIndicators();
    }

    /** Replaces the shown items and returns to the first page. */
    public void setList(List<String> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        lastIndex = -1;
        firstPageReported = false;
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        buildIndicators();
        reportFirstPage();
        if (started) {
            scheduleNext();
        }
    }

    /** Adds a page template; the first added template that accepts an item renders it. */
    public void addBannerItem(BannerItem<String> item) {
        if (item != null) {
            bannerItems.add(item);
            adapter.notifyDataSetChanged();
        }
    }

    public void setPagerListener(OnPagerListener<String> listener) {
        pagerListener = listener;
    }

    /** Reports the current page if not yet reported, and starts auto-paging. */
    public void start() {
        started = true;
        reportFirstPage();
        scheduleNext();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (started) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(autoPage);
        super.onDetachedFromWindow();
    }

    private void scheduleNext() {
        handler.removeCallbacks(autoPage);
        if (started && attached && !dragging && list.size() > 1) {
            handler.postDelayed(autoPage, timeInterval);
        }
    }

    private void reportFirstPage() {
        if (!firstPageReported && pagerListener != null && !list.isEmpty()) {
            reportPage(viewPager.getCurrentItem());
        }
    }

    private void reportPage(int index) {
        if (index < 0 || index >= list.size()) {
            return;
        }
        updateIndicators(index);
        if (pagerListener != null) {
            firstPageReported = true;
            pagerListener.onPageSelected(list.get(index), index, lastIndex);
        }
        lastIndex = index;
    }

    private void buildIndicators() {
        indicatorLayout.removeAllViews();
        int count = list.size();
        if (count < 2) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = (int) indicatorDistance;
            }
            indicatorLayout.addView(dot, params);
        }
        updateIndicators(viewPager.getCurrentItem());
    }

    private void updateIndicators(int selected) {
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
            dot.setImageDrawable(i == selected ? copyOf(selectDrawable, true) : copyOf(unSelectDrawable, false));
        }
    }

    /** A per-view copy of the drawable, or a small default dot when none was set. */
    private Drawable copyOf(Drawable drawable, boolean selected) {
        if (drawable == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(selected ? Color.WHITE : 0x88FFFFFF);
            int size = dp2Px(6);
            dot.setSize(size, size);
            return dot;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable(getResources()).mutate() : drawable;
    }

    private BannerItem<String> itemFor(String item, int position, int count) {
        for (BannerItem<String> bannerItem : bannerItems) {
            if (bannerItem.isItemType(item, position, count)) {
                return bannerItem;
            }
        }
        return null;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Rebuild every page when the list or the templates change.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final String item = list.get(position);
            final int count = list.size();
            final BannerItem<String> bannerItem = itemFor(item, position, count);
            View page;
            if (bannerItem == null) {
                // No template yet: an empty placeholder, replaced once one is added.
                page = new View(container.getContext());
            } else {
                page = LayoutInflater.from(container.getContext())
                        .inflate(bannerItem.getItemLayoutId(), container, false);
                bannerItem.bindData(new BannerHolder(page), item, position, count);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerItem.onItemClick(item, position, count);
                    }
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
