/*
 * Animates a TextView's text so it counts up from zero to a target number, formatted as money,
 * over a set duration. A caller picks the target with one of the setAnimationNum overloads, which
 * also choose whole or fractional steps. The caller can then set the duration and an end listener,
 * and finally calls startAnimation. The running state is shared by both animation paths and is
 * cleared on the frame whose fraction reaches 1, which is also when the listener fires.
 */
package com.ellaren.common.commonlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ellaren.common.commonlib.utils.StringUtil;

public class AnimationTextView extends TextView {
    private static final int STOPPED = 0;
    private static final int RUNNING = 1;

    private int mAnimationState = STOPPED;
    private float fromNumber;
    private long time = 1200;
    /**
     * 1 selects the integer animation and 2 the float one; 2 is the default.
     */
    private int numberType = 2;
    private AnimationEndListener mEndListener = null;
    private float toNumber;
    /**
     * Text shown on the final float frame in place of the animated value; only the float overload
     * sets it.
     */
    private String toNumberS;

    public interface AnimationEndListener{
        void onEndFinish();
    }

    public AnimationTextView(Context context) {
        super(context);
    }

    public AnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets a fractional target and the string to display when the count ends, and always restarts
     * from zero. For example, with num 12.5 the last frame shows nums instead of the formatted
     * float.
     */
    public AnimationTextView setAnimationNum(float num,String nums) {
        this.toNumber = num;
        this.numberType = 2;
        this.fromNumber = 0;
        this.toNumberS=nums;
        return this;
    }

    public AnimationTextView setAnimationNum(int num) {
        this.toNumber = num;
        this.numberType = 1;
        this.fromNumber = 0;
        return this;
    }

    public AnimationTextView setAnimationDuration(long time) {
        this.time = time;

        return this;
    }

    public void startAnimation() {
        // A call made while an animation runs is ignored rather than restarting it.
        if (!isRunning()) {
            mAnimationState = RUNNING;

            if (numberType == 1) {
                startInt();
            } else {
                startFloat();
            }
        }
    }

    public boolean isRunning() {
        return mAnimationState == RUNNING;
    }

    private void startFloat() {
        ValueAnimator animator = ValueAnimator.ofFloat(fromNumber, toNumber);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                // Each frame's float is parsed back into a double and turned into a string again
                // before it is formatted.
                String s = StringUtil.formatMoneyWithSymbol("" + Double.parseDouble(valueAnimator.getAnimatedValue().toString()));
                setText(s);
                // On the last frame the animated float equals toNumber, so both render alike (for
                // example "12.5"), and the caller's string replaces the computed text.
                if (valueAnimator.getAnimatedValue().toString()
                        .equalsIgnoreCase(toNumber+"")) {
                    s = StringUtil.formatMoneyWithSymbol(toNumberS);
                    setText(s);
                }
                // A fraction of 1 marks the last frame, so the state is reset here and a new
                // startAnimation can proceed.
                if (valueAnimator.getAnimatedFraction() >= 1)
                {
                    mAnimationState = STOPPED;
                    if(mEndListener != null) mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    private void startInt() {
        // Both ends are cast to int, which truncates toward zero, so a target of 7 counts through
        // the whole numbers from 0 to 7.
        ValueAnimator animator = ValueAnimator.ofInt((int)fromNumber,(int)toNumber);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator)
            {
                setText(StringUtil.formatMoneyWithSymbol(valueAnimator.getAnimatedValue()
                        .toString()));
                if (valueAnimator.getAnimatedFraction() >= 1)
                {
                    mAnimationState = STOPPED;
                    if(mEndListener != null) mEndListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    public void setAnimationEndListener(AnimationEndListener endListener) {
        this.mEndListener = endListener;
    }

}
