/*
 * Binds the layout's views to the activity's fields. The constructor looks up the title, time,
 * click-count and WebView views by id in the source view and assigns them with their types. unbind
 * clears the same four fields after the base class unbinds.
 */
package com.ellaren.zlmc.tabfragment.newsInformationdetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class NewsInformationDetailsActivity_ViewBinding<T extends NewsInformationDetailsActivity>extends BaseActivity_ViewBinding<T> {

    @UiThread
    public NewsInformationDetailsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an exception when the id is missing or its view has a
        // different type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);

        target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    }

    @Override
    public void unbind() {
        NewsInformationDetailsActivity target = this.target;
        super.unbind();

        target.tv_title = null;
        target.tv_time = null;
        target.tv_click = null;
        target.wv_content = null;
    }
}
