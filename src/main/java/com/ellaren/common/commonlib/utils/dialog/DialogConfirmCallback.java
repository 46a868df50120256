package com.ellaren.common.commonlib.utils.dialog;

/**
 * 通用对话框的按钮回调
 */
public interface DialogConfirmCallback {

    /**
     * 左边按钮（取消）
     */
    void leftCallback();

    /**
     * 右边按钮（确定）
     */
    void rightCallback();
}
