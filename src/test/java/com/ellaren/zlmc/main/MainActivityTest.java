package com.ellaren.zlmc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;

import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() {
        Backend.start();
    }

    @Test
    public void tabBarSwitchesTheFourTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = (CommonTabLayout) activity.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_content);

        AppTest.click(tabs.getChildAt(3));

        assertEquals(3, tabs.getCurrentTab());
        int tabFragments = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            tabFragments += fragment.getId() == R.id.main_content ? 1 : 0; // not Glide's own fragment
        }
        assertEquals(2, tabFragments);
        assertFalse(home.isVisible());
    }
}
