/*
 * Butter Knife binding for the list holder. On construction it looks up the holder's text, image
 * and container views by id and stores them in the holder's fields; on unbind it nulls those
 * fields and its own target. A missing id, or a view of the wrong type, makes construction throw.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class ApplicationListAdapter$ViewHolder_ViewBinding<T extends ApplicationListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ApplicationListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.interent_text = Utils.findRequiredViewAsType(source, R.id.interent_text, "field 'interent_text'", TextView.class);
        target.interent_img = Utils.findRequiredViewAsType(source, R.id.interent_img, "field 'interent_img'", ImageView.class);
        target.item_function_entrance_linearlayout = Utils.findRequiredViewAsType(source, R.id.item_function_entrance_linearlayout, "field 'item_function_entrance_linearlayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.interent_text = null;
        target.interent_img = null;
        target.item_function_entrance_linearlayout = null;

        this.target = null;
    }
}
