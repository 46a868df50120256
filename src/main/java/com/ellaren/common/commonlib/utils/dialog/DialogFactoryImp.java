package com.ellaren.common.commonlib.utils.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ellaren.zlmc.R;

/**
 * DialogFactory 的实现：通用对话框、自定义对话框、加载中对话框
 */
public class DialogFactoryImp implements DialogFactory {

    public DialogFactoryImp() {
    }

    @Override
    public DialogFragment showCommonDialog(DialogConfirmCallback callback, int leftText, int rightText, int title, int message) {
        return CommonDialogFragment.newInstance(callback, leftText, rightText, title, message);
    }

    @Override
    public DialogFragment showCustomDialog(int layoutId) {
        return DialogFragmentCustom.newInstance(layoutId);
    }

    @Override
    public DialogFragment showProgressDialog() {
        return new ProgressDialogFragment();
    }

    /**
     * 通用对话框：标题、内容、左右两个按钮。文字资源为 0 时隐藏对应的 View
     */
    public static class CommonDialogFragment extends DialogFragment {

        private static final String KEY_LEFT = "left";
        private static final String KEY_RIGHT = "right";
        private static final String KEY_TITLE = "title";
        private static final String KEY_MESSAGE = "message";

        private DialogConfirmCallback callback;

        public CommonDialogFragment() {
        }

        static CommonDialogFragment newInstance(DialogConfirmCallback callback, int leftText, int rightText, int title, int message) {
            CommonDialogFragment dialog = new CommonDialogFragment();
            Bundle args = new Bundle();
            args.putInt(KEY_LEFT, leftText);
            args.putInt(KEY_RIGHT, rightText);
            args.putInt(KEY_TITLE, title);
            args.putInt(KEY_MESSAGE, message);
            dialog.setArguments(args);
            dialog.callback = callback;
            return dialog;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_common, container, false);
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            setTextOrHide((TextView) view.findViewById(R.id.dialog_common_title), args.getInt(KEY_TITLE));
            setTextOrHide((TextView) view.findViewById(R.id.dialog_common_message), args.getInt(KEY_MESSAGE));
            setTextOrHide((TextView) view.findViewById(R.id.dialog_common_left), args.getInt(KEY_LEFT));
            setTextOrHide((TextView) view.findViewById(R.id.dialog_common_right), args.getInt(KEY_RIGHT));
            view.findViewById(R.id.dialog_common_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.leftCallback();
                    }
                    close();
                }
            });
            view.findViewById(R.id.dialog_common_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.rightCallback();
                    }
                    close();
                }
            });
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            Window window = dialog == null ? null : dialog.getWindow();
            if (window != null) {
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        private void setTextOrHide(TextView textView, int resId) {
            if (resId == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(resId);
            }
        }

        // The callback may already have dismissed it (cancelCommonDialog); a second dismiss is a no-op.
        private void close() {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * 加载中对话框
     */
    public static class ProgressDialogFragment extends DialogFragment {

        public ProgressDialogFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.dialog_progress, container, false);
        }
    }
}
