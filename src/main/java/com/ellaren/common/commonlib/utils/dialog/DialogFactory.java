package com.ellaren.common.commonlib.utils.dialog;

import android.app.DialogFragment;

/**
 * 创建对话框
 */
public interface DialogFactory {

    /**
     * 通用对话框。参数顺序按调用方实际传入的顺序：左按钮文字、右按钮文字、标题、内容（0 表示不显示）
     */
    DialogFragment showCommonDialog(DialogConfirmCallback callback, int leftText, int rightText, int title, int message);

    /**
     * 自定义布局的对话框，返回 DialogFragmentCustom
     */
    DialogFragment showCustomDialog(int layoutId);

    /**
     * 加载中对话框
     */
    DialogFragment showProgressDialog();
}
