/*
 * Drives the product detail screen against a fresh Backend in each test. The screen is reached
 * either from a mall row or from a hand-built intent, its shown fields are compared with the
 * server's product record, and the collect box is exercised. The helper open(Intent) starts the
 * activity and waits until the backend's product name appears, so each test reads the screen only
 * after the detail request has answered. collected(String) looks directly in the backend's
 * collections list, so the box state and the server state are asserted together.
 */
package com.ellaren.zlmc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.login.LoginActivity;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.product.ProductDetailsActivity;
import com.ellaren.zlmc.tabfragment.homepage.WoodRecommendtionAdapter;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The product detail: fields, banner and recommendations; collecting needs a log-in and toggles. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    private Backend backend;

    @Before
    public void startServer() {
        // Kept in a field because the tests read records and lists from this same instance to
        // build their expectations.
        backend = Backend.start();
    }

    @Test
    public void tapInTheMallOpensTheDetailWithTheServersFields() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the tab layout is the mall tab. Its product list fills after the tap, hence
        // the wait before taking the first row.
        AppTest.click(((CommonTabLayout) main.findViewById(R.id.main_tab_layout)).getChildAt(1));
        AppTest.waitUntil(() -> {
            RecyclerView list = (RecyclerView) main.findViewById(R.id.et_register_code);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = (RecyclerView) main.findViewById(R.id.et_register_code);
        AppTest.click(list.getChildAt(0));
        // In Robolectric the tap only records an intent, so the detail is started by hand from it.
        // Its productId picks the backend record the assertions compare with.
        Intent intent = shadowOf(main).getNextStartedActivity();
        JSONObject product = backend.find("products", "productId", intent.getStringExtra("productId"));

        ProductDetailsActivity detail = open(intent);
        assertEquals(product.getString("productStyle"), text(detail, R.id.tv_privacy_next_productStyle));
        assertEquals("1009", product.getString("productId"));
        assertEquals("1133/平方米", text(detail, R.id.tv_product_productPrice));
        assertEquals("320102" + product.getString("productSite"), text(detail, R.id.tv_product_next_productSite));
        assertEquals("2", text(detail, R.id.banner_total));
        RecyclerView recommended = (RecyclerView) detail.findViewById(R.id.et_product_details_reco);
        AppTest.waitUntil(() -> recommended.getAdapter().getItemCount() > 0);
        // Recommendations load after the detail. Waiting for items first keeps this loop from
        // passing vacuously over an empty adapter.
        for (int i = 0; i < recommended.getAdapter().getItemCount(); i++) {
            assertEquals(product.getString("classId"),
                    ((WoodRecommendtionAdapter) recommended.getAdapter()).getItemData(i).getClassId());
        }
    }

    @Test
    public void collectWithoutALogInOpensLogIn() {
        // Product 1012 with class 112 is built the way the mall would send it. No one is logged in
        // during this test.
        ProductDetailsActivity detail = open(product("1012", "112"));
        AppTest.click(detail.findViewById(R.id.cb_register_btn));
        AppTest.waitUntil(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((CheckBox) detail.findViewById(R.id.cb_register_btn)).isChecked());
    }

    @Test
    public void loggedInCollectAndUncollectChangeTheServerAndTheBox() {
        AppTest.logIn(backend, "13800000001");
        ProductDetailsActivity detail = open(product("1012", "112"));
        CheckBox box = (CheckBox) detail.findViewById(R.id.cb_register_btn);
        AppTest.settle(300);
        assertEquals("收藏", box.getText().toString());

        AppTest.click(box);
        // The label changes only after the server answers, so the test waits on it before checking
        // both the box and the backend record.
        AppTest.waitUntil(() -> "已收藏".equals(box.getText().toString()));
        assertTrue(box.isChecked() && collected("1012"));

        AppTest.click(box);
        AppTest.waitUntil(() -> "收藏".equals(box.getText().toString()));
        assertFalse(box.isChecked() || collected("1012"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());

        // the user's own company's product can't be collected
        ProductDetailsActivity own = open(product("1014", "211"));
        AppTest.click(own.findViewById(R.id.cb_register_btn));
        AppTest.waitUntil(() -> "不能收藏自己公司的产品".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((CheckBox) own.findViewById(R.id.cb_register_btn)).isChecked() || collected("1014"));
    }

    /** The intent the mall builds for a product row. */
    private static Intent product(String productId, String classId) {
        return new Intent().putExtra("productId", productId).putExtra("classIdArray", classId);
    }

    private ProductDetailsActivity open(Intent intent) {
        ProductDetailsActivity detail = Robolectric.buildActivity(ProductDetailsActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)).setup().get();
        JSONObject product = backend.find("products", "productId", intent.getStringExtra("productId"));
        // Waiting on the name means the detail request has answered before any test reads the
        // other fields.
        AppTest.waitUntil(() -> product.getString("productName").equals(text(detail, R.id.tv_product_productName)));
        return detail;
    }

    private boolean collected(String productId) {
        for (Object o : backend.list("collections")) {
            JSONObject collection = (JSONObject) o;
            // Only rows for the logged-in test account count, so another user's collection of the
            // same product is ignored.
            if ("13800000001".equals(collection.getString("phone")) && productId.equals(collection.getString("productId"))) {
                return true;
            }
        }
        return false;
    }

    private static String text(ProductDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
