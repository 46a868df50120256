/*
 * Opens the Supply/Demand tab of MainActivity against a Backend started before each test and
 * checks its three lists (all offers, supply, want-to-buy), their paging, and the offer detail
 * screen. Lists are read only after waitUntil sees them shown with the expected row count, and
 * rows are scrolled into place before their views are used. Some tests change the stored offers or
 * swap an endpoint through AppTest.withApi, then check toasts, emptied lists or the prices that
 * rebinding leaves behind.
 */
package com.ellaren.zlmc.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.tabfragment.informationdetails.InformationDetailsActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Supply/Demand tab and the offer detail, started from MainActivity's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    private Backend backend;
    private MainActivity main;

    @Before
    public void openTab() {
        backend = Backend.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the main tab bar is the Supply/Demand tab, opened before every test.
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(2));
    }

    @Test
    public void listsShowTheListedOffersNewestFirstAndPageByPullUp() {
        RecyclerView whole = list(R.id.whole_recycler, 10);
        assertRow(whole, 0, "柚木地板料求购2", "¥919/吨");
        // Row 4 has no price, so it shows the negotiable text instead of a ¥ amount.
        assertRow(whole, 4, "樟子松板材求购9", "面议");
        // The whole list grows from 10 to 20 to 26 rows; the third pull adds none and shows the
        // last-page toast. Its 26 offers are the supply list's 13 plus the want-to-buy list's 13.
        pullUp(R.id.whole_pulllayout, whole, 20);
        pullUp(R.id.whole_pulllayout, whole, 26);
        assertRow(whole, 25, "樟子松板材供应1", "¥611/吨");
        pullUp(R.id.whole_pulllayout, whole, 26);
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());

        RecyclerView supply = showTab(1, R.id.supply_recycler);
        assertRow(supply, 0, "樟子松板材供应2", "¥743/吨");
        pullUp(R.id.supply_pulllayout, supply, 13);
        assertRow(supply, 12, "樟子松板材供应1", "¥611/吨");

        RecyclerView wantBuy = showTab(2, R.id.want_buy_recycler);
        assertRow(wantBuy, 0, "柚木地板料求购2", "¥919/吨");
        pullUp(R.id.want_buy_pulllayout, wantBuy, 13);
        assertRow(wantBuy, 12, "柚木地板料求购1", "¥787/吨");
    }

    @Test
    public void rowOpensItsOfferDetail() {
        // The description is stored as HTML and must reach the WebView unchanged.
        backend.find("offers", "breedName", "樟子松板材供应2").put("supplementDesc", "<p>含水率12%以下 #2</p>");
        RecyclerView supply = showTab(1, R.id.supply_recycler);
        InformationDetailsActivity detail = openRow(supply, 0);
        assertEquals("供应详情", detail.mTitleName.getText().toString());
        assertEquals("樟子松板材供应2", text(detail, R.id.tv_begbuy_name));
        assertEquals("¥743/吨", text(detail, R.id.tv_begbuy_goods_price));
        assertEquals("33", text(detail, R.id.tv_begbuy_require));
        assertEquals("长3米 宽23厘米", text(detail, R.id.begbuy_goods_param_detail_tv));
        assertEquals("江苏省苏州市姑苏区13号货场", text(detail, R.id.tv_goods_location));
        // Only the year and month of the delivery date are fixed; the day may be 10 to 19,
        // followed by any text and then the closing word.
        assertTrue(text(detail, R.id.tv_closing_date).matches("货期2026-01-1\\d .*截止"));
        assertEquals("<p>含水率12%以下 #2</p>",
                shadowOf((WebView) detail.findViewById(R.id.wv_descripe)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void offerWithoutPriceShowsNegotiable() {
        RecyclerView wantBuy = showTab(2, R.id.want_buy_recycler);
        assertRow(wantBuy, 4, "樟子松板材求购9", "面议");
        InformationDetailsActivity detail = openRow(wantBuy, 4);
        assertEquals("求购详情", detail.mTitleName.getText().toString());
        assertEquals("樟子松板材求购9", text(detail, R.id.tv_begbuy_name));
        assertEquals("面议", text(detail, R.id.tv_begbuy_goods_price));
    }

    @Test
    public void aFailedRefreshLeavesNoRowOfTheOldList() {
        RecyclerView whole = list(R.id.whole_recycler, 10);
        // The list endpoint replies with code "1" and a message; the toast must show that message,
        // and the list must empty itself.
        AppTest.withApi(backend, "/supplyAndDemand/allDataList", own -> request -> Backend.reply("1", "服务繁忙", null),
                () -> pullDown(R.id.whole_pulllayout, whole));
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(0, whole.getChildCount());
    }

    @Test
    public void aPricedRowWithAnUnknownUnitShowsNoPriceOfTheRowItsViewHeldBefore() {
        // 5029 and 5013 are row 0 of the lists: the want-to-buy offer at the top of the whole and
        // want-to-buy lists, and the supply offer at the top of the supply list. A new
        // MainActivity is built so it fetches the changed data.
        backend.find("offers", "tradeId", "5029").put("goodsUnit", "9");
        backend.find("offers", "tradeId", "5013").put("goodsUnit", "9");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(2));
        assertRebound(list(R.id.whole_recycler, 10));
        assertRebound(showTab(1, R.id.supply_recycler));
        assertRebound(showTab(2, R.id.want_buy_recycler));
    }

    @Test
    public void aDetailAnswerThatIsNoResultShowsTheNetworkErrorToast() {
        RecyclerView supply = showTab(1, R.id.supply_recycler);
        // Three answers that carry no result: null, an empty object and a plain string; each must
        // lead to the network-error toast.
        for (Object answer : new Object[]{null, new JSONObject(), "服务维护中"}) {
            AppTest.withApi(backend, "/supplyAndDemand/detail", own -> request -> answer, () -> {
                // The toast is cleared in each round, so a toast left over from the previous
                // answer cannot pass the check.
                ShadowToast.reset();
                AppTest.click(supply.findViewHolderForAdapterPosition(0).itemView);
                // Building and setting up the detail screen starts its request; the activity
                // object itself is not needed.
                Robolectric.buildActivity(InformationDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
                AppTest.answered();
            });
            assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Row 1's view, bound again to row 0 as the list does when it reuses a view, shows no price. */
    private static void assertRebound(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder made outside the list, so the test alone decides which rows are bound to it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        TextView price = (TextView) holder.itemView.findViewById(R.id.tv_wood_price);
        assertTrue(price.getText().toString().startsWith("¥"));
        adapter.bindViewHolder(holder, 0);
        // Row 0 has the unknown unit, so binding it must clear the ¥ price row 1 left in the view.
        assertEquals("", price.getText().toString());
    }

    /** Drags a finger down over the pull layout from the list's top, as a user asks for a refresh. */
    private void pullDown(int layoutId, RecyclerView list) {
        View layout = main.findViewById(layoutId);
        // The pull gesture only refreshes from the top, so the list is scrolled there and given
        // time to settle first.
        list.scrollToPosition(0);
        AppTest.settle(100);
        AppTest.pullDown(layout);
        AppTest.answered();
        AppTest.settle(300);
    }

    private RecyclerView showTab(int position, int listId) {
        AppTest.click(((ViewGroup) main.findViewById(R.id.tablayout)).getChildAt(position));
        // Every tab's list starts with a first page of 10 rows.
        return list(listId, 10);
    }

    private RecyclerView list(int listId, int rows) {
        RecyclerView list = (RecyclerView) main.findViewById(listId);
        // Polls until the list is visible and holds the given number of rows, so that asserts wait
        // for the list to load.
        AppTest.waitUntil(() -> list.isShown() && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Asks for the next page by pulling up, and waits for the list to hold that many rows. */
    private void pullUp(int layoutId, RecyclerView list, int rows) {
        AppTest.pullUp(main.findViewById(layoutId), list);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    private void assertRow(RecyclerView list, int position, String name, String price) {
        list.scrollToPosition(position);
        // The scroll needs a moment to lay out the row; until then, its view holder is null.
        AppTest.settle(50);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_wood_name)).getText().toString());
        assertEquals(price, ((TextView) row.findViewById(R.id.tv_wood_price)).getText().toString());
    }

    private InformationDetailsActivity openRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTest.settle(50);
        AppTest.click(list.findViewHolderForAdapterPosition(position).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        InformationDetailsActivity detail =
                Robolectric.buildActivity(InformationDetailsActivity.class, intent).setup().get();
        // A non-empty name shows the detail answer has been handled before the fields are read.
        AppTest.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_begbuy_name)).length() > 0);
        return detail;
    }

    private static String text(InformationDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
