// Stand-in for the SwipeMenuItem of the outside swipe-menu library (com.libswipeview.swipe),
// written from this app's callers: one button of a row's swipe menu.
package com.libswipeview.swipe;

import android.content.Context;
import android.graphics.Color;

/**
 * One menu button: a text on a background, of a given size in pixels. The setters chain.
 */
public class SwipeMenuItem {

    private int backgroundRes;
    /** 0: as wide as the text */
    private int width;
    /** 0: as high as the row */
    private int height;
    private int textColor = Color.BLACK;
    private String text;

    public SwipeMenuItem(Context context) {
    }

    /**
     * @param resId a drawable resource (a colour or a selector)
     */
    public SwipeMenuItem setBackgroundDrawable(int resId) {
        this.backgroundRes = resId;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    int getBackgroundRes() {
        return backgroundRes;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    int getTextColor() {
        return textColor;
    }

    String getText() {
        return text;
    }
}
