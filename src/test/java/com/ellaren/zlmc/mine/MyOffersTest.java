/*
 * Drives the seed account's my-offers screens through MainActivity's Mine tab, against a Backend
 * started fresh for each test. openMine starts whichever list screen the Mine entry chooses. row
 * and text read RecyclerView rows, and offerNamed fetches the same offer's backend record by breed
 * name, so a test can change what the app will load or check what it sent. Edit flows chain
 * activities that are each built by hand: the list starts the detail for a result, and the detail
 * starts EditDetailsActivity. Results are handed back to the list explicitly. Some tests change
 * backend records before a pull-down refresh to check what the refreshed rows show.
 */
package com.ellaren.zlmc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.tabfragment.editdetails.EditDetailsActivity;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.BegBuyActivity;
import com.ellaren.zlmc.tabfragment.mydetails.begbuydetails.BegBuyDetailsActivity;
import com.ellaren.zlmc.tabfragment.mydetails.supply.SupplyActivity;
import com.ellaren.zlmc.tabfragment.mydetails.supplydetails.SupplyDetailsActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My supply and my purchase requests, started from the Mine tab as the seed account:
 * the listed and withdrawn lists, withdraw by swipe, the withdrawn detail, delete, edit and resubmit.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOffersTest {

    /**
     * A new backend per test, so offers withdrawn, deleted or resubmitted in one test never affect
     * another; tests read and change its records directly.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // Started before logIn, which needs the running backend; every test then acts as the same
        // seed account.
        backend = Backend.start();
        AppTest.logIn(backend, "13800000001");
    }

    @Test
    public void mySupplyListsListedAndWithdrawnAndPages() {
        // Staying in seller mode makes the Mine entry start SupplyActivity.
        Activity supply = openMine(false);
        assertTrue(supply instanceof SupplyActivity);
        RecyclerView listed = supply.findViewById(R.id.begbuy_rv);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        // Both lists load on start, so the test waits for both counts: ten on the first listed
        // page and three withdrawn.
        AppTest.waitUntil(() -> listed.getAdapter().getItemCount() == 10 && withdrawn.getAdapter().getItemCount() == 3);
        // newest first, with the price's unit and the area's full name
        View row = row(listed, 0);
        assertEquals("柚木地板料供应11", text(row, R.id.begbuy_name_tv));
        assertEquals("¥721/平方米", text(row, R.id.begbuy_price_tv));
        assertEquals("交割:广东省广州市天河区", text(row, R.id.begbuy_location_tv));
        // Row 1 is checked for the negotiate label, the other price form the row can show.
        assertEquals("面议", text(row(listed, 1), R.id.begbuy_price_tv));

        // Pulling up loads the next page: 10 rows become 11, so the account has eleven listed
        // offers, and the second pull-up finds no more and only shows the last-page toast.
        AppTest.pullUp(supply.findViewById(R.id.shelves_pulllayout), listed);
        AppTest.waitUntil(() -> listed.getAdapter().getItemCount() == 11);
        AppTest.pullUp(supply.findViewById(R.id.shelves_pulllayout), listed);
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());

        // the withdrawn tab shows its own list
        showWithdrawn(supply);
        // The withdrawn tab hides the listed list's container rather than reusing one list.
        assertEquals(View.GONE, supply.findViewById(R.id.rl_shelves).getVisibility());
        assertEquals("桦木胶合板供应3", text(row(withdrawn, 0), R.id.begbuy_name_tv));
    }

    @Test
    public void withdrawBySwipeMovesTheOfferToWithdrawn() {
        Activity supply = openMine(false);
        RecyclerView listed = supply.findViewById(R.id.begbuy_rv);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> listed.getAdapter().getItemCount() == 10 && withdrawn.getAdapter().getItemCount() == 3);
        // The name is kept so the same backend record can be found after the swipe.
        String name = text(row(listed, 0), R.id.begbuy_name_tv);

        // Withdrawing moves the offer: withdrawn grows from 3 to 4, listed shrinks from 10 to 9,
        // and the record's validity becomes "4".
        AppTest.tapSwipeMenu(row(listed, 0), "下架");
        AppTest.waitUntil(() -> withdrawn.getAdapter().getItemCount() == 4);
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", offerNamed(name).getString("validity"));
        assertEquals(9, listed.getAdapter().getItemCount());
        // Row 0 now holds another offer, so the withdrawn one really left the listed list.
        assertFalse(name.equals(text(row(listed, 0), R.id.begbuy_name_tv)));
    }

    @Test
    public void withdrawnDetailShowsTheOfferAndDeleteRemovesIt() {
        SupplyActivity supply = (SupplyActivity) openMine(false);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> withdrawn.getAdapter().getItemCount() == 3);
        showWithdrawn(supply);
        // The trade id is kept because after the delete the record can no longer be found by name.
        String name = text(row(withdrawn, 1), R.id.begbuy_name_tv);
        String tradeId = offerNamed(name).getString("tradeId");
        // The description is written into the record before the detail opens; its '%' and '#'
        // check that the WebView gets the text unaltered.
        offerNamed(name).put("supplementDesc", "<p>含水率12%以下 #2</p>");

        AppTest.tapSwipeMenu(row(withdrawn, 1), "编辑");
        // The detail is started for a result; the same intent is needed later to hand that result
        // back.
        Intent open = shadowOf(supply).getNextStartedActivityForResult().intent;
        SupplyDetailsActivity detail = Robolectric.buildActivity(SupplyDetailsActivity.class, open).setup().get();
        // The detail loads its offer after opening, so its name field is polled until it matches
        // the row.
        AppTest.waitUntil(() -> name.equals(text(detail, R.id.tv_supply_name)));
        assertEquals("面议", text(detail, R.id.tv_supply_goods_price));
        assertTrue(text(detail, R.id.tv_goods_location).startsWith("江苏省南京市玄武区"));
        // the description is the user's text: shown as written, without script or file access
        WebView description = detail.findViewById(R.id.wv_descripe);
        assertEquals("<p>含水率12%以下 #2</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);
        assertFalse(description.getSettings().getJavaScriptEnabled());
        assertFalse(description.getSettings().getAllowFileAccess());

        // The title bar's right button deletes the offer; the detail finishes once that is done.
        AppTest.click(detail.findViewById(R.id.base_activity_title_right));
        AppTest.waitUntil(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(backend.find("offers", "tradeId", tradeId));
        // Separately built activities are not linked by Robolectric, so the detail's result is
        // delivered by hand; on it the list drops the row, 3 to 2.
        shadowOf(supply).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals(2, withdrawn.getAdapter().getItemCount());
    }

    @Test
    public void editAndResubmitListsTheOfferAgain() {
        SupplyActivity supply = (SupplyActivity) openMine(false);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> withdrawn.getAdapter().getItemCount() == 3);
        showWithdrawn(supply);
        // Found by trade id from here on, because the edit below changes the breed name.
        String tradeId = offerNamed(text(row(withdrawn, 0), R.id.begbuy_name_tv)).getString("tradeId");

        EditDetailsActivity edit = openEdit(supply, withdrawn, SupplyDetailsActivity.class);
        // The title label carries the supply wording, since the edit screen was opened from a
        // supply detail.
        assertEquals("供应标题", text(edit, R.id.buyer_purchase_title1));
        ((EditText) edit.findViewById(R.id.buyer_purchase_breedName)).setText("红松原木");
        // the unit popup: the third unit
        AppTest.click(edit.findViewById(R.id.choose_goods_tab));
        RecyclerView units = (RecyclerView) latestPopup().findViewById(R.id.rc_goods_unit);
        // Gives the popup's unit list time to lay out, so a holder exists for position 2.
        AppTest.settle(100);
        // Adapter position 2 is the third unit; the form then shows its name and the submit sends
        // "3" as goodsUnit.
        AppTest.click(units.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_goods_unit_tv));
        AppTest.click(latestPopup().findViewById(R.id.tv_popup_commodity_config));
        assertEquals("根", text(edit, R.id.buyer_purchase_goodsUnit));
        // the area picker, level by level
        AppTest.click(edit.findViewById(R.id.rl_choose_city));
        pick("广东省");
        pick("广州市");
        pick("天河区");
        assertEquals("广东省广州市天河区", text(edit, R.id.buyer_purchase_receiveArea));

        AppTest.click(edit.findViewById(R.id.btn_buyer_purchase_submit));
        AppTest.waitUntil(edit::isFinishing);
        assertEquals("提交成功,审核中", ShadowToast.getTextOfLatestToast());
        // Looked up by trade id because breedName was changed.
        JSONObject offer = backend.find("offers", "tradeId", tradeId);
        assertEquals("红松原木", offer.getString("breedName"));
        assertEquals("3", offer.getString("goodsUnit"));
        // The supply path sends trade type "1", validity goes back to "1", and the offer leaves
        // the withdrawn list, 3 to 2.
        assertEquals("1", offer.getString("tradeType"));
        assertEquals("1", offer.getString("validity"));
        assertEquals(2, withdrawn.getAdapter().getItemCount());
    }

    @Test
    public void myPurchaseRequestsByTheBuyerSwitch() {
        // Buyer mode makes the same entry start BegBuyActivity, whose offers carry trade type "2".
        BegBuyActivity begBuy = (BegBuyActivity) openMine(true);
        RecyclerView listed = begBuy.findViewById(R.id.begbuy_rv);
        RecyclerView withdrawn = begBuy.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> listed.getAdapter().getItemCount() == 10 && withdrawn.getAdapter().getItemCount() == 3);
        String name = text(row(listed, 0), R.id.begbuy_name_tv);
        assertEquals("2", offerNamed(name).getString("tradeType"));

        AppTest.tapSwipeMenu(row(listed, 0), "下架");
        AppTest.waitUntil(() -> withdrawn.getAdapter().getItemCount() == 4);
        assertEquals("4", offerNamed(name).getString("validity"));

        // edit the newly withdrawn request: the purchase path sends trade type "2"
        showWithdrawn(begBuy);
        // The freshly withdrawn request is the last of four rows, index 3, so it is opened by that
        // index rather than 0.
        assertEquals(name, text(row(withdrawn, 3), R.id.begbuy_name_tv));
        EditDetailsActivity edit = openEdit(begBuy, withdrawn, 3, BegBuyDetailsActivity.class);
        assertEquals("求购标题", text(edit, R.id.buyer_purchase_title1));
        ((EditText) edit.findViewById(R.id.buyer_purchase_goodsNum)).setText("88");
        AppTest.click(edit.findViewById(R.id.btn_buyer_purchase_submit));
        AppTest.waitUntil(edit::isFinishing);
        JSONObject offer = offerNamed(name);
        assertEquals("88", offer.getString("goodsNum"));
        assertEquals("2", offer.getString("tradeType"));
        assertEquals("1", offer.getString("validity"));
        // Resubmitting takes it out of the withdrawn list again, 4 back to 3.
        assertEquals(3, withdrawn.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyRequiredFieldGetsItsToastAndSendsNothing() {
        SupplyActivity supply = (SupplyActivity) openMine(false);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> withdrawn.getAdapter().getItemCount() == 3);
        showWithdrawn(supply);
        String name = text(row(withdrawn, 0), R.id.begbuy_name_tv);

        EditDetailsActivity edit = openEdit(supply, withdrawn, SupplyDetailsActivity.class);
        ((EditText) edit.findViewById(R.id.buyer_purchase_breedName)).setText("");
        // An empty breed name is refused with its toast before anything is sent.
        AppTest.click(edit.findViewById(R.id.btn_buyer_purchase_submit));
        assertEquals("请输入标题或商品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.buyer_purchase_breedName)).setText("新名称");
        ((EditText) edit.findViewById(R.id.buyer_purchase_goodsPrice)).setText("");
        AppTest.click(edit.findViewById(R.id.btn_buyer_purchase_submit));
        // Gives a request time to arrive if one were sent, so the checks below show that nothing
        // reached the backend.
        AppTest.settle(500);
        assertEquals("请输入意向价格", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The record keeps validity "4" and the withdrawn list keeps all three rows.
        assertEquals("4", offerNamed(name).getString("validity"));
        assertEquals(3, withdrawn.getAdapter().getItemCount());
    }

    @Test
    public void refreshedSupplyRowsWithAnUnknownUnitShowNoOldPrice() {
        Activity supply = openMine(false);
        RecyclerView listed = supply.findViewById(R.id.begbuy_rv);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> listed.getAdapter().getItemCount() == 10 && withdrawn.getAdapter().getItemCount() == 3);
        // Listed and withdrawn lists are each checked, each with its own pull layout.
        refreshWithAnUnknownUnit(supply.findViewById(R.id.shelves_pulllayout), listed);
        showWithdrawn(supply);
        refreshWithAnUnknownUnit(supply.findViewById(R.id.off_shelf_pulllayout), withdrawn);
    }

    @Test
    public void refreshedPurchaseListsShowNoOldRowsAndSurviveAClose() throws Exception {
        // The purchase list screen is built directly and its controller kept, so the activity can
        // be closed at the end.
        ActivityController<BegBuyActivity> screen = Robolectric.buildActivity(BegBuyActivity.class).setup();
        BegBuyActivity begBuy = screen.get();
        RecyclerView listed = begBuy.findViewById(R.id.begbuy_rv);
        RecyclerView withdrawn = begBuy.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> listed.getAdapter().getItemCount() == 10 && withdrawn.getAdapter().getItemCount() == 3);
        refreshWithAnUnknownUnit(begBuy.findViewById(R.id.shelves_pulllayout), listed);

        // a refresh the server refuses leaves no rows of the old list
        backend.reset();
        AppTest.pullDown(begBuy.findViewById(R.id.shelves_pulllayout));
        AppTest.answered();
        AppTest.settle(100);
        // No child views means no row of the old list is still laid out.
        assertEquals(0, listed.getChildCount());

        // Logged in again so that the withdrawn list's refresh succeeds.
        AppTest.logIn(backend, "13800000001");
        showWithdrawn(begBuy);
        refreshWithAnUnknownUnit(begBuy.findViewById(R.id.off_shelf_pulllayout), withdrawn);

        // the screen closes while a refresh's answer is on its way
        AppTest.pullDown(begBuy.findViewById(R.id.off_shelf_pulllayout));
        // The answer is left pending; the screen is then paused, stopped and destroyed. Idling the
        // main looper runs whatever was queued after the close, and the test fails if that throws.
        AppTest.answeredNotHandled();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row's offer gets a price in a unit the unit list lacks; after a refresh the row shows no price. */
    private void refreshWithAnUnknownUnit(View layout, RecyclerView list) {
        // Row 0's record gets price "500" with unit "99", so only the unit lookup can decide what
        // the row shows.
        String name = text(row(list, 0), R.id.begbuy_name_tv);
        JSONObject offer = offerNamed(name);
        offer.put("goodsPrice", "500");
        offer.put("goodsUnit", "99");
        // The refresh rebinds the rows; the price must come out empty, not carried over from what
        // the row showed before.
        AppTest.pullDown(layout);
        AppTest.answered();
        AppTest.settle(100);
        // Row 0 must still be the same offer, so the empty price belongs to the changed record.
        assertEquals(name, text(row(list, 0), R.id.begbuy_name_tv));
        assertEquals("", text(row(list, 0), R.id.begbuy_price_tv));
    }

    @Test
    public void aCityWithoutDistrictsIsShownAsPicked() {
        SupplyActivity supply = (SupplyActivity) openMine(false);
        RecyclerView withdrawn = supply.findViewById(R.id.mbegbuy_rv);
        AppTest.waitUntil(() -> withdrawn.getAdapter().getItemCount() == 3);
        showWithdrawn(supply);
        String tradeId = offerNamed(text(row(withdrawn, 0), R.id.begbuy_name_tv)).getString("tradeId");
        // With this district removed, the test relies on the city having no district level, so the
        // picker stops after the city.
        backend.list("areas").remove(backend.find("areas", "areaName", "姑苏区"));

        EditDetailsActivity edit = openEdit(supply, withdrawn, SupplyDetailsActivity.class);
        AppTest.click(edit.findViewById(R.id.rl_choose_city));
        pick("江苏省");
        pick("苏州市");
        // The city-level pick's request is answered before the form field is read.
        AppTest.answered();
        assertEquals("江苏省苏州市", text(edit, R.id.buyer_purchase_receiveArea));
        AppTest.click(edit.findViewById(R.id.btn_buyer_purchase_submit));
        AppTest.waitUntil(edit::isFinishing);
        // The submitted area is the code of the picked city, as no district was chosen.
        assertEquals("320500", backend.find("offers", "tradeId", tradeId).getString("receiveArea"));
    }

    /** MainActivity, the Mine tab, the buyer/seller switch if asked, then the my-offers entry. */
    private Activity openMine(boolean buyer) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 3 of main_tab_layout is the Mine tab.
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(3));
        if (buyer) {
            // The switch puts the Mine page into buyer mode, which changes the screen the entry
            // starts.
            AppTest.click(main.findViewById(R.id.rl_switch));
        }
        AppTest.click(main.findViewById(R.id.begbuy_tv));
        // The started screen's class is read from the intent, because it depends on the switch;
        // callers cast or check it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private EditDetailsActivity openEdit(Activity list, RecyclerView withdrawn, Class<? extends Activity> detailClass) {
        // Row 0 of the withdrawn list.
        return openEdit(list, withdrawn, 0, detailClass);
    }

    /** The withdrawn row's swipe menu opens its detail, whose edit button opens the edit screen. */
    private EditDetailsActivity openEdit(Activity list, RecyclerView withdrawn, int row, Class<? extends Activity> detailClass) {
        AppTest.tapSwipeMenu(row(withdrawn, row), "编辑");
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity detail = Robolectric.buildActivity(detailClass, open).setup().get();
        // A filled closing date is taken as the sign that the detail has loaded its offer before
        // edit is tapped.
        AppTest.waitUntil(() -> !text(detail, R.id.tv_closing_date).isEmpty());
        AppTest.click(detail.findViewById(R.id.btn_edit));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        EditDetailsActivity screen = Robolectric.buildActivity(EditDetailsActivity.class, edit).setup().get();
        // Gives the edit screen time to fill its fields before the caller reads or changes them.
        AppTest.settle(500);
        return screen;
    }

    /** Taps the withdrawn tab and lets its list lay out. */
    private static void showWithdrawn(Activity screen) {
        // Child 1 of the tab layout is the withdrawn tab; the assertion confirms that its
        // container became visible.
        AppTest.click(((ViewGroup) screen.findViewById(R.id.tablayout)).getChildAt(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_off_shelf).getVisibility());
        AppTest.settle(100);
    }

    /** Taps the named area in the picker's current level and waits for the next. */
    private static void pick(String area) {
        // Each level opens a new dialog, so the latest one must be showing before its rows are
        // read.
        AppTest.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared by their string form, whatever type the adapter holds.
            if (area.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                // performItemClick with the row's own view goes through the list's item-click
                // listener, as a tap would.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                // Lets the next level's request and dialog arrive.
                AppTest.settle(300);
                return;
            }
        }
        // A name missing from the current level fails the test, naming the area.
        throw new AssertionError("no area " + area);
    }

    private static View latestPopup() {
        // Returns the content of the most recent popup window, which here is the units chooser.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private JSONObject offerNamed(String name) {
        // Returns the backend's offer record whose breedName matches; the tests' put calls on it
        // show up in the app's next load.
        return backend.find("offers", "breedName", name);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind the position; an unbound position has no
        // holder and the lookup would return null.
        list.scrollToPosition(position);
        AppTest.settle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
