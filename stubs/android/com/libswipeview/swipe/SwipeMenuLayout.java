// Part of the stand-in for the outside swipe-menu library (com.libswipeview.swipe): the row view
// that SwipeMenuAdapter wraps each list item in. Written from this app's callers.
package com.libswipeview.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A list row: the item's content at full width, the right menu's buttons laid out past its right
 * edge and the left menu's past its left edge. Opening a menu scrolls the row by that menu's width.
 * A horizontal swipe opens or closes a menu; a tap on the content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup implements Closeable {

    /** Hears a tap on a menu button. */
    interface OnMenuItemClickListener {
        void onMenuItemClick(SwipeMenuLayout row, int menuPosition, int direction);
    }

    private static final int ANIMATION_DURATION = 200;

    private final View contentView;
    private final LinearLayout leftMenuView;
    private final LinearLayout rightMenuView;
    private final int touchSlop;
    private OnMenuItemClickListener menuItemClickListener;

    private ValueAnimator animator;
    /** the scroll the row is at or sliding to: 0 closed, >0 right menu open, <0 left menu open */
    private int targetScroll;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;
    private boolean closeOnUp;

    SwipeMenuLayout(Context context, View contentView, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(context);
        this.contentView = contentView;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(contentView);
        leftMenuView = createMenuView(context, leftMenu);
        rightMenuView = createMenuView(context, rightMenu);
        setLayoutParams(new android.support.v7.widget.RecyclerView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout createMenuView(Context context, final SwipeMenu menu) {
        List<SwipeMenuItem> items = menu.getMenuItems();
        if (items.isEmpty()) {
            return null;
        }
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            if (item.getBackgroundRes() != 0) {
                button.setBackgroundResource(item.getBackgroundRes());
            }
            if (item.getWidth() <= 0) {
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                button.setPadding(padding, 0, padding, 0);
            }
            if (item.getHeight() > 0) {
                button.setMinHeight(item.getHeight());
            }
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onMenuItemClick(SwipeMenuLayout.this, menuPosition, menu.getDirection());
                    }
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(
                    item.getWidth() > 0 ? item.getWidth() : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        addView(menuView);
        return menuView;
    }

    void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public boolean isMenuOpen() {
        return targetScroll != 0;
    }

    /** Slides the content left to show the right menu. */
    public void smoothOpenRightMenu() {
        smoothScrollTo(menuWidth(rightMenuView));
    }

    /** Slides the content right to show the left menu. */
    public void smoothOpenLeftMenu() {
        smoothScrollTo(-menuWidth(leftMenuView));
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    /** Closes at once, without sliding (a row being reused for another item). */
    void closeMenu() {
        if (animator != null) {
            animator.cancel();
        }
        targetScroll = 0;
        scrollTo(0, 0);
    }

    private int menuWidth(View menuView) {
        if (menuView == null) {
            return 0;
        }
        if (menuView.getMeasuredWidth() == 0) {
            // not laid out yet: measure the buttons at their own sizes
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return menuView.getMeasuredWidth();
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        targetScroll = x;
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = contentView.getLayoutParams();
        int contentHeight = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
        int contentWidthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? widthMeasureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        contentView.measure(contentWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, contentHeight));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        // The row is as high as the content or the highest button, whichever is higher.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View menuView : new View[]{leftMenuView, rightMenuView}) {
            if (menuView != null) {
                menuView.measure(unspecified, unspecified);
                height = Math.max(height, menuView.getMeasuredHeight());
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        if (contentView.getMeasuredHeight() != height) {
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        }
        for (View menuView : new View[]{leftMenuView, rightMenuView}) {
            if (menuView != null) {
                menuView.measure(unspecified, exactHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        contentView.layout(0, 0, width, height);
        if (rightMenuView != null) {
            rightMenuView.layout(width, 0, width + rightMenuView.getMeasuredWidth(), height);
        }
        if (leftMenuView != null) {
            leftMenuView.layout(-leftMenuView.getMeasuredWidth(), 0, 0, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                // A touch on the content of an open row closes it instead of reaching the content.
                float x = ev.getX() + getScrollX();
                closeOnUp = isMenuOpen() && x >= 0 && x <= getWidth();
                return closeOnUp;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfNeeded(ev)) {
                    int max = menuWidth(rightMenuView);
                    int min = -menuWidth(leftMenuView);
                    int scroll = (int) (downScroll - (ev.getX() - downX));
                    targetScroll = Math.max(min, Math.min(max, scroll));
                    scrollTo(targetScroll, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int scroll = getScrollX();
                    if (rightMenuView != null && scroll > menuWidth(rightMenuView) / 2) {
                        smoothOpenRightMenu();
                    } else if (leftMenuView != null && -scroll > menuWidth(leftMenuView) / 2) {
                        smoothOpenLeftMenu();
                    } else {
                        smoothCloseMenu();
                    }
                } else if (closeOnUp) {
                    smoothCloseMenu();
                }
                closeOnUp = false;
                return true;
            default:
                return true;
        }
    }

    /** A horizontal move past the touch slop starts a drag of the row. */
    private boolean startDragIfNeeded(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        if (leftMenuView == null && rightMenuView == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (animator != null) {
                animator.cancel();
            }
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }
}
