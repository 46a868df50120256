/*
 * Plays a staggered slide-in and fade-in on RecyclerView items as they are bound. animateItmeView
 * first ends any animation still running on the view, then builds the animators, then hands them
 * to setViewAnimator. setViewAnimator animates only positions beyond the last one animated, so
 * scrolling back does not replay. The running AnimatorSet is stored by the view's hashCode, so a
 * recycled view ends its old animation before starting a new one. Delays depend on the first
 * animated position and the first start time, which are never reset. The delay code casts the
 * layout manager to LinearLayoutManager, so it requires that class or a subclass such as
 * GridLayoutManager.
 */
package com.ellaren.zlmc.common.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.ellaren.common.commonlib.utils.LogUtil;
import com.ellaren.common.commonlib.utils.ScreenUtils;

public class RecyclerViewAnimatorUtil {
    
    private static final int INITIAL_DELAY_MILLIS = 150;
    private static final int DEFAULT_ANIMATION_DELAY_MILLIS = 100;
    private static final int DEFAULT_ANIMATION_DURATION_MILLIS = 300;
    @NonNull
    private final RecyclerView mRecyclerView;
    /**
     * One running AnimatorSet per item view, keyed by the view's hashCode.
     */
    private final SparseArray<Animator> mAnimators;
    private int mInitialDelayMillis;
    private int mAnimationDelayMillis;
    private int mAnimationDurationMillis;
    /**
     * Highest position animated so far, starting at -1; positions at or below it are skipped.
     */
    private int mLastAnimatedPosition;
    private int mFirstAnimatedPosition;
    /**
     * Uptime of the first animation start, used to shorten the initial cascade by the time already
     * passed; -1 until the first start.
     */
    private long mAnimationStartMillis;
    private boolean mIsCanAnimate = true;
    
    public RecyclerViewAnimatorUtil(@NonNull RecyclerView recyclerView) {
        this.mAnimators = new SparseArray<>();
        this.mInitialDelayMillis = INITIAL_DELAY_MILLIS;
        this.mAnimationDelayMillis = DEFAULT_ANIMATION_DELAY_MILLIS;
        this.mAnimationDurationMillis = DEFAULT_ANIMATION_DURATION_MILLIS;
        this.mIsCanAnimate = true;
        this.mRecyclerView = recyclerView;
        this.mAnimationStartMillis = -1L;
        this.mFirstAnimatedPosition = -1;
        this.mLastAnimatedPosition = -1;
    }
    
    /**
     * 启用动画
     */
    public void enableAnimations() {
        this.mIsCanAnimate = true;
    }
    
    /**
     * 禁用动画
     */
    public void disableAnimations() {
        this.mIsCanAnimate = false;
    }
    
    /**
     * 设置动画延时时长
     * @param animationDelayMillis 每个Item依次
     */
    public void setAnimationDelayMillis(int animationDelayMillis) {
        this.mAnimationDelayMillis = animationDelayMillis;
    }
    
    /**
     * 设置动画时长
     * @param animationDurationMillis 每个Item动画时长
     */
    public void setAnimationDurationMillis(int animationDurationMillis) {
        this.mAnimationDurationMillis = animationDurationMillis;
    }
    
    /**
     * 从右侧滑入并淡入显示item
     */
    public void animateItmeView(View itemView, int position) {
        //复位 取消视图动画
        cancelExistingAnimation(itemView);
        //添加动画属性
        Animator[] animator = addAnimators(new ObjectAnimator[]{ObjectAnimator.ofFloat(itemView, "translationX", ScreenUtils.getScreenWidth(itemView.getContext()), 0)}, ObjectAnimator.ofFloat(itemView, "alpha", 0, 1));
        //执行动画
        setViewAnimator(position, itemView, animator);
    }
    
    /**
     * 复位 取消视图动画
     * @param holder
     */
    public void cancelExistingAnimation(@NonNull View holder) {
        int key = holder.hashCode();
        Animator animator = mAnimators.get(key);
        if (animator != null) {
            animator.end();
            mAnimators.remove(key);
        }
    }
    
    /**
     * 执行动画
     * @param position  位置
     * @param holder    ViewHolder
     * @param animators 动画属性
     */
    public void setViewAnimator(int position, @NonNull View holder, @NonNull Animator[] animators) {
        // When disabled, the view keeps its current alpha and position untouched.
        if (!mIsCanAnimate) {
            return;
        }
        if (position <= mLastAnimatedPosition) {
            return;
        }
        // Fixes the base for later delay calculations; only the first animated position sets it.
        if (mFirstAnimatedPosition == -1) {
            mFirstAnimatedPosition = position;
        }
        startViewAnimator(position, holder, animators);
        mLastAnimatedPosition = position;
    }
    
    private void startViewAnimator(int position, @NonNull View holder, @NonNull Animator[] animators) {
        if (mAnimationStartMillis == -1) {
            mAnimationStartMillis = SystemClock.uptimeMillis();
        }
        // Hides the view at once, because the delayed set would otherwise show it at full opacity
        // until its alpha animator starts.
        ViewCompat.setAlpha(holder, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setStartDelay(calculateItemAnimationDelay(position));
        animatorSet.setDuration(this.mAnimationDurationMillis);
        animatorSet.start();
        mAnimators.put(holder.hashCode(), animatorSet);
    }
    
    /**
     * 计算动画延时时长 key ： mAnimationDelayMillis（每个Item依次延迟） mAnimationStartMillis（开始时间） mInitialDelayMillis（初始化等待时长）
     * @param position 当前位置
     * @return 延迟时长
     */
    @SuppressLint("NewApi")
    private int calculateItemAnimationDelay(int position) {
        int lastVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        int firstVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // Counts items already animated past the last completely visible one, so the range grows
        // with the cascade.
        lastVisiblePosition = mLastAnimatedPosition > lastVisiblePosition ? mLastAnimatedPosition : lastVisiblePosition;
        int visibleRange = lastVisiblePosition - firstVisiblePosition;
        int delays;
        // Chooses between two delays. Worked numbers with defaults (delay 100, initial 150): with
        // items 0 to 5 visible, range 5 and first 0. Position 8 gives 6 < 7, so this branch yields
        // 100. In a 3-column grid that becomes 100 + 100 * (8 % 3) = 300.
        if (visibleRange + 1 < position - 1 - mFirstAnimatedPosition) {
            delays = mAnimationDelayMillis;
            if (mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int columns = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
                delays += mAnimationDelayMillis * (position % columns);
            }
            LogUtil.d(RecyclerViewAnimatorUtil.class.getName(), "position==" + position + "下一页延迟时间=" + delays);
        } else {
            // Initial cascade: 400 ms after the first start, position 3 gets 150 + 3 * 100 - 400 =
            // 50 ms; results below 0 are clamped to 0.
            int itemAnimation = (position - mFirstAnimatedPosition) * mAnimationDelayMillis;
            delays = Math.max(0, (int) ((-SystemClock.uptimeMillis() + mAnimationStartMillis) + mInitialDelayMillis + itemAnimation));
            LogUtil.d(RecyclerViewAnimatorUtil.class.getName(), "position==" + position + "初始化延迟时间=" + delays);
        }
        return delays;
    }
    
    /**
     * 把alpha动画追加到动画数组末尾
     */
    public Animator[] addAnimators(@NonNull Animator[] animators, @NonNull Animator alpha) {
        // For one translation animator the result is two entries: the translation first, then
        // alpha.
        Animator[] animatorsNew = new Animator[animators.length + 1];
        int length = animators.length;
        int i = 0;
        for (int j = 0; j < length; j++) {
            animatorsNew[i] = animators[j];
            i++;
        }
        animatorsNew[animatorsNew.length - 1] = alpha;
        return animatorsNew;
    }
}
