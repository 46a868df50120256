/*
 * Connects EditDetailsActivity to its layout. The constructor finds each required view by id,
 * casts it into the matching activity field, and routes clicks on the unit row and the submit
 * button to Onclick. unbind reverses this: it clears those fields, detaches both listeners and
 * drops the kept views, so the order is constructor first, then one unbind.
 */
package com.ellaren.zlmc.tabfragment.editdetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class EditDetailsActivity_ViewBinding<T extends EditDetailsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View chooseGoodsTabView;
    private View btnBuyerPurchaseSubmitView;

    @UiThread
    public EditDetailsActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required: a missing id or a view of another type fails here, naming the
        // field in the message.
        target.buyer_purchase_title1 = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_title1, "field 'buyer_purchase_title1'", TextView.class);
        target.buyer_purchase_title4 = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_title4, "field 'buyer_purchase_title4'", TextView.class);
        target.buyer_purchase_title = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_title, "field 'buyer_purchase_title'", TextView.class);
        target.rl_choose_city = Utils.findRequiredViewAsType(source, R.id.rl_choose_city, "field 'rl_choose_city'", RelativeLayout.class);
        target.buyer_purchase_receiveArea = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_receiveArea, "field 'buyer_purchase_receiveArea'", TextView.class);
        target.buyer_purchase_relative = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_relative, "field 'buyer_purchase_relative'", RelativeLayout.class);
        target.buyer_purchase_goodsUnit = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_goodsUnit, "field 'buyer_purchase_goodsUnit'", TextView.class);
        target.buyer_purchase_breedName = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_breedName, "field 'buyer_purchase_breedName'", EditText.class);
        target.buyer_purchase_productStyle = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_productStyle, "field 'buyer_purchase_productStyle'", EditText.class);
        target.buyer_purchase_goodsPrice = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_goodsPrice, "field 'buyer_purchase_goodsPrice'", EditText.class);
        target.buyer_purchase_goodsNum = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_goodsNum, "field 'buyer_purchase_goodsNum'", EditText.class);
        target.buyer_purchase_supplementDesc = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_supplementDesc, "field 'buyer_purchase_supplementDesc'", EditText.class);
        target.buyer_purchase_contacts = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_contacts, "field 'buyer_purchase_contacts'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.choose_goods_tab, "method 'Onclick'");
        chooseGoodsTabView = view;
        // Both views use a debouncing listener, so a quick repeat tap does not run Onclick a
        // second time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buyer_purchase_submit, "method 'Onclick'");
        btnBuyerPurchaseSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is taken into a local before super.unbind runs, so the fields below are
        // cleared on the same activity whatever the base class does with its own field.
        T target = this.target;
        super.unbind();

        target.buyer_purchase_title1 = null;
        target.buyer_purchase_title4 = null;
        target.buyer_purchase_title = null;
        target.rl_choose_city = null;
        target.buyer_purchase_receiveArea = null;
        target.buyer_purchase_relative = null;
        target.buyer_purchase_goodsUnit = null;
        target.buyer_purchase_breedName = null;
        target.buyer_purchase_productStyle = null;
        target.buyer_purchase_goodsPrice = null;
        target.buyer_purchase_goodsNum = null;
        target.buyer_purchase_supplementDesc = null;
        target.buyer_purchase_contacts = null;

        // Detaching the listeners stops them from calling Onclick on the activity after unbinding,
        // and nulling the fields releases the views.
        chooseGoodsTabView.setOnClickListener(null);
        chooseGoodsTabView = null;
        btnBuyerPurchaseSubmitView.setOnClickListener(null);
        btnBuyerPurchaseSubmitView = null;
    }
}
