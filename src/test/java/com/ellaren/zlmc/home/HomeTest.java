/*
 * Drives the Home tab of MainActivity, the news list with its two classes, a news detail and the
 * park page against a Backend started before each test. Each test first lets the home data load,
 * then checks the shown texts against the server's data, or taps cards and reads the intents
 * MainActivity started. Several tests hold a server answer back or close a screen before that
 * answer is handled, and pass as long as nothing crashes or opens. The helpers read texts from
 * views or take the next started intent.
 */
package com.ellaren.zlmc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSONArray;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.park.ParkActivity;
import com.ellaren.zlmc.product.ProductDetailsActivity;
import com.ellaren.zlmc.tabfragment.homepage.HomePageFragment;
import com.ellaren.zlmc.tabfragment.information.InformationFragment;
import com.ellaren.zlmc.tabfragment.informationdetails.InformationDetailsActivity;
import com.ellaren.zlmc.tabfragment.newsInformationdetails.NewsInformationDetailsActivity;
import com.ellaren.zlmc.tabfragment.newsinformation.NewsInformationListActivity;
import com.ellaren.zlmc.tabfragment.timbermall.TimberMallFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Home tab, the news list and a news detail, and the park page, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Backend backend;
    /**
     * Kept so a test can destroy the MainActivity built here.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startApp() {
        backend = Backend.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets every home request be answered before the test starts.
        AppTest.answered();
    }

    @Test
    public void homeShowsTheServersData() {
        // The banner's first child is the ViewPager that holds the slides.
        ViewPager carousel = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, carousel.getAdapter().getCount());
        assertEquals("市场资讯第1期：木材行情观察", firstTopic(R.id.rv_market_information));
        // The platform-news strip stays hidden until its label is tapped.
        assertEquals(View.GONE, main.findViewById(R.id.rl_platform_news).getVisibility());
        AppTest.click(main.findViewById(R.id.tv_platform_news));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_platform_news).getVisibility());
        assertEquals("平台新闻第1期：木材行情观察", firstTopic(R.id.rv_platform_news));

        ViewFlipper ticker = (ViewFlipper) main.findViewById(R.id.marqueeView);
        assertEquals(10, ticker.getChildCount());
        // The ticker joins the offer type and its name with two spaces.
        assertEquals("求购  柚木地板料求购2", ((TextView) ticker.getChildAt(0)).getText().toString());
        RecyclerView members = (RecyclerView) main.findViewById(R.id.rv_quality_members);
        assertEquals(3, members.getAdapter().getItemCount());
        assertEquals("森林木业有限公司", text(members.getChildAt(0), R.id.tv_company_name));
        // Two tags are expected on the first member's card.
        assertEquals(2, ((ViewGroup) members.getChildAt(0).findViewById(R.id.label)).getChildCount());

        assertEquals("福建杉木 3号", text(main, R.id.tv_hot_wood_name));
        assertEquals("¥911/立方米", text(main, R.id.tv_hot_wood_price));
        // the latest-wood card names the unit as the other cards do
        assertEquals("福建杉木 8号", text(main, R.id.tv_woood_name));
        assertEquals("¥1096/立方米", text(main, R.id.tv_wood_price));
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.rv_wood_recommendation)).getAdapter().getItemCount());
        assertEquals("樟子松板材供应2", text(main, R.id.tv_supply_information));
        assertEquals("¥743/吨", text(main, R.id.tv_supply_information_price));
        assertEquals("柚木地板料求购2", text(main, R.id.tv_buy_information));
        assertEquals("¥919/吨", text(main, R.id.tv_buy_information_price));
    }

    @Test
    public void homeLinksLeadWhereTheySay() {
        ViewGroup tabs = (ViewGroup) main.findViewById(R.id.main_tab_layout);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.mhome_recommend_recycleview);
        // Cells 0 and 1 switch the main tab, so tab 0 is tapped after each check to bring the grid
        // back before the next cell is tapped.
        AppTest.click(grid.getChildAt(0));
        assertTrue(AppTest.shownFragment(main, R.id.main_content) instanceof TimberMallFragment);
        AppTest.click(tabs.getChildAt(0));
        AppTest.click(grid.getChildAt(1));
        assertTrue(AppTest.shownFragment(main, R.id.main_content) instanceof InformationFragment);
        AppTest.click(tabs.getChildAt(0));
        AppTest.click(main.findViewById(R.id.tv_mmore));
        assertTrue(AppTest.shownFragment(main, R.id.main_content) instanceof TimberMallFragment);
        AppTest.click(tabs.getChildAt(0));

        // started() takes the next started intent off the queue, so each tap below is checked
        // against exactly its own intent.
        AppTest.click(grid.getChildAt(3));
        assertEquals(NewsInformationListActivity.class.getName(), started().getComponent().getClassName());
        AppTest.click(main.findViewById(R.id.tv_more));
        assertEquals(NewsInformationListActivity.class.getName(), started().getComponent().getClassName());
        AppTest.click(((RecyclerView) main.findViewById(R.id.rv_market_information)).getChildAt(0));
        Intent news = started();
        assertEquals(NewsInformationDetailsActivity.class.getName(), news.getComponent().getClassName());
        // The news and product ids travel as string extras, not numbers.
        assertEquals("10010201", news.getStringExtra("newsId"));
        AppTest.click(main.findViewById(R.id.iv_hot_wood));
        Intent product = started();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1003", product.getStringExtra("productId"));
        AppTest.click(((ViewGroup) main.findViewById(R.id.marqueeView)).getChildAt(0));
        Intent offer = started();
        assertEquals(InformationDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("5029", offer.getStringExtra("tradeId"));
        AppTest.click(main.findViewById(R.id.tv_supply_information));
        assertEquals("5013", started().getStringExtra("tradeId"));
    }

    @Test
    public void anEmptyMarketLeavesTheCardsWithNothingToOpen() {
        // The seed is emptied before a new MainActivity is built, because the one from startApp
        // has already loaded its data.
        backend.seed.put("products", new JSONArray());
        backend.seed.put("offers", new JSONArray());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.answered();
        for (int card : new int[]{R.id.iv_hot_wood, R.id.iv_mood, R.id.tv_supply_information, R.id.tv_buy_information}) {
            AppTest.click(main.findViewById(card));
            // Null means the tap queued no intent, so each empty card must ignore taps.
            assertNull(started());
        }
    }

    @Test
    public void newsCardsTappedWhileTheHomeTabReloadsOpenNothing() {
        AppTest.click(main.findViewById(R.id.tv_platform_news));
        AppTest.click(main.findViewById(R.id.tv_market_information));
        View marketCard = ((RecyclerView) main.findViewById(R.id.rv_market_information)).getChildAt(0);
        View newsCard = ((RecyclerView) main.findViewById(R.id.rv_platform_news)).getChildAt(0);
        // the reload that follows a log-out on the Mine tab
        home().onActivityResult(HomePageFragment.MYDETAILS_CODE, Activity.RESULT_OK, null);
        // performClick with no AppTest step in between taps both cards while the reload's answer
        // has not yet been handled.
        marketCard.performClick();
        newsCard.performClick();
        assertNull(started());
        AppTest.answered();
        // After the answer is handled, the strip shows the first page again.
        assertEquals("市场资讯第1期：木材行情观察", firstTopic(R.id.rv_market_information));
    }

    @Test
    public void closingTheAppBeforeTheUserIsCheckedDoesNotCrash() {
        AppTest.click(main.findViewById(R.id.tv_log_on));
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        // Saves a login for this number, so that the result delivered next makes MainActivity
        // check the user.
        AppTest.logIn(backend, "13800000001");
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        // The user check is answered but not handled yet, so that MainActivity can be destroyed
        // first; the final answered step must not crash.
        AppTest.answeredNotHandled();
        controller.destroy();
        AppTest.answered();
    }

    @Test
    public void newsListPagesThroughBothClassesAndOpensADetail() {
        AppTest.click(((RecyclerView) main.findViewById(R.id.mhome_recommend_recycleview)).getChildAt(3));
        NewsInformationListActivity list = Robolectric.buildActivity(NewsInformationListActivity.class, started()).setup().get();
        AppTest.answered();
        RecyclerView market = (RecyclerView) list.findViewById(R.id.stag_v_recycler);
        assertEquals(10, market.getAdapter().getItemCount());
        // The first page holds 10 rows and the second adds 2, for 12; a third pull finds nothing,
        // shows the last-page toast and keeps 12.
        AppTest.pullUp(list.findViewById(R.id.pulllayout), market);
        assertEquals(12, market.getAdapter().getItemCount());
        AppTest.pullUp(list.findViewById(R.id.pulllayout), market);
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        assertEquals(12, market.getAdapter().getItemCount());
        assertEquals("市场资讯第12期：木材行情观察", text(market.findViewHolderForAdapterPosition(11).itemView, R.id.tv_title));

        CommonTabLayout tabs = (CommonTabLayout) list.findViewById(R.id.tablayout);
        AppTest.click(tabs.getChildAt(1));
        RecyclerView news = (RecyclerView) list.findViewById(R.id.mstag_v_recycler);
        // isShown confirms the tab tap swapped in the second list.
        assertTrue(news.isShown());
        assertEquals(10, news.getAdapter().getItemCount());
        AppTest.pullUp(list.findViewById(R.id.mpulllayout), news);
        assertEquals(12, news.getAdapter().getItemCount());

        // A row that has not been laid out has no view holder, so the list is scrolled to it and
        // laid out before tapping.
        news.scrollToPosition(0);
        AppTest.settle(50);
        AppTest.click(news.findViewHolderForAdapterPosition(0).itemView);
        NewsInformationDetailsActivity detail =
                Robolectric.buildActivity(NewsInformationDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppTest.answered();
        assertEquals("平台新闻", text(detail, R.id.base_activity_title_name));
        assertEquals("平台新闻第1期：木材行情观察", text(detail, R.id.tv_title));
        assertEquals("2026-11-28", text(detail, R.id.tv_time));
        assertEquals("108次点击", text(detail, R.id.tv_click));
        // The body arrives through loadDataWithBaseURL, with its relative image path made absolute
        // using backend.url() and Backend.API.
        String content = shadowOf((WebView) detail.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(content, content.contains("平台新闻正文 1")
                && content.contains("src=\"" + backend.url() + Backend.API + "/images/news-body.png\""));
    }

    @Test
    public void pullDownLeavesNoOldRowToTapUntilTheFirstPageIsBack() {
        AppTest.click(((RecyclerView) main.findViewById(R.id.mhome_recommend_recycleview)).getChildAt(3));
        NewsInformationListActivity list = Robolectric.buildActivity(NewsInformationListActivity.class, started()).setup().get();
        AppTest.answered();
        pullDown(list, R.id.pulllayout, R.id.stag_v_recycler);
        AppTest.click(((CommonTabLayout) list.findViewById(R.id.tablayout)).getChildAt(1));
        pullDown(list, R.id.mpulllayout, R.id.mstag_v_recycler);
    }

    @Test
    public void closingTheNewsListWhileARefreshIsOnItsWayDropsTheAnswer() {
        AppTest.click(((RecyclerView) main.findViewById(R.id.mhome_recommend_recycleview)).getChildAt(3));
        ActivityController<NewsInformationListActivity> list = Robolectric.buildActivity(NewsInformationListActivity.class, started()).setup();
        AppTest.answered();
        AppTest.pullDown(list.get().findViewById(R.id.pulllayout));
        AppTest.answeredNotHandled();
        list.pause().stop().destroy();
        AppTest.answered();
    }

    @Test
    public void newsDetailShowsTheArticleAsWritten() {
        // Holds two distinct paths and a repeat, a path under another prefix, and style and href
        // markup. Every src="/ must gain the prefix, so "/old/images/a.png" becomes backend.url()
        // + Backend.API + "/old/images/a.png", while the rest stays as written.
        String article = "<p style=\"width:50%\"><a href=\"#end\">正文</a></p><img src=\"/images/a.png\"/>"
                + "<img src=\"/images/b.png\"/><img src=\"/images/a.png\"/><img src=\"/old/images/a.png\"/>";
        // Changes the stored news record, which the detail request then returns.
        backend.find("news", "newsId", "10010201").put("content", article);
        Intent intent = new Intent(main, NewsInformationDetailsActivity.class).putExtra("newsId", "10010201").putExtra("classId", "100102");
        NewsInformationDetailsActivity detail = Robolectric.buildActivity(NewsInformationDetailsActivity.class, intent).setup().get();
        AppTest.answered();
        assertEquals(article.replace("src=\"/", "src=\"" + backend.url() + Backend.API + "/"),
                shadowOf((WebView) detail.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void parkCellLoadsTheParkPage() {
        // Cell 2 of the home grid opens the park page.
        AppTest.click(((RecyclerView) main.findViewById(R.id.mhome_recommend_recycleview)).getChildAt(2));
        ParkActivity park = Robolectric.buildActivity(ParkActivity.class, started()).setup().get();
        assertEquals(backend.url() + "/park/sy", shadowOf((WebView) park.findViewById(R.id.webView01)).getLastLoadedUrl());
    }

    /**
     * Pulls the list down from its top and lets the next frame lay it out before the answer is in
     * (the main looper has not run): no old row is left to tap. Then the first page is back.
     */
    private static void pullDown(Activity activity, int layoutId, int listId) {
        View layout = activity.findViewById(layoutId);
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        assertTrue(list.getChildCount() > 0);
        AppTest.pullDown(layout);
        // Measures and lays the list out at its current size, as the next frame would, without
        // running the main looper, so the refresh answer is not yet handled.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // No rows are left, so no stale row can be tapped during the refresh.
        assertEquals(0, list.getChildCount());
        AppTest.answered();
        // The answer brings back the first page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    private HomePageFragment home() {
        // The cast fails if the home fragment is not the one currently shown.
        return (HomePageFragment) AppTest.shownFragment(main, R.id.main_content);
    }

    private Intent started() {
        // Returns null when nothing was started, and removes the intent it returns, so each call
        // sees a new start.
        return shadowOf(main).getNextStartedActivity();
    }

    private String firstTopic(int listId) {
        RecyclerView strip = (RecyclerView) main.findViewById(listId);
        // Each home strip must hold 5 topics before the first one's title is read.
        assertEquals(5, strip.getAdapter().getItemCount());
        return text(strip.getChildAt(0), R.id.tv_topic_title);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
