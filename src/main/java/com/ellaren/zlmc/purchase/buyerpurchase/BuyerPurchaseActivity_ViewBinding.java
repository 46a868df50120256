/*
 * Binds the widgets of a BuyerPurchaseActivity layout to the activity's fields and sends clicks on
 * the submit button and the goods tab to the activity's Onclick. The constructor first runs the
 * base binding, then looks up each view by id in source, casts it to the field's widget type and
 * stores it on target. unbind runs the base unbind, clears those fields and detaches the two click
 * listeners. unbind calls methods on the two stored click views and then sets them to null, so it
 * is meant to run once, after the constructor.
 */
package com.ellaren.zlmc.purchase.buyerpurchase;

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

public class BuyerPurchaseActivity_ViewBinding<T extends BuyerPurchaseActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the submit button's listener. It is held as a plain View because
     * findRequiredView returns it before the cast.
     */
    private View btnBuyerPurchaseSubmitView;
    private View chooseGoodsTabView;

    @UiThread
    public BuyerPurchaseActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // given class. The quoted string names the field in that error message.
        target.rl_choose_city = Utils.findRequiredViewAsType(source, R.id.rl_choose_city, "field 'rl_choose_city'", RelativeLayout.class);
        target.radio_buyer_purchase_classPrice = Utils.findRequiredViewAsType(source, R.id.radio_buyer_purchase_classPrice, "field 'radio_buyer_purchase_classPrice'", RadioGroup.class);
        target.buyer_purchase_radiogroup = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_radiogroup, "field 'buyer_purchase_radiogroup'", RadioGroup.class);
        target.radio_buyer_purchase_classPrice_below = Utils.findRequiredViewAsType(source, R.id.radio_buyer_purchase_classPrice_below, "field 'radio_buyer_purchase_classPrice_below'", LinearLayout.class);
        target.buyer_purchase_write_price = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_write_price, "field 'buyer_purchase_write_price'", LinearLayout.class);
        // The submit button is both a field and a click source. It is looked up once as a View,
        // then cast for the field and also kept uncast for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_buyer_purchase_submit, "field 'btn_buyer_purchase_submit' and method 'Onclick'");
        target.btn_buyer_purchase_submit = Utils.castView(view, R.id.btn_buyer_purchase_submit, "field 'btn_buyer_purchase_submit'", Button.class);
        btnBuyerPurchaseSubmitView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on
        // the main thread, so a quick double tap reaches Onclick only once.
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
        // From here on, field names differ from their ids: price_negotiation is bound to
        // radio_buyer_purchase_price_negotiation, and the next three RadioButtons follow the same
        // pattern.
        target.price_negotiation = Utils.findRequiredViewAsType(source, R.id.radio_buyer_purchase_price_negotiation, "field 'price_negotiation'", RadioButton.class);
        target.price_write = Utils.findRequiredViewAsType(source, R.id.radio_buyer_purchase_price_write, "field 'price_write'", RadioButton.class);
        target.system_write = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_system_write, "field 'system_write'", RadioButton.class);
        target.system_contact = Utils.findRequiredViewAsType(source, R.id.buyer_purchase_system_contact, "field 'system_contact'", RadioButton.class);
        // choose_goods_tab has no field on the activity. Only a listener is attached, and the view
        // is kept solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.choose_goods_tab, "method 'Onclick'");
        chooseGoodsTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the fields below can still be reached
        // whatever the base does with its own reference.
        T target = this.target;
        super.unbind();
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
        target.system_write = null;
        target.system_contact = null;
        // Removing the listeners drops the anonymous listeners' hold on target, so these views no
        // longer keep the activity reachable.
        btnBuyerPurchaseSubmitView.setOnClickListener(null);
        btnBuyerPurchaseSubmitView = null;
        chooseGoodsTabView.setOnClickListener(null);
        chooseGoodsTabView = null;

    }

}
