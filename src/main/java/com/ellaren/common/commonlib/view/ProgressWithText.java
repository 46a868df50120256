/*
 * A ProgressBar that draws its progress as a white percentage label centered over the bar.
 * setText(int) turns a progress value into the label and onDraw measures and centers it, so the
 * label must be set before the first draw.
 */
package com.ellaren.common.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 带进度百分数的自定义控件
 */

public class ProgressWithText extends ProgressBar {

    private static final int TEXT_SIZE = 25;

    private Paint mPaint;
    private String text;

    public ProgressWithText(Context context) {
        super(context);
        initText();
    }

    public ProgressWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText();
    }

    public ProgressWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);

        super.setProgress(100);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        // Subtracting the center of the text bounds, not half the width, centers the label both
        // ways. drawText's y is the baseline and the bounds sit above it, so centerY is negative
        // and moves the text down.
        int x = getWidth() / 2 - rect.centerX();
        int y = getHeight() / 2 - rect.centerY();
        canvas.drawText(text, x, y, mPaint);
    }

    private void initText() {
        mPaint = new Paint();

        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TEXT_SIZE);
    }

    private void setText() {
        setText(getProgress());
    }

    public void setText(int progress) {
        // Multiplies before dividing to keep integer precision: progress 37 with max 200 gives
        // 3700 / 200 = 18%.
        text = String.valueOf(progress * 100 / getMax()) + "%";
    }
}
