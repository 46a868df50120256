/*
 * A button that, once startCountDown is called, disables itself and counts down 60 seconds in
 * one-second steps, showing the remaining seconds beside a resend prompt. When the count ends it
 * shows a retry prompt, re-enables itself and notifies the optional TimerCompleteListener. endFlag
 * lets outside code ask whether a countdown is still in progress. Detaching the button from its
 * window cancels the latest timer.
 */
package com.ellaren.common.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.util.AttributeSet;

import com.creditease.fingertip.fingertiplib.R;

/**
 * 带倒计时的button
 * 默认一分钟
 */
public class CountDownTimerButton extends AppCompatButton {

    /**
     * Total countdown length and tick spacing, both in milliseconds: 60 000 and 1 000.
     */
    private static final long MILLIS_IN_FUTURE = 60 * 1000;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    private Drawable mNormalBackground;
    private Drawable mDisableBackground;

    private TimerCompleteListener timerCompleteListener;
    private CountDownTimer countDownTimer;

    // 标记倒计时是否已结束
    private boolean endFlag = true;
    public CountDownTimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public CountDownTimerButton(Context context) {
        this(context, null);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads the two background drawables from the view's XML attributes. recycle returns the
        // TypedArray to the framework, so it must come after both reads.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerButtonAttr);
        mNormalBackground = ta.getDrawable(R.styleable.CountDownTimerButtonAttr_normalBackground);
        mDisableBackground = ta.getDrawable(R.styleable.CountDownTimerButtonAttr_disableBackground);
        ta.recycle();
    }

    public void startCountDown() {
        setEnabled(false);
        // Each call builds and starts a new timer and keeps only that timer's reference, which
        // onDetachedFromWindow uses.
        countDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                setEndFlag(false);
                // Integer division floors the remaining time, so 59 400 ms shows as 59s.
                String format = "<font color=\"#FF604F\">"+(millisUntilFinished / 1000) + "s" + "</font><font color=\"#9B9B9B\">"+"重新发送"+"</font>";
                    setText(Html.fromHtml(format));

            }

            @Override
            public void onFinish() {
                setEndFlag(true);
                setText(Html.fromHtml("重新获取"));
                // The retry text gets its color from setTextColor, whereas the tick text was
                // colored by its inline font tags.
                setTextColor(getResources().getColor(R.color.color_FF604F));
                setEnabled(true);
                if (timerCompleteListener != null)
                    timerCompleteListener.timerComplete();
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The screen is gone: its countdown stops with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setTimerCompleteListener(TimerCompleteListener timerCompleteListener) {
        this.timerCompleteListener = timerCompleteListener;
    }

    public boolean isEndFlag() {
        return endFlag;
    }

    public void setEndFlag(boolean endFlag) {
        this.endFlag = endFlag;
    }

    public interface TimerCompleteListener {
        void timerComplete();
    }
}
