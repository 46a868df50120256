/*
 * Checks, under Robolectric, the menu screen the app's second launcher entry opens: which screen
 * each of its buttons starts, the three dialogs it shows and the toast its sample request
 * produces. It also checks that destroying the menu after its request was sent throws nothing, and
 * that two further screens lay out their views. Backend.start runs before each test. Buttons are
 * pressed through AppTest.click, and waits go through AppTest.settle and AppTest.answered.
 */
package com.ellaren.zlmc.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.login.LoginActivity;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.purchase.buyerpurchase.BuyerPurchaseActivity;
import com.ellaren.zlmc.purchase.releasesupply.ReleaseSupplyActivity;
import com.ellaren.zlmc.tabfragment.releaseinformation.ReleaseInformationActivity;
import com.ellaren.zlmc.test.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The test menu's buttons, the bare test screen and the release screen. */
@RunWith(RobolectricTestRunner.class)
public class TestMenuTest {

    @Before
    public void startServer() {
        Backend.start();
    }

    @Test
    public void theLauncherStartsTheMenuWhoseButtonsOpenTheScreensAndShowTheDialogs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        // The package's own launch intent must name MainActivity. The loop then keeps the launcher
        // entry whose class is any other; if several qualify the last one listed wins, and if none
        // does, start stays null and building the menu throws NullPointerException.
        String mainScreen = packages.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
        assertEquals(MainActivity.class.getName(), mainScreen);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Intent start = null;
        for (ResolveInfo entry : packages.queryIntentActivities(launch, 0)) {
            if (!entry.activityInfo.name.equals(mainScreen)) {
                start = new Intent(launch).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        // asSubclass turns the resolved class name into an Activity class, so an entry that is not
        // an Activity fails here with ClassCastException before the instanceof check.
        Activity menu = Robolectric.buildActivity(
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
        assertTrue(menu instanceof TestActivity);
        // Each assertOpens pops one intent from the menu's started-activity queue. A button that
        // starts nothing gives null and a NullPointerException rather than an assertion failure,
        // and one that starts two screens leaves an extra intent for the next check to read.
        assertOpens(menu, R.id.tabbar, MainActivity.class);
        assertOpens(menu, R.id.login, LoginActivity.class);
        assertOpens(menu, R.id.buyerpurchase, BuyerPurchaseActivity.class);
        assertOpens(menu, R.id.releasesupply, ReleaseSupplyActivity.class);

        AppTest.click(menu.findViewById(R.id.showloading));
        // getLatestDialog gives the most recently shown dialog, so each dialog is read right after
        // the click that shows it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        loading.cancel();
        AppTest.settle(50);

        AppTest.click(menu.findViewById(R.id.showconfirmdialog));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("客服电话：400-000-0000", text(confirm, R.id.dialog_common_title));
        assertEquals("呼叫", text(confirm, R.id.dialog_common_right));
        // The confirm dialog closes on its left button; the custom dialog below closes on its
        // right one.
        AppTest.click(confirm.findViewById(R.id.dialog_common_left));
        assertFalse(confirm.isShowing());

        AppTest.click(menu.findViewById(R.id.showcustomdialog));
        Dialog custom = ShadowDialog.getLatestDialog();
        assertEquals("测试文本", text(custom, R.id.dialog_common_message));
        AppTest.click(custom.findViewById(R.id.dialog_common_right));
        assertFalse(custom.isShowing());
        // Called directly rather than through a button, with a listener that does nothing; only
        // the returned view's contents are checked.
        View shown = ((TestActivity) menu).showCustomConfirmDialog(true, R.layout.dialog_company_wellcome, view -> { });
        assertNotNull(shown.findViewById(R.id.dialog_common_message));

        AppTest.click(menu.findViewById(R.id.showpost));
        AppTest.answered();
        // The toast shows the answer's raw JSON, here an error with ret "1" whose msg names the
        // missing operationType, and no network-error view is added to the menu.
        assertEquals("{\"ret\":\"1\",\"msg\":\"缺少 operationType\"}", ShadowToast.getTextOfLatestToast());
        assertNull(menu.findViewById(R.id.base_activity_network_error_parent));
    }

    @Test
    public void theTestRequestsAnswerArrivingAfterTheMenuClosedIsDropped() {
        // There is no assertion: the test fails only if something throws while the menu is paused,
        // stopped and destroyed after its request went out, or during the 100 ms settle that
        // follows.
        ActivityController<TestActivity> menu = Robolectric.buildActivity(TestActivity.class).setup();
        menu.get().findViewById(R.id.showpost).performClick();
        AppTest.answeredNotHandled();
        menu.pause().stop().destroy();
        AppTest.settle(100);
    }

    @Test
    public void theBareTestScreenAndTheReleaseScreenShowTheirLayouts() {
        // Fully qualified because this TestActivity, in com.ellaren.zlmc, is a different class
        // from the imported menu. After setup it keeps the network-error view and has a dialog
        // showing.
        Activity test = Robolectric.buildActivity(com.ellaren.zlmc.TestActivity.class).setup().get();
        AppTest.settle(50);
        assertNotNull(test.findViewById(R.id.base_activity_network_error_parent));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Activity release = Robolectric.buildActivity(ReleaseInformationActivity.class).setup().get();
        // The title is found by position: the layout is the second child of activity_base, and the
        // TextView is that layout's first child. Reordering those children breaks the casts or the
        // match.
        ViewGroup layout = (ViewGroup) ((ViewGroup) release.findViewById(R.id.activity_base)).getChildAt(1);
        assertEquals("发布信息", ((TextView) layout.getChildAt(0)).getText().toString());
    }

    private static void assertOpens(Activity menu, int button, Class<?> screen) {
        AppTest.click(menu.findViewById(button));
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when the
     * dialog lacks that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
