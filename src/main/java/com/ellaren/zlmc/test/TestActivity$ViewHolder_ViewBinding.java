/*
 * Generated binding for TestActivity.ViewHolder: the constructor finds the three dialog TextViews
 * in the inflated view and stores them in the holder, and unbind nulls them and drops the target.
 */
package com.ellaren.zlmc.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class TestActivity$ViewHolder_ViewBinding<T extends TestActivity.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TestActivity$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws at once if the id is absent from source or the view is not
        // a TextView.
        target.dialogCommonTitle = Utils.findRequiredViewAsType(source, R.id.dialog_common_title, "field 'dialogCommonTitle'", TextView.class);
        target.dialogCommonMessage = Utils.findRequiredViewAsType(source, R.id.dialog_common_message, "field 'dialogCommonMessage'", TextView.class);
        target.dialogCommonRight = Utils.findRequiredViewAsType(source, R.id.dialog_common_right, "field 'dialogCommonRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call lands here, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dialogCommonTitle = null;
        target.dialogCommonMessage = null;
        target.dialogCommonRight = null;

        this.target = null;
    }
}
