/*
 * Exercises the mall tab inside MainActivity: category pages in a pager, the category popup, the
 * sort popup, pull-up paging, and categories that appear only after a restart. Setup opens the
 * mall tab and waits until page 0 has products, so each test starts from a filled first page. The
 * helper list(int) finds the mall fragment among the activity's fragments, then finds the pager
 * page by the tag FragmentPagerAdapter gives it. It returns null while that page or its view does
 * not exist yet. item and classIds read product data back out of the list's adapter.
 */
package com.ellaren.zlmc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.tabfragment.homepage.WoodRecommendtionAdapter;
import com.ellaren.zlmc.tabfragment.timbermall.TimberMallFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Mall tab: category pages and the category popup, the sort popup, paging by pull-up. */
@RunWith(RobolectricTestRunner.class)
public class TimberMallTest {

    private Backend backend;
    private MainActivity activity;

    @Before
    public void openMallTab() {
        backend = Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.click(((CommonTabLayout) activity.findViewById(R.id.main_tab_layout)).getChildAt(1));
        // list(0) is checked for null first because the page fragment may not exist yet right
        // after the tab tap.
        AppTest.waitUntil(() -> list(0) != null && list(0).getAdapter().getItemCount() > 0);
    }

    @Test
    public void categoryPageAndPopupShowOnlyThatCategory() {
        View logs = ((ViewGroup) activity.findViewById(R.id.tl_6)).getChildAt(1);
        AppTest.click(logs);
        AppTest.waitUntil(() -> list(1).getAdapter().getItemCount() > 0);
        assertEquals(9, list(1).getAdapter().getItemCount());
        // Only class ids 111, 112 or 121 may appear. containsAll ignores both order and repeats.
        assertTrue(Arrays.asList("111", "112", "121").containsAll(classIds(list(1))));

        // a second tap opens the popup: 进口原木 on the left, then 橡木 (112) on the right
        AppTest.click(logs);
        // The popup is reached through the application shadow because it is not part of the
        // activity's view tree.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppTest.click(row((RecyclerView) popup.findViewById(R.id.rc_timber_type_left), 0));
        AppTest.click(row((RecyclerView) popup.findViewById(R.id.rc_timber_type_right), 1));
        // Waiting for exactly 3 items tells the filtered answer apart from the 9 items shown
        // before.
        AppTest.waitUntil(() -> list(1).getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("112", "112", "112"), classIds(list(1)));
    }

    @Test
    public void sortReordersTheProducts() {
        AppTest.click(activity.findViewById(R.id.tb_commodity_ranking));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTest.click(popup.getContentView().findViewById(R.id.tv_commodity_price_low_high));
        // Both conditions are needed. The list already holds 10 items in the old order, so the
        // count alone could pass before the sorted page arrives.
        AppTest.waitUntil(() -> list(0).getAdapter().getItemCount() == 10 && "1001".equals(item(0, 0)));
        assertEquals(Arrays.asList("1001", "1002", "1003"), Arrays.asList(item(0, 0), item(0, 1), item(0, 2)));

        AppTest.click(activity.findViewById(R.id.tb_commodity_ranking));
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppTest.click(popup.getContentView().findViewById(R.id.tv_commodity_sales_high_low));
        // saleNum 89, 80, 71
        AppTest.waitUntil(() -> list(0).getAdapter().getItemCount() == 10 && "1009".equals(item(0, 0)));
        assertEquals(Arrays.asList("1009", "1007", "1005"), Arrays.asList(item(0, 0), item(0, 1), item(0, 2)));
    }

    @Test
    public void pullUpPagesThroughToTheLastPage() {
        assertEquals(10, list(0).getAdapter().getItemCount());
        // The pull-up loads the next page. 10 plus 4 gives the 14 awaited, so the second page
        // holds 4 products.
        AppTest.pullUp(activity.findViewById(R.id.pulllayout), list(0));
        AppTest.waitUntil(() -> list(0).getAdapter().getItemCount() == 14);

        AppTest.pullUp(activity.findViewById(R.id.pulllayout), list(0));
        // A fixed settle is used here instead of a wait, because nothing in the list changes on
        // the last page; only the toast shows the outcome.
        AppTest.settle(300);
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        assertEquals(14, list(0).getAdapter().getItemCount());
    }

    @Test
    public void categoriesAbsentAtFirstGetTheirPagesAtALaterStart() {
        // The categories are copied before clearing so the same entries can be put back into the
        // live backend list later.
        JSONArray categories = (JSONArray) backend.list("categories").clone();
        backend.list("categories").clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        AppTest.click(((CommonTabLayout) activity.findViewById(R.id.main_tab_layout)).getChildAt(1));
        AppTest.waitUntil(() -> list(0) != null && list(0).getAdapter().getItemCount() > 0);
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tl_6);
        // With no categories only one tab remains, the one for page 0.
        assertEquals(1, tabs.getChildCount());

        backend.list("categories").addAll(categories);
        // The full stop, restart and resume cycle is what has to fetch the categories again.
        // answered() then delivers that answer.
        controller.pause().stop().restart().start().resume();
        AppTest.answered();
        // Three tabs means the first tab plus the two restored categories, with the first restored
        // category at index 1.
        assertEquals(3, tabs.getChildCount());
        assertEquals("原木", ((TextView) tabs.getChildAt(1)).getText().toString());
        AppTest.click(tabs.getChildAt(1));
        AppTest.waitUntil(() -> list(1) != null && list(1).getAdapter().getItemCount() == 9);
    }

    /** The product list of the page at that tab position, or null before the pages exist. */
    private RecyclerView list(int page) {
        Fragment mall = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimberMallFragment) {
                mall = fragment;
            }
        }
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id and the
        // position. That lets this lookup find a page without reaching into the adapter.
        Fragment item = mall.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_fragment_tiber + ":" + page);
        return item == null || item.getView() == null ? null : (RecyclerView) item.getView().findViewById(R.id.et_register_code);
    }

    private String item(int page, int position) {
        return ((WoodRecommendtionAdapter) list(page).getAdapter()).getItemData(position).getProductId();
    }

    private static List<String> classIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(((WoodRecommendtionAdapter) list.getAdapter()).getItemData(i).getClassId());
        }
        return ids;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
