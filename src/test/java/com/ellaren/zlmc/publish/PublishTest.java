/*
 * Fills in and submits the supply and purchase publish screens, each opened from TestActivity's
 * buttons, with a fresh Backend logged in as the seed account. Fields are typed into, the unit is
 * chosen in its popup, and areas and contacts are picked in AlertDialog lists by their shown text.
 * After a submit the test reads the last offers record, then finds the new offer by name in two
 * places. It looks in the main screen's information list and in the Mine tab's own list, laying
 * each list out by hand until the row appears. Other tests check the order in which empty fields
 * are reported, contacts with unusual names, and answers that arrive after cancelView.
 */
package com.ellaren.zlmc.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.purchase.buyerpurchase.BuyerPurchaseActivity;
import com.ellaren.zlmc.purchase.buyerpurchase.BuyerPurchasePresenter;
import com.ellaren.zlmc.purchase.releasesupply.ReleaseSupplyActivity;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.BegBuyActivity;
import com.ellaren.zlmc.tabfragment.mydetails.supply.SupplyActivity;
import com.ellaren.zlmc.test.TestActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Both publish screens, opened from the test menu, publish to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * New per test, so the offer count and the latest offer reflect only this test's submits.
     */
    private Backend backend;

    @Before
    public void startServer() {
        backend = Backend.start();
        AppTest.logIn(backend, "13800000001");
    }

    @Test
    public void publishedSupplyShowsInTheSupplyListAndInMySupply() {
        Activity screen = openFromTestMenu(R.id.releasesupply, ReleaseSupplyActivity.class);
        // The screen's start-up requests are answered first; no network-error toast means they
        // succeeded.
        AppTest.answered();
        assertFalse(ShadowToast.showedToast("网络异常"));
        fillGoods(screen, "落叶松原木", "吨");
        // The written-price option makes the typed price part of the offer, checked below as
        // "888".
        AppTest.click(screen.findViewById(R.id.radio_release_supply_price_write));
        type(screen, R.id.buyer_purchase_goodsPrice, "888");
        AppTest.click(screen.findViewById(R.id.rl_choose_city));
        pick("江苏省");
        pick("苏州市");
        pick("姑苏区");
        assertEquals("江苏省苏州市姑苏区", text(screen, R.id.buyer_purchase_receiveArea));
        type(screen, R.id.buyer_purchase_address, "3号货场");
        // Hand entry, so the typed contact name and phone are the ones used.
        AppTest.click(screen.findViewById(R.id.release_supply_system_write));
        type(screen, R.id.buyer_purchase_contacts, "赵师傅");
        type(screen, R.id.buyer_purchase_contactPhone, "13800000009");
        type(screen, R.id.buyer_purchase_supplementDesc, "干燥处理");
        submit(screen);

        JSONObject offer = latestOffer();
        assertEquals("1", offer.getString("tradeType"));
        assertEquals("888", offer.getString("goodsPrice"));
        // The district picked last is stored as its area code.
        assertEquals("320508", offer.getString("receiveArea"));
        // The record's phone is the logged-in account's, not the typed contact phone.
        assertEquals("13800000001", offer.getString("phone"));
        // Tab 1 is the supply list; the offer must also appear in the seller's Mine list.
        assertListed(informationList(1, R.id.supply_recycler), "落叶松原木");
        assertListed(mine(false, SupplyActivity.class), "落叶松原木");
    }

    @Test
    public void publishedPurchaseRequestTakesTheAccountsContactAndShowsInThePurchaseLists() {
        Activity screen = openFromTestMenu(R.id.buyerpurchase, BuyerPurchaseActivity.class);
        fillGoods(screen, "求购樟子松", "立方米");
        AppTest.click(screen.findViewById(R.id.radio_buyer_purchase_price_negotiation));
        AppTest.click(screen.findViewById(R.id.rl_choose_city));
        pick("广东省");
        pick("广州市");
        pick("天河区");
        type(screen, R.id.buyer_purchase_address, "南沙港");
        // Imports a saved contact; the dialog row joins name and phone with a space, and picking
        // it fills both fields separately.
        AppTest.click(screen.findViewById(R.id.buyer_purchase_system_contact));
        pick("李主管 13800000003");
        assertEquals("李主管", text(screen, R.id.buyer_purchase_contacts));
        assertEquals("13800000003", text(screen, R.id.buyer_purchase_contactPhone));
        type(screen, R.id.buyer_purchase_supplementDesc, "长期收购");
        submit(screen);

        JSONObject offer = latestOffer();
        assertEquals("2", offer.getString("tradeType"));
        // The negotiated price and the imported contact are each recorded as "0".
        assertEquals("0", offer.getString("classPrice"));
        assertEquals("0", offer.getString("classContacts"));
        // Tab 2 is the purchase list; in buyer mode, Mine opens BegBuyActivity.
        assertListed(informationList(2, R.id.want_buy_recycler), "求购樟子松");
        assertListed(mine(true, BegBuyActivity.class), "求购樟子松");
    }

    @Test
    public void anEmptyRequiredFieldGetsItsToastAndSendsNothing() {
        // Counted first, so the end can show that no offer was added.
        int offers = backend.list("offers").size();
        Activity screen = openFromTestMenu(R.id.buyerpurchase, BuyerPurchaseActivity.class);
        // With an empty form, the title check fails first.
        AppTest.click(screen.findViewById(R.id.btn_buyer_purchase_submit));
        assertEquals("请输入求购标题或商品名称", ShadowToast.getTextOfLatestToast());
        fillGoods(screen, "求购樟子松", "吨");
        // The written-price option with no price fails the price check; once a price is typed, the
        // missing area is reported next.
        AppTest.click(screen.findViewById(R.id.radio_buyer_purchase_price_write));
        AppTest.click(screen.findViewById(R.id.btn_buyer_purchase_submit));
        assertEquals("请输入意向价格", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.buyer_purchase_goodsPrice, "888");
        AppTest.click(screen.findViewById(R.id.btn_buyer_purchase_submit));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Gives any request time to reach the backend before the count is compared.
        AppTest.settle(300);
        assertEquals(offers, backend.list("offers").size());
    }

    @Test
    public void aContactWithASpaceInItsNameOrWithoutNumberFillsBothForms() {
        // Two extra contacts for the seed account: one with a space inside its name, one with an
        // empty number.
        JSONArray contacts = backend.user("13800000001").getJSONArray("contacts");
        contacts.add(new JSONObject().fluentPut("contactName", "欧阳 经理").fluentPut("userName", "13800000007"));
        contacts.add(new JSONObject().fluentPut("contactName", "孙工").fluentPut("userName", ""));
        Activity purchase = openFromTestMenu(R.id.buyerpurchase, BuyerPurchaseActivity.class);
        // Both screens are checked, each with its own import and hand-entry buttons.
        assertContactsFill(purchase, R.id.buyer_purchase_system_contact, R.id.buyer_purchase_system_write);
        Activity supply = openFromTestMenu(R.id.releasesupply, ReleaseSupplyActivity.class);
        assertContactsFill(supply, R.id.release_supply_system_contact, R.id.release_supply_system_write);
    }

    @Test
    public void answersThatArriveAfterCancelViewAreDropped() {
        BuyerPurchaseActivity screen = (BuyerPurchaseActivity) openFromTestMenu(R.id.buyerpurchase, BuyerPurchaseActivity.class);
        // A second presenter for the open screen starts an area request and is detached before the
        // answer; the test passes only if delivering that answer throws nothing.
        BuyerPurchasePresenter presenter = new BuyerPurchasePresenter(screen);
        presenter.areaProList(screen.getApplication(), "");
        presenter.cancelView();
        AppTest.answered();
    }

    /** Each added contact, imported, fills the contact and phone fields as the server gave them. */
    private void assertContactsFill(Activity screen, int importButton, int writeButton) {
        // The screen's start-up answers are let in before importing.
        AppTest.answered();
        AppTest.click(screen.findViewById(importButton));
        // The space inside the name must stay part of the name; only the space before the number
        // separates the two.
        pick("欧阳 经理 13800000007");
        assertEquals("欧阳 经理", text(screen, R.id.buyer_purchase_contacts));
        assertEquals("13800000007", text(screen, R.id.buyer_purchase_contactPhone));
        // Switches to hand entry between the two imports.
        AppTest.click(screen.findViewById(writeButton));
        AppTest.click(screen.findViewById(importButton));
        // With an empty number the row is the name plus a trailing space; it fills the name and
        // leaves the phone empty.
        pick("孙工 ");
        assertEquals("孙工", text(screen, R.id.buyer_purchase_contacts));
        assertEquals("", text(screen, R.id.buyer_purchase_contactPhone));
    }

    /** The test menu's button opens the screen as a user starts it; its first answers are awaited. */
    private Activity openFromTestMenu(int button, Class<? extends Activity> screenClass) {
        TestActivity menu = Robolectric.buildActivity(TestActivity.class).setup().get();
        AppTest.click(menu.findViewById(button));
        Activity screen = Robolectric.buildActivity(screenClass,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // Gives the new screen's first requests time to be answered.
        AppTest.settle(500);
        return screen;
    }

    /** Name, style and number typed, the unit picked in the units popup. */
    private void fillGoods(Activity screen, String name, String unit) {
        type(screen, R.id.buyer_purchase_breedName, name);
        type(screen, R.id.buyer_purchase_productStyle, "长4米 径20厘米");
        type(screen, R.id.buyer_purchase_goodsNum, "30");
        AppTest.click(screen.findViewById(R.id.choose_goods_tab));
        // The units popup is the latest popup window; the unit row is found by its text.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView units = (RecyclerView) popup.findViewById(R.id.rc_goods_unit);
        AppTest.click(find(units, unit));
        AppTest.click(popup.findViewById(R.id.tv_popup_commodity_config));
        assertEquals(unit, text(screen, R.id.buyer_purchase_goodsUnit));
    }

    /** Taps the named row of the picker dialog showing now, once its rows are there. */
    private void pick(final String name) {
        // Dialogs appear after a request, so the wait is for the named row, not just for any
        // dialog.
        AppTest.waitUntil(() -> rowOf(name) >= 0);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // clickOnItem taps by index, so the index is looked up again on the dialog showing now.
        dialog.clickOnItem(rowOf(name));
        AppTest.settle(100);
    }

    private static int rowOf(String name) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns -1 when no dialog exists, it has closed, or it has no items, so the wait keeps
        // polling.
        if (dialog == null || !dialog.isShowing()) {
            return -1;
        }
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; items != null && i < items.length; i++) {
            if (name.equals(items[i].toString())) {
                return i;
            }
        }
        return -1;
    }

    private void submit(Activity screen) {
        AppTest.click(screen.findViewById(R.id.btn_buyer_purchase_submit));
        // The screen finishes after a successful submit, and the toast confirms it.
        AppTest.waitUntil(screen::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功，审核中"));
    }

    private JSONObject latestOffer() {
        // Takes the last record, so this relies on the backend adding new offers at the end.
        return backend.list("offers").getJSONObject(backend.list("offers").size() - 1);
    }

    /** The Supply/Demand tab of the main screen, on its supply (1) or purchase (2) list. */
    private View informationList(int tab, int list) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the main tabs is the information page, which has its own tabs.
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(2));
        AppTest.settle(300);
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.tablayout);
        AppTest.click(tabs.getChildAt(tab));
        return main.findViewById(list);
    }

    /** My supply, or (switched to buyer) my purchase requests, opened from the Mine tab's entry. */
    private View mine(boolean buyer, Class<? extends Activity> screenClass) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(3));
        AppTest.settle(300);
        if (buyer) {
            AppTest.click(main.findViewById(R.id.rl_switch));
        }
        AppTest.click(main.findViewById(R.id.begbuy_tv));
        // The caller gives the expected screen class; its listed RecyclerView is returned.
        Activity screen = Robolectric.buildActivity(screenClass, shadowOf(main).getNextStartedActivity()).setup().get();
        return screen.findViewById(R.id.begbuy_rv);
    }

    /** The list shows a row with the name, once its answer is in. */
    private static void assertListed(final View list, final String name) {
        AppTest.waitUntil(() -> {
            // Measures and lays out the list at a fixed 720 by 1280 on each poll, so rows that
            // have arrived become child views that find can search.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return find(list, name) != null;
        });
    }

    private static View find(View view, String text) {
        // Searches depth first and returns the first TextView whose text is exactly equal, or null
        // if none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
