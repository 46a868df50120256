/*
 * Dialog fragment whose content is a layout id kept in its arguments. newInstance stores the id,
 * onCreate removes the title bar, and onCreateView inflates the layout and hands the view to the
 * InflateViewCallBack given to setInflteCallBack. The callback is a plain field, so it must be set
 * before the view is created.
 */
package com.ellaren.common.commonlib.utils.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义布局的对话框，布局加载后通过 InflateViewCallBack 交给调用方
 */
public class DialogFragmentCustom extends DialogFragment {

    /**
     * Package-visible so DialogBottomQualityView stores its layout id under the same key.
     */
    static final String KEY_LAYOUT_ID = "layoutId";

    private InflateViewCallBack inflateViewCallBack;

    /**
     * The public no-argument constructor lets the system re-create the fragment; the layout id
     * then comes back from the arguments.
     */
    public DialogFragmentCustom() {
    }

    /**
     * @param layoutId 对话框内容布局
     */
    public static DialogFragmentCustom newInstance(int layoutId) {
        DialogFragmentCustom dialog = new DialogFragmentCustom();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT_ID, layoutId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setInflteCallBack(InflateViewCallBack inflateViewCallBack) {
        this.inflateViewCallBack = inflateViewCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No arguments or a zero id fall back to the superclass view, so nothing is inflated and
        // the callback does not run.
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(KEY_LAYOUT_ID);
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // With attachToRoot false the inflater only builds the view; the fragment attaches it.
        View view = inflater.inflate(layoutId, container, false);
        // After a re-creation by the system the callback is gone; the layout is still shown.
        if (inflateViewCallBack != null) {
            inflateViewCallBack.inflate(view);
        }
        return view;
    }

    /**
     * 布局加载完成的回调
     */
    public interface InflateViewCallBack {
        void inflate(View view);
    }
}
