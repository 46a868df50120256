/*
 * Derives two signals from each scroll change. A header fade fraction goes to the colour listener,
 * and the index of the section under the scroll position goes to the indicator listener when that
 * index changes. Section starts come from setArrayDistance and must be ascending. setPosition
 * jumps to one start and suppresses recomputing the section during the jump, so the caller's
 * choice stands.
 */
package com.ellaren.zlmc.product.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页的滚动容器，页面分成几段（商品、参数、详情、推荐）。
 * 滚动时报告标题栏的显示程度 percent = scrollY / headerHeight（0 到 1），
 * 以及当前所在的段：scrollY 已越过其起点的最后一段，滚到底时为最后一段。
 * setPosition(i) 直接滚动到第 i 段的起点，当前段即为 i（内容不够长、停在底部时也是 i）。
 */
public class IdeaScrollView extends ScrollView {

    /**
     * 标题栏显示程度的回调。onChangedFirstColor 和 onChangedSecondColor 分别报告渐变的前半程和后半程，
     * 各自从 0 到 1。
     */
    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    /**
     * 当前所在段变化时回调，position 是段的下标。
     */
    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }

    /**
     * Zero until setViewPager is called; while it is zero, every scroll reports a percentage of 1.
     */
    private int headerHeight;
    /** 每段起点的滚动距离，从小到大 */
    private List<Integer> arrayDistance = new ArrayList<>();
    private int currentPosition = 0;
    /** setPosition 滚动期间为 true：当前段由调用方指定，不按滚动距离重算 */
    private boolean scrollingToPosition;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param viewPager    页面顶部的 ViewPager
     * @param headerHeight 标题栏完全显示所需的滚动距离（px）
     */
    public void setViewPager(IdeaViewPager viewPager, int headerHeight) {
        // Only the header height is kept from these arguments.
        this.headerHeight = headerHeight;
    }

    public void setArrayDistance(List<Integer> arrayDistance) {
        // The list is kept by reference, so later changes by the caller affect section lookups.
        this.arrayDistance = arrayDistance;
    }

    /**
     * 滚动到第 position 段的起点（超出可滚动范围时停在底部）。
     */
    public void setPosition(int position) {
        // Out-of-range positions are ignored: there is no scroll and currentPosition does not
        // change.
        if (position >= 0 && position < arrayDistance.size()) {
            currentPosition = position;
            // scrollTo calls onScrollChanged synchronously, so the flag must be raised before it
            // and cleared after. Otherwise sectionAt could choose another section, for example
            // when the content ends before the target start. The indicator listener is not called
            // for this jump.
            scrollingToPosition = true;
            scrollTo(0, arrayDistance.get(position));
            scrollingToPosition = false;
        }
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null) {
            // Example with headerHeight 200: t 50 gives 0.25 and first colour 0.5; t 150 gives
            // 0.75 and second colour 0.5; t 300 is clamped to 1.
            float percentage = headerHeight > 0 ? Math.min(1f, Math.max(0f, (float) t / headerHeight)) : 1f;
            onScrollChangedColorListener.onChanged(percentage);
            // At exactly 0.5, only the first-half callback fires, with the value 1.
            if (percentage <= 0.5f) {
                onScrollChangedColorListener.onChangedFirstColor(percentage * 2);
            } else {
                onScrollChangedColorListener.onChangedSecondColor((percentage - 0.5f) * 2);
            }
        }
        // Colour updates still run during setPosition; only section tracking is skipped.
        if (scrollingToPosition) {
            return;
        }
        int position = sectionAt(t);
        if (position != currentPosition) {
            currentPosition = position;
            if (onSelectedIndicateChangedListener != null) {
                onSelectedIndicateChangedListener.onSelectedChanged(position);
            }
        }
    }

    /**
     * 滚动距离 scrollY 所在的段；滚到底时为最后一段，没有分段时为 0。
     */
    private int sectionAt(int scrollY) {
        if (arrayDistance.isEmpty()) {
            return 0;
        }
        // When the view cannot scroll further down, the last section counts as current even if its
        // start is never reached, as with a short final section.
        if (!canScrollVertically(1)) {
            return arrayDistance.size() - 1;
        }
        int position = 0;
        // Keeps the last start at or below scrollY. With starts [0, 400, 900] and scrollY 500, the
        // result is 1; a scrollY below every start gives 0.
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (scrollY >= arrayDistance.get(i)) {
                position = i;
            }
        }
        return position;
    }
}
