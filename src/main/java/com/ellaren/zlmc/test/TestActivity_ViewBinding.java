/*
 * Generated binding for TestActivity. The constructor looks up eight clickable views in the source
 * view, assigns the six that have fields in TestActivity, and gives every one a debouncing click
 * listener that forwards to Onclick. Each view is also kept in a private field here so that unbind
 * can detach its listener. unbind calls the base unbind, then clears the activity's button fields
 * and those listeners.
 */
package com.ellaren.zlmc.test;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class TestActivity_ViewBinding<T extends TestActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * References kept only for unbind; buyerpurchaseClick and releasesupplyClick are the sole
     * handle on the two views that TestActivity has no field for.
     */
    private View showpostClick;
    private View loginClick;
    private View tabbarClick;
    private View showloadingClick;
    private View showconfirmdialogClick;
    private View showcustomdialogClick;
    private View buyerpurchaseClick;
    private View releasesupplyClick;


    @UiThread
    public TestActivity_ViewBinding(T target, View source) {
        super(target, source);

        // One local is reused for each lookup: find the view, cast it to Button for the field,
        // remember it, then attach the listener.
        View view;
        // The description string appears in the exception thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.showpost, "field 'showpost' and method 'Onclick'");
        target.showpost = Utils.castView(view, R.id.showpost, "field 'showpost'", Button.class);
        showpostClick = view;
        // DebouncingOnClickListener drops further clicks until the main thread has processed the
        // current one, so a rapid double tap runs Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is captured by the listener, so the view holds a reference to the
                // activity until unbind removes the listener.
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'Onclick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabbar, "field 'tabbar' and method 'Onclick'");
        target.tabbar = Utils.castView(view, R.id.tabbar, "field 'tabbar'", Button.class);
        tabbarClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.showloading, "field 'showloading' and method 'Onclick'");
        target.showloading = Utils.castView(view, R.id.showloading, "field 'showloading'", Button.class);
        showloadingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.showconfirmdialog, "field 'showconfirmdialog' and method 'Onclick'");
        target.showconfirmdialog = Utils.castView(view, R.id.showconfirmdialog, "field 'showconfirmdialog'", Button.class);
        showconfirmdialogClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.showcustomdialog, "field 'showcustomdialog' and method 'Onclick'");
        target.showcustomdialog = Utils.castView(view, R.id.showcustomdialog, "field 'showcustomdialog'", Button.class);
        showcustomdialogClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        // These two views have no field in TestActivity, so the view is not cast and only the
        // listener is set.
        view = Utils.findRequiredView(source, R.id.buyerpurchase, "method 'Onclick'");
        buyerpurchaseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.releasesupply, "method 'Onclick'");
        releasesupplyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind so the activity's fields can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        // Only the six Button fields exist on the activity; the other two views are handled below
        // through their stored references.
        target.showpost = null;
        target.login = null;
        target.tabbar = null;
        target.showloading = null;
        target.showconfirmdialog = null;
        target.showcustomdialog = null;

        // Removing each listener ends the view's reference to the activity through the captured
        // target, and nulling the field drops this binding's own reference.
        showpostClick.setOnClickListener(null);
        showpostClick = null;
        loginClick.setOnClickListener(null);
        loginClick = null;
        tabbarClick.setOnClickListener(null);
        tabbarClick = null;
        showloadingClick.setOnClickListener(null);
        showloadingClick = null;
        showconfirmdialogClick.setOnClickListener(null);
        showconfirmdialogClick = null;
        showcustomdialogClick.setOnClickListener(null);
        showcustomdialogClick = null;
        buyerpurchaseClick.setOnClickListener(null);
        buyerpurchaseClick = null;
        releasesupplyClick.setOnClickListener(null);
        releasesupplyClick = null;
    }
}
