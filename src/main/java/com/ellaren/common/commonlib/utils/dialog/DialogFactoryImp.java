/*
 * Creates dialog fragments, all of them DialogFragmentCustom instances, without showing them; the
 * caller shows the returned fragment. The common dialog attaches an inflate callback that fills
 * title, message and button texts from string resource ids and wires both buttons to the
 * DialogConfirmCallback, closing the dialog after each.
 */
package com.ellaren.common.commonlib.utils.dialog;

import android.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.ellaren.zlmc.R;

/**
 * DialogFactory 的实现：通用对话框、自定义对话框、加载中对话框，都是自定义布局的对话框
 */
public class DialogFactoryImp implements DialogFactory {

    public DialogFactoryImp() {
    }

    /**
     * 通用对话框：左右两个按钮、标题、内容。文字资源为 0 时隐藏对应的 View，按钮回调后关闭对话框
     */
    @Override
    public DialogFragment showCommonDialog(final DialogConfirmCallback callback, final int leftText, final int rightText,
                                           final int title, final int message) {
        // The inflate callback is set here, before the caller shows the fragment, because
        // onCreateView is where it runs.
        final DialogFragmentCustom dialog = DialogFragmentCustom.newInstance(R.layout.dialog_common);
        dialog.setInflteCallBack(new DialogFragmentCustom.InflateViewCallBack() {
            @Override
            public void inflate(View view) {
                setTextOrHide(view.findViewById(R.id.dialog_common_title), title);
                setTextOrHide(view.findViewById(R.id.dialog_common_message), message);
                setTextOrHide(view.findViewById(R.id.dialog_common_left), leftText);
                setTextOrHide(view.findViewById(R.id.dialog_common_right), rightText);
                view.findViewById(R.id.dialog_common_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs before close, so it can still use the dialog or
                        // dismiss it itself.
                        callback.leftCallback();
                        close(dialog);
                    }
                });
                view.findViewById(R.id.dialog_common_right).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.rightCallback();
                        close(dialog);
                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public DialogFragment showCustomDialog(int layoutId) {
        return DialogFragmentCustom.newInstance(layoutId);
    }

    @Override
    public DialogFragment showProgressDialog() {
        return DialogFragmentCustom.newInstance(R.layout.dialog_progress);
    }

    /**
     * An id of 0 hides the view with GONE so it takes no space; e.g. message 0 gives a
     * title-and-buttons dialog. A hidden button keeps its listener but cannot be tapped.
     */
    private static void setTextOrHide(TextView textView, int resId) {
        if (resId == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(resId);
        }
    }

    // The callback may already have dismissed it (cancelCommonDialog); a second dismiss is a no-op.
    private static void close(DialogFragment dialog) {
        // dismissAllowingStateLoss still closes the dialog after the activity has saved its state,
        // where dismiss would throw.
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
