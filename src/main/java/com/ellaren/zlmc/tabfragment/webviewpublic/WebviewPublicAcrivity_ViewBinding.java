/*
 * Generated view binding that looks up the required R.id.labour_web WebView in the source view,
 * assigns it to the activity's wv field, and clears that field on unbind.
 */
package com.ellaren.zlmc.tabfragment.webviewpublic;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class WebviewPublicAcrivity_ViewBinding<T extends WebviewPublicAcrivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public WebviewPublicAcrivity_ViewBinding(T target, View source) {
        super(target, source);

        target.wv = Utils.findRequiredViewAsType(source, R.id.labour_web, "field 'wv'", WebView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so wv can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.wv = null;
    }
}
