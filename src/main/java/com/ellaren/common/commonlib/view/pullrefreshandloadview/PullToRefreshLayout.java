/*
 * Container that lets its content child be dragged down at the top of a list or up at its bottom
 * to ask for a refresh or more data. onInterceptTouchEvent takes the gesture once
 * startDragIfNeeded finds a vertical pull at a list edge, onTouchEvent moves the content through
 * moveContent by half the finger travel, and endDrag either holds it at holdOffset and calls the
 * listener or animates it back with resetContent. The state field makes refreshFinish and
 * loadmoreFinish act only once per refresh or load, and the two hint TextViews behind the content
 * show the text for each phase.
 */
package com.ellaren.common.commonlib.view.pullrefreshandloadview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellaren.zlmc.R;

/**
 * 下拉刷新、上拉加载更多的容器，内容为一个列表（RecyclerView 等）。
 * 列表在顶部时下拉超过触发距离回调 onRefresh，在底部时上拉超过触发距离回调 onLoadMore，
 * 数据返回后调用 refreshFinish / loadmoreFinish 收起。
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * Only one of refresh and load is tracked at a time; each finish method acts only in its own
     * state.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Direction of the drag in progress; DRAG_NONE between gestures and until a pull is
     * recognised.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /**
     * Milliseconds for the hold and return animations.
     */
    private static final int ANIMATION_DURATION = 200;

    private OnRefreshListener onRefreshListener;
    private TextView headerView;
    private TextView footerView;

    private int state = STATE_IDLE;
    private int dragDirection = DRAG_NONE;
    /**
     * Touch position at ACTION_DOWN; all drag distances are measured from here, not from where the
     * drag was recognised.
     */
    private float downX;
    private float downY;
    /**
     * Content translation when the drag began, so a pull during a refresh starts from holdOffset
     * instead of jumping to 0.
     */
    private float dragStartOffset;
    private int touchSlop;
    /** finger travel that starts a refresh or a load */
    private int triggerDistance;
    /** content offset kept while refreshing or loading */
    private int holdOffset;

    public PullToRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        // 40dp of finger travel, but never more than 100px
        triggerDistance = Math.min((int) (40 * density + 0.5f), 100);
        // At density 2 this is 100px, also the height of each hint view.
        holdOffset = (int) (50 * density + 0.5f);
        // Added before the XML children, so they sit behind the content and show when it moves.
        headerView = createHintView(context, ALIGN_PARENT_TOP);
        footerView = createHintView(context, ALIGN_PARENT_BOTTOM);
    }

    private TextView createHintView(Context context, int alignRule) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setVisibility(INVISIBLE);
        // Each hint is holdOffset tall, so content held at holdOffset uncovers exactly the header
        // or the footer.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, holdOffset);
        params.addRule(alignRule);
        addView(textView, params);
        return textView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * 刷新结束
     *
     * @param result 0 成功，1 失败
     */
    public void refreshFinish(int result) {
        // A finish for the other mode, or a second finish, is ignored.
        if (state != STATE_REFRESHING) {
            return;
        }
        // State goes idle before the reset so hideHints can hide the result text when the
        // animation ends.
        state = STATE_IDLE;
        headerView.setText(result == 0 ? R.string.pull_refresh_succeed : R.string.pull_refresh_fail);
        resetContent();
    }

    /**
     * 加载更多结束
     *
     * @param result 0 成功，1 失败
     */
    public void loadmoreFinish(int result) {
        if (state != STATE_LOADING) {
            return;
        }
        state = STATE_IDLE;
        footerView.setText(result == 0 ? R.string.pull_load_succeed : R.string.pull_load_fail);
        resetContent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == DRAG_NONE) {
                    startDragIfNeeded(ev);
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which gets ACTION_CANCEL,
        // and later events arrive in onTouchEvent.
        return dragDirection != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch; keep the gesture so a pull still works.
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The move that starts the drag already moves the content; dy counts from the down
                // point.
                if (dragDirection != DRAG_NONE || startDragIfNeeded(ev)) {
                    moveContent(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragDirection != DRAG_NONE) {
                    // The direction is cleared before endDrag so that hideHints, run when a reset
                    // ends, sees no drag and hides the hints.
                    int direction = dragDirection;
                    dragDirection = DRAG_NONE;
                    endDrag(direction, ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != DRAG_NONE) {
                    dragDirection = DRAG_NONE;
                    resetContent();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Each new gesture clears the direction, so nothing carries over from an earlier gesture.
     */
    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragDirection = DRAG_NONE;
    }

    /**
     * 超过 touchSlop 的竖直拖动，且内容已到顶（下拉）或到底（上拉）时开始拖动
     */
    private boolean startDragIfNeeded(MotionEvent ev) {
        View content = getContentView();
        // With no listener a drag never starts, so the content behaves as a plain list.
        if (onRefreshListener == null || content == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // The move must exceed touchSlop and be at least as vertical as horizontal; e.g. dx 30, dy
        // 20 is left to the child.
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        View target = findScrollTarget(content);
        // canScrollVertically(-1) false means the list is at its top; (1) false means at its
        // bottom.
        if (dy > 0 && !target.canScrollVertically(-1)) {
            dragDirection = DRAG_DOWN;
        } else if (dy < 0 && !target.canScrollVertically(1)) {
            dragDirection = DRAG_UP;
        } else {
            return false;
        }
        // Cancelling a running hold or reset animation lets the drag take over from the current
        // translation.
        content.animate().cancel();
        dragStartOffset = content.getTranslationY();
        return true;
    }

    private void moveContent(float dy) {
        View content = getContentView();
        if (content == null) {
            return;
        }
        // The trigger test uses the full finger travel while the content moves half of it: at
        // density 2, 80px of travel switches to the release text with the content about 40px down.
        boolean overTrigger = Math.abs(dy) >= triggerDistance;
        if (dragDirection == DRAG_DOWN) {
            // Clamped at 0 so pulling down and then back past the start never moves the content
            // up; the up branch clamps the other way.
            content.setTranslationY(Math.max(0, dragStartOffset + dy / 2));
            headerView.setVisibility(VISIBLE);
            headerView.setText(overTrigger ? R.string.pull_refresh_release : R.string.pull_refresh_pull);
        } else {
            content.setTranslationY(Math.min(0, dragStartOffset + dy / 2));
            footerView.setVisibility(VISIBLE);
            footerView.setText(overTrigger ? R.string.pull_load_release : R.string.pull_load_pull);
        }
    }

    private void endDrag(int direction, float dy) {
        View content = getContentView();
        // Releasing short of triggerDistance, or past the start in the opposite direction, returns
        // the content.
        if (direction == DRAG_DOWN && dy >= triggerDistance) {
            state = STATE_REFRESHING;
            headerView.setVisibility(VISIBLE);
            headerView.setText(R.string.pull_refresh_refreshing);
            if (content != null) {
                content.animate().translationY(holdOffset).setDuration(ANIMATION_DURATION);
            }
            // The listener may call refreshFinish at once; the state is already set for it.
            onRefreshListener.onRefresh(this);
        } else if (direction == DRAG_UP && -dy >= triggerDistance) {
            state = STATE_LOADING;
            footerView.setVisibility(VISIBLE);
            footerView.setText(R.string.pull_load_loading);
            if (content != null) {
                content.animate().translationY(-holdOffset).setDuration(ANIMATION_DURATION);
            }
            onRefreshListener.onLoadMore(this);
        } else {
            resetContent();
        }
    }

    /**
     * 内容回到原位，结束后隐藏提示
     */
    private void resetContent() {
        // Without a content child the hints are hidden at once; otherwise only when the animation
        // reaches 0.
        View content = getContentView();
        if (content == null) {
            hideHints();
            return;
        }
        content.animate().translationY(0).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                hideHints();
            }
        });
    }

    private void hideHints() {
        // A pull that started meanwhile keeps its hint.
        if (state == STATE_IDLE && dragDirection == DRAG_NONE) {
            headerView.setVisibility(INVISIBLE);
            footerView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 第一个列表类的子 View，没有时取第一个子 View（提示 View 除外）
     */
    private View getContentView() {
        // Header and footer are skipped; the first RecyclerView, AbsListView or ScrollView child
        // wins, else the first other child, else null.
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) {
                continue;
            }
            if (isScrollable(child)) {
                return child;
            }
            if (first == null) {
                first = child;
            }
        }
        return first;
    }

    /**
     * 判断能否继续滚动的 View：内容本身，或其中第一个列表类的 View
     */
    private View findScrollTarget(View content) {
        // Depth-first: a non-group view is returned as is, and a group returns its first
        // scrollable descendant, or itself if none, in which case the group is asked whether it
        // can scroll.
        if (isScrollable(content) || !(content instanceof ViewGroup)) {
            return content;
        }
        ViewGroup group = (ViewGroup) content;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findScrollTarget(group.getChildAt(i));
            if (isScrollable(found)) {
                return found;
            }
        }
        return content;
    }

    private static boolean isScrollable(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling also drops the end action, so hideHints does not run after detaching.
        View content = getContentView();
        if (content != null) {
            content.animate().cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 下拉刷新、上拉加载的回调
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
