/*
 * Tests the Mine tab and the screens reached from it against a fresh Backend, with the test
 * account logged in before each test. openMineTab starts MainActivity, taps tab 3 and waits for
 * the user's name. open taps a view, checks which activity the recorded intent targets, and starts
 * that activity by hand, since Robolectric only records started intents. Tests then compare what
 * the screens show with the backend's records, the saved preferences and the toasts. Several tests
 * use AppTest.withApi to swap one endpoint's handler so a failing or delayed answer can be played
 * out.
 */
package com.ellaren.zlmc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.product.ProductDetailsActivity;
import com.ellaren.zlmc.tabfragment.mydetails.collection.CollectionActivity;
import com.ellaren.zlmc.tabfragment.setinformation.SetInformationActivity;
import com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.SetLoginPasswordActivity;
import com.ellaren.zlmc.tabfragment.webviewpublic.WebviewPublicAcrivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The Mine tab and the screens it opens, logged in as 13800000001 on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private Backend backend;

    @Before
    public void startServer() {
        backend = Backend.start();
        // Every test starts logged in, so the screens load the account's data.
        AppTest.logIn(backend, "13800000001");
    }

    /** MainActivity with the Mine tab shown and the user's info arrived. */
    private MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(3));
        final TextView name = (TextView) main.findViewById(R.id.mine_name_tv);
        // A non-empty name is the sign that the user info request has answered.
        AppTest.waitUntil(() -> name.getText().length() > 0);
        return main;
    }

    /** Taps the view and starts the screen it opened. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        AppTest.click(from.findViewById(viewId));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started activity gets the exact intent the tap produced, so its extras reach it
        // unchanged.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String prefs(String key) {
        // Reads the app's "zlmc" preferences file directly and returns null for a missing key.
        return RuntimeEnvironment.getApplication().getSharedPreferences("zlmc", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void mineTabShowsTheUserAndKeepsTheBuyerSellerSwitch() {
        MainActivity main = openMineTab();
        assertEquals("森林木业有限公司", ((TextView) main.findViewById(R.id.mine_name_tv)).getText().toString());
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.mine_phone_tv)).getText().toString());
        // The member row is visible while logged in. After logout the settings test expects it to
        // be GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_member_rl).getVisibility());
        TextView begbuy = (TextView) main.findViewById(R.id.begbuy_tv);
        assertEquals(main.getString(R.string.mine_syooly), begbuy.getText().toString());

        AppTest.click(main.findViewById(R.id.rl_switch));
        // Nothing is awaited here, so the switch must save customer type "1" in preferences and
        // relabel the begbuy text at once.
        assertEquals("1", prefs("SP_CUSTOMERTYPE"));
        assertEquals(main.getString(R.string.mine_buy), begbuy.getText().toString());

        // kept: a new start shows the buyer side
        MainActivity again = openMineTab();
        assertEquals(main.getString(R.string.mine_switch_saler),
                ((TextView) again.findViewById(R.id.tv_switch)).getText().toString());

        // the service phone dialog dials the number shown
        AppTest.click(again.findViewById(R.id.mine_custom_tel_rl));
        // The dialog's call button must fire ACTION_DIAL, which opens the dialer with the number
        // rather than placing a call.
        AppTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.call_tv));
        Intent dial = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + again.getString(R.string.mine_custom_tel_number), dial.getDataString());
    }

    @Test
    public void myCollectionPagesUncollectsBySwipeAndOpensTheProduct() {
        CollectionActivity collection = open(openMineTab(), R.id.collection_tv, CollectionActivity.class);
        final RecyclerView list = (RecyclerView) collection.findViewById(R.id.collection_rv);
        // The first page holds 10 rows and the pull-up brings the list to 11, so the account has
        // 11 collections.
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // pull up at the end of the list: the second page
        AppTest.pullUp(collection.findViewById(R.id.pulllayout), list);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // the swipe menu's un-collect on the first row
        list.scrollToPosition(0);
        // After scrolling back, a short settle lets the RecyclerView lay out row 0 so that its
        // view holder exists.
        AppTest.settle(100);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String first = ((TextView) row.findViewById(R.id.wood_name_tv)).getText().toString();
        // The swipe menu's label includes a newline, so the text passed must match it exactly.
        AppTest.tapSwipeMenu(row, "取消\n收藏");
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // Checks the server side too: the account's collections drop from 11 to 10.
        assertEquals(10, collectionsOf("13800000001"));
        AppTest.settle(100);
        String nowFirst = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wood_name_tv)).getText().toString();
        // The removed row's name must be gone from the top. This shows the adapter dropped the
        // row, not only the server record.
        assertNotEquals(first, nowFirst);

        // a tap on a row opens its product with its class
        AppTest.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_list_rl));
        Intent product = shadowOf(collection).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        String productId = product.getStringExtra("productId");
        // The classIdArray extra must carry the product's classId from the backend. These are the
        // same extras that product() in the detail test builds.
        assertEquals(backend.find("products", "productId", productId).getString("classId"),
                product.getStringExtra("classIdArray"));
    }

    @Test
    public void refreshingMyCollectionClearsOldRowsAndSurvivesAClose() throws Exception {
        // Built directly rather than through the Mine tab; the login from setup is enough for the
        // list to load.
        ActivityController<CollectionActivity> screen = Robolectric.buildActivity(CollectionActivity.class).setup();
        final RecyclerView list = (RecyclerView) screen.get().findViewById(R.id.collection_rv);
        View layout = screen.get().findViewById(R.id.pulllayout);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // a product that lost its name and price: its row shows them empty, not the row held before
        String first = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wood_name_tv)).getText().toString();
        // The row's name finds the matching product record, whose fields are then removed in the
        // live backend.
        JSONObject product = backend.find("products", "productName", first);
        product.remove("productName");
        product.remove("productPrice");
        AppTest.pullDown(layout);
        // answered() delivers the refresh answer, and the settle lets the adapter rebind row 0.
        AppTest.answered();
        AppTest.settle(100);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("", ((TextView) row.findViewById(R.id.wood_name_tv)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.price_tv)).getText().toString());

        // a refresh the server refuses leaves no rows of the old list
        backend.reset();
        AppTest.pullDown(layout);
        AppTest.answered();
        AppTest.settle(100);
        assertEquals(0, list.getChildCount());

        // the screen closes while a refresh's answer is on its way
        AppTest.pullDown(layout);
        // The answer is delivered but its handling is left queued, so it runs only after the
        // screen is destroyed.
        AppTest.answeredNotHandled();
        screen.pause().stop().destroy();
        // Idling the main looper runs that late handler. The test passes if it does so without
        // throwing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int collectionsOf(String phone) {
        // Counts only the given phone's rows in the backend's collections list.
        int n = 0;
        for (Object o : backend.list("collections")) {
            n += phone.equals(((JSONObject) o).getString("phone")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void settingsShowTheMaskedPhoneAndLogOutAfterTheConfirm() {
        MainActivity main = openMineTab();
        AppTest.click(main.findViewById(R.id.rl_setinformation));
        // Settings is opened for a result, so the intent is taken together with its request and
        // later fed back with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        SetInformationActivity settings = Robolectric.buildActivity(SetInformationActivity.class, started.intent).setup().get();
        final TextView number = (TextView) settings.findViewById(R.id.tv_number);
        // The shown phone keeps the first three and last four digits and replaces the middle four
        // with asterisks.
        AppTest.waitUntil(() -> "138****0001".equals(number.getText().toString()));

        AppTest.click(settings.findViewById(R.id.btn_edit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.description_sure_exit),
                ((TextView) confirm.findViewById(R.id.dialog_common_message)).getText().toString());
        // The right button confirms the logout.
        AppTest.click(confirm.findViewById(R.id.dialog_common_right));

        // Logout leaves the token as an empty string rather than removing it; prefs would return
        // null for a removed key.
        assertEquals("", prefs("token"));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
        // Robolectric does not deliver results itself, so the result is handed to MainActivity by
        // hand. MainActivity must then clear the user fields.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        assertEquals("", ((TextView) main.findViewById(R.id.mine_name_tv)).getText().toString());
        assertEquals("", ((TextView) main.findViewById(R.id.mine_phone_tv)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.mine_member_rl).getVisibility());
        // The head image must fall back to the default drawable resource.
        assertEquals(R.drawable.head_default_img,
                shadowOf(((ImageView) main.findViewById(R.id.mine_head_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void changePasswordNeedsTheRightOldPassword() {
        SetInformationActivity settings = open(openMineTab(), R.id.rl_setinformation, SetInformationActivity.class);
        SetLoginPasswordActivity screen = open(settings, R.id.tv_set_login_id, SetLoginPasswordActivity.class);
        // The settle gives the screen's key request time to answer before the first submit.
        AppTest.settle(500);

        // Three submits are judged in turn: a wrong old password, a new password equal to the old
        // one, and a new password of letters and digits only. The third is rejected without any
        // wait.
        submit(screen, "Wrong@2024", "Cedar#2026", "Cedar#2026");
        AppTest.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        submit(screen, "Wood@2024", "Wood@2024", "Wood@2024");
        AppTest.waitUntil(() -> "新密码不能与原密码相同".equals(ShadowToast.getTextOfLatestToast()));
        submit(screen, "Wood@2024", "cedar2026", "cedar2026");
        assertEquals("新密码请输入8~20位的数字、字母、特殊符号组合", ShadowToast.getTextOfLatestToast());
        // None of the failed tries may change the stored password.
        assertEquals("Wood@2024", backend.user("13800000001").getString("password"));

        submit(screen, "Wood@2024", "Cedar#2026", "Cedar#2026");
        AppTest.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success finishes the screen and stores the new password in the backend.
        assertTrue(screen.isFinishing());
        assertEquals("Cedar#2026", backend.user("13800000001").getString("password"));
    }

    @Test
    public void changePasswordAfterTheKeyRequestFailedAsksForTheKeyAgain() {
        SetInformationActivity settings = open(openMineTab(), R.id.rl_setinformation, SetInformationActivity.class);
        final SetLoginPasswordActivity[] screen = new SetLoginPasswordActivity[1];
        // withApi replaces the key endpoint's handler with one that throws, but only while the
        // block runs. The screen is opened inside the block so its key request fails.
        AppTest.withApi(backend, "/user-info/loginParam", own -> request -> {
            throw new IllegalStateException("key service down");
        }, () -> {
            screen[0] = open(settings, R.id.tv_set_login_id, SetLoginPasswordActivity.class);
            AppTest.answered();
        });

        submit(screen[0], "Wood@2024", "Cedar#2026", "Cedar#2026");
        // Without a key the submit stops at once with a toast, which is asserted without waiting.
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        // Lets pending answers arrive, so a key fetched after the failure is in place for the
        // second submit.
        AppTest.answered();
        submit(screen[0], "Wood@2024", "Cedar#2026", "Cedar#2026");
        AppTest.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Cedar#2026", backend.user("13800000001").getString("password"));
    }

    @Test
    public void leavingTheSettingsWhileTheProfileLoadsDropsTheAnswer() {
        CountDownLatch left = new CountDownLatch(1);
        // The replaced handler blocks on the latch for up to 10 seconds, then answers as the
        // original handler would.
        AppTest.withApi(backend, "/user-info/getUserInfoData", own -> request -> {
            left.await(10, TimeUnit.SECONDS);
            return own.handle(request);
        }, () -> {
            ActivityController<SetInformationActivity> settings = Robolectric.buildActivity(SetInformationActivity.class).setup();
            TextView number = (TextView) settings.get().findViewById(R.id.tv_number);
            String shown = number.getText().toString();
            // The screen is destroyed before the latch is released, so the profile answer arrives
            // for a screen that is gone.
            settings.pause().stop().destroy();
            left.countDown();
            AppTest.answered();
            assertEquals(shown, number.getText().toString());
        });
    }

    /**
     * Fills all three fields and taps submit. The caller decides how to wait for the outcome.
     */
    private static void submit(Activity screen, String old, String password, String again) {
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_new_password_twice)).setText(again);
        AppTest.click(screen.findViewById(R.id.btn_set_login_password_twice));
    }

    @Test
    public void faqAndAboutOpenTheirPages() {
        MainActivity main = openMineTab();
        WebviewPublicAcrivity faq = open(main, R.id.problem_rl, WebviewPublicAcrivity.class);
        // The FAQ page loads the backend's help path with the seller type, and the about page
        // loads its about path. Both use the same WebView id.
        assertEquals(backend.url() + "/help?type=seller", shadowOf((WebView) faq.findViewById(R.id.labour_web)).getLastLoadedUrl());

        WebviewPublicAcrivity about = open(main, R.id.aboutus_rl, WebviewPublicAcrivity.class);
        assertEquals(backend.url() + "/about", shadowOf((WebView) about.findViewById(R.id.labour_web)).getLastLoadedUrl());
    }
}
