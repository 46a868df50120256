/*
 * Binds the views of a ReleaseSupplyActivity layout to the activity's fields, sends clicks on two
 * of them to the activity's Onclick handler, and undoes all of this in unbind. The constructor
 * lets the base binding run first. It then finds each view in source by id and casts it to the
 * declared widget type. Butter Knife's required lookups throw, quoting the field description, if a
 * view is missing or has another type. The submit button and the choose-goods tab are also kept in
 * fields here, so that unbind can detach their listeners after the target's fields have been
 * cleared.
 */
package com.ellaren.zlmc.purchase.releasesupply;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

/**
 * Generic over T, so this binding serves ReleaseSupplyActivity and its subclasses; target itself
 * is inherited from the base binding and read back in unbind.
 */
public class ReleaseSupplyActivity_ViewBinding<T extends ReleaseSupplyActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the submit button's click listener, even though the button is
     * also stored on the target.
     */
    private View btnBuyerPurchaseSubmitView;
    /**
     * Kept for the same reason; the choose-goods tab has no field on the target and is bound only
     * for its click.
     */
    private View chooseGoodsTabView;

    /**
     * Runs on the UI thread, and super runs first so the base class's views are bound before this
     * class's.
     */
    @UiThread
    public ReleaseSupplyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.rl_choose_city = Utils.findRequiredViewAsType(source, R.id.rl_choose_city, "field 'rl_choose_city'", RelativeLayout.class);
        target.radio_buyer_purchase_classPrice = Utils.findRequiredViewAsType(source, R.id.radio_buyer_purchase_classPrice, "field 'radio_buyer_purchase_classPrice'", RadioGroup.class);
        target.buyer_purchase_radiogroup = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_radiogroup, "field 'buyer_purchase_radiogroup'", RadioGroup.class);
        target.radio_buyer_purchase_classPrice_below = Utils.findRequiredViewAsType(source, R.id.radio_buyer_purchase_classPrice_below, "field 'radio_buyer_purchase_classPrice_below'", LinearLayout.class);
        target.buyer_purchase_write_price = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_write_price, "field 'buyer_purchase_write_price'", LinearLayout.class);
        View view;
        // Found untyped first because the same view serves both the field and the click listener;
        // castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_buyer_purchase_submit, "field 'btn_buyer_purchase_submit' and method 'Onclick'");
        target.btn_buyer_purchase_submit = Utils.castView(view, R.id.btn_buyer_purchase_submit, "field 'btn_buyer_purchase_submit'", Button.class);
        btnBuyerPurchaseSubmitView = view;
        // The debouncing listener drops taps made in quick succession before the first click is
        // handled, so a burst of taps on submit reaches Onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.buyer_purchase_relative = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_relative, "field 'buyer_purchase_relative'", RelativeLayout.class);
        target.buyer_purchase_address = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_address, "field 'buyer_purchase_address'", EditText.class);
        target.buyer_purchase_breedName = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_breedName, "field 'buyer_purchase_breedName'", EditText.class);
        target.buyer_purchase_contacts = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_contacts, "field 'buyer_purchase_contacts'", EditText.class);
        target.buyer_purchase_contactPhone = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_contactPhone, "field 'buyer_purchase_contactPhone'", EditText.class);
        target.buyer_purchase_goodsNum = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_goodsNum, "field 'buyer_purchase_goodsNum'", EditText.class);
        target.buyer_purchase_goodsUnit = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_goodsUnit, "field 'buyer_purchase_goodsUnit'", TextView.class);
        target.buyer_purchase_productStyle = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_productStyle, "field 'buyer_purchase_productStyle'", EditText.class);
        target.buyer_purchase_supplementDesc = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_supplementDesc, "field 'buyer_purchase_supplementDesc'", EditText.class);
        target.buyer_purchase_goodsPrice = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_goodsPrice, "field 'buyer_purchase_goodsPrice'", EditText.class);
        target.buyer_purchase_receiveArea = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_receiveArea, "field 'buyer_purchase_receiveArea'", TextView.class);
        // Field names differ from the layout ids here, e.g. price_negotiation comes from
        // radio_release_supply_price_negotiation, so renaming one does not rename the other.
        target.price_negotiation = Utils.findRequiredViewAsType(source, R.id.radio_release_supply_price_negotiation, "field 'price_negotiation'", RadioButton.class);
        target.price_write = Utils.findRequiredViewAsType(source, R.id.radio_release_supply_price_write, "field 'price_write'", RadioButton.class);
        target.system_contact = Utils.findRequiredViewAsType(source, R.id.release_supply_system_contact, "field 'system_contact'", RadioButton.class);
        target.system_write = Utils.findRequiredViewAsType(source, R.id.release_supply_system_write, "field 'system_write'", RadioButton.class);
        // Only the listener is bound, so the description names just the method, and a missing view
        // is reported as needed for Onclick.
        view = Utils.findRequiredView(source, R.id.choose_goods_tab, "method 'Onclick'");
        chooseGoodsTabView = view;
        // Both click targets go to the same Onclick, which has to tell them apart by the view it
        // is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    /**
     * Copies target into a local before super.unbind, so the fields below are cleared on the same
     * object whatever the base unbind does to its own reference.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Nulling each bound field drops the activity's references to its views, so the activity
        // must not read these fields after unbind.
        target.rl_choose_city = null;
        target.radio_buyer_purchase_classPrice = null;
        target.buyer_purchase_radiogroup = null;
        target.radio_buyer_purchase_classPrice_below = null;
        target.buyer_purchase_write_price = null;
        target.btn_buyer_purchase_submit = null;
        target.buyer_purchase_relative = null;
        target.buyer_purchase_address = null;
        target.buyer_purchase_breedName = null;
        target.buyer_purchase_contacts = null;
        target.buyer_purchase_contactPhone = null;
        target.buyer_purchase_goodsNum = null;
        target.buyer_purchase_goodsUnit = null;
        target.buyer_purchase_productStyle = null;
        target.buyer_purchase_supplementDesc = null;
        target.buyer_purchase_goodsPrice = null;
        target.buyer_purchase_receiveArea = null;
        target.price_negotiation = null;
        target.price_write = null;
        target.system_contact = null;
        target.system_write = null;

        // The anonymous listeners hold the target, so detaching them keeps these views from
        // holding on to the activity after unbind.
        btnBuyerPurchaseSubmitView.setOnClickListener(null);
        btnBuyerPurchaseSubmitView = null;
        chooseGoodsTabView.setOnClickListener(null);
        chooseGoodsTabView = null;
    }
}
