package com.ellaren.zlmc.view.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.libswipeview.swipe.OnSwipeMenuItemClickListener;
import com.libswipeview.swipe.SwipeMenu;
import com.libswipeview.swipe.SwipeMenuAdapter;

/**
 * A RecyclerView whose rows get swipe menus: with a SwipeMenuAdapter, each new row's menus come
 * from the SwipeMenuCreator, and taps on the menu buttons go to the OnSwipeMenuItemClickListener
 * (direction -1 for the right menu, 1 for the left one).
 */
public class RichRecyclerView extends RecyclerView implements SwipeMenuAdapter.MenuHost {

    private SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;

    public RichRecyclerView(Context context) {
        super(context);
    }

    public RichRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must be set before the adapter makes its rows: only rows made afterwards get menus.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    @Override
    public void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        if (swipeMenuCreator != null) {
            swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        }
    }

    @Override
    public OnSwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return swipeMenuItemClickListener;
    }
}
