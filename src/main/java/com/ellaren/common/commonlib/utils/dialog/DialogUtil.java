/*
 * Keeps one process-wide instance that builds dialogs through a DialogFactoryImp and shows them on
 * a FragmentManager the caller passes in. Common and custom dialogs share one slot and the
 * progress dialog has its own slot. Each cancel method therefore dismisses only the most recently
 * shown dialog of its kind, and does nothing until a show call has filled that slot.
 */
package com.ellaren.common.commonlib.utils.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * @Description: Dialog的util类
 */

public class DialogUtil {


    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares the same dialog slots.
     */
    private volatile static DialogUtil dialogUtil = new DialogUtil();
    private static DialogFactory dialogFactory;
    private WeakReference<FragmentManager> weakReference;
    private DialogFragment commonDialog;
    private DialogFragment progressDialog;

    private DialogUtil() {
        dialogFactory = new DialogFactoryImp();

    }

    public static DialogUtil getInstance() {
        return dialogUtil;
    }

    public void showCommonDialog(FragmentManager manager, boolean cancelable, DialogConfirmCallback dialogConfirmCallback, int leftText, int rightText, int title, int message) {
        // Replaces whatever commonDialog held, so an earlier common or custom dialog can no longer
        // be dismissed through cancelCommonDialog.
        commonDialog = dialogFactory.showCommonDialog(dialogConfirmCallback, leftText, rightText, title, message);
        commonDialog.show(manager, "");
        commonDialog.setCancelable(cancelable);
    }

    public View showCustomDialog(int layoutId, FragmentManager manager, boolean isCancelable, DialogFragmentCustom.InflateViewCallBack inflateViewCallBack) {
        // The cast on the next line requires the factory to return a DialogFragmentCustom for a
        // layout id. The callback is registered before show, so it is already set when the commit
        // runs.
        commonDialog = dialogFactory.showCustomDialog(layoutId);
        ((DialogFragmentCustom) commonDialog).setInflteCallBack(inflateViewCallBack);
        commonDialog.show(manager, "");
        // show() only commits; running the commit now creates the view returned below.
        manager.executePendingTransactions();
        commonDialog.setCancelable(isCancelable);
        return commonDialog.getView();
    }

    public void cancelCommonDialog() {
        // Null means no common or custom dialog has been shown yet; a hidden dialog is left alone.
        if (commonDialog != null && !commonDialog.isHidden()) {
            commonDialog.dismiss();
        }
    }

    public void showProgressDialog(FragmentManager manager, boolean cancelable) {
        progressDialog = dialogFactory.showProgressDialog();
        progressDialog.show(manager, "");
        progressDialog.setCancelable(cancelable);
    }

    public void cancelProgressDialog() {
        if (progressDialog != null && !progressDialog.isHidden()) {
            progressDialog.dismiss();
        }
    }
}
