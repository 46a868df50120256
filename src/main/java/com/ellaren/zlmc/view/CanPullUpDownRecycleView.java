package com.ellaren.zlmc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A plain RecyclerView usable in XML, both on its own and as the content of a
 * PullToRefreshLayout (which decides whether to pull by asking canScrollVertically).
 */
public class CanPullUpDownRecycleView extends RecyclerView {

    public CanPullUpDownRecycleView(Context context) {
        super(context);
    }

    public CanPullUpDownRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanPullUpDownRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
