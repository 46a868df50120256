/*
 * Shows a custom-layout dialog fragment as a sheet at the bottom of the screen. newInstance stores
 * the layout id in the arguments under the parent's key, the parent inflates it and runs the
 * inflate callback, and onStart reshapes the dialog window once the dialog exists.
 */
package com.ellaren.common.commonlib.utils.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 底部弹出的对话框：铺满屏幕宽度，贴在屏幕底部，内容为给定的布局，
 * 布局加载后通过 InflateViewCallBack 交给调用方设置点击事件
 */
public class DialogBottomQualityView extends DialogFragmentCustom {

    /**
     * @param layoutId 对话框内容布局
     */
    public static DialogBottomQualityView newInstance(int layoutId) {
        // Builds this subclass instead of calling the parent's newInstance, which would return a
        // plain DialogFragmentCustom without the bottom window setup.
        DialogBottomQualityView dialog = new DialogBottomQualityView();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT_ID, layoutId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled after super.onStart; the dialog and its window are both checked for
        // null before use.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // No frame around the content, full width, at the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
