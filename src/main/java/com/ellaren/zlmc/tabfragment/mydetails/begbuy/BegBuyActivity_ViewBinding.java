/*
 * Binds the buy-request activity's views from a source view into the target's fields and sends
 * back-button clicks to the target's onClick. The constructor runs the base binding first, then
 * looks up each required view by id and casts it to the field's type. The back-button view is also
 * kept in this binding so unbind can detach its listener. unbind runs the base unbind, then nulls
 * every field set here and removes the click listener.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;

public class BegBuyActivity_ViewBinding<T extends BegBuyActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held as a plain View so unbind can still reach the back button after target.iv_back has been
     * nulled.
     */
    private View ivBackView;

    @UiThread
    public BegBuyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.begbuyRv = Utils.findRequiredViewAsType(source, R.id.begbuy_rv, "field 'begbuyRv'", RichRecyclerView.class);
        target.shelvesPulllayout = Utils.findRequiredViewAsType(source, R.id.shelves_pulllayout, "field 'shelvesPulllayout'", PullToRefreshLayout.class);
        target.rlShelves = Utils.findRequiredViewAsType(source, R.id.rl_shelves, "field 'rlShelves'", RelativeLayout.class);
        target.rlOffShelf = Utils.findRequiredViewAsType(source, R.id.rl_off_shelf, "field 'rlOffShelf'", RelativeLayout.class);
        target.offShelfPulllayout = Utils.findRequiredViewAsType(source, R.id.off_shelf_pulllayout, "field 'offShelfPulllayout'", PullToRefreshLayout.class);
        target.mbegbuyRv = Utils.findRequiredViewAsType(source, R.id.mbegbuy_rv, "field 'mbegbuyRv'", RichRecyclerView.class);
        View view;
        // The back button is looked up once as a View and then cast, because the same View is
        // needed both for the typed field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been reset, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.begbuyRl = Utils.findRequiredViewAsType(source, R.id.begbuy_rl, "field 'begbuyRl'", RelativeLayout.class);
        target.noDataAvailableTv = Utils.findRequiredViewAsType(source, R.id.no_data_available_tv, "field 'noDataAvailableTv'", TextView.class);
        target.nomdataAvailableTv = Utils.findRequiredViewAsType(source, R.id.no_mdata_available_tv, "field 'nomdataAvailableTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields below are cleared
        // on the same object whatever the base unbind does to this.target.
        T target = this.target;

        super.unbind();

        target.tablayout = null;
        target.begbuyRv = null;
        target.shelvesPulllayout = null;
        target.rlShelves = null;
        target.rlOffShelf = null;
        target.offShelfPulllayout = null;
        target.mbegbuyRv = null;
        target.iv_back = null;
        target.begbuyRl = null;
        target.noDataAvailableTv = null;
        target.nomdataAvailableTv = null;

        // Removing the listener drops the view's reference to the anonymous listener, which itself
        // holds the target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
