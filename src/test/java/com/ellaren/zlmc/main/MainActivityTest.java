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
        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.main_content).count());
        assertFalse(home.isVisible());
    }
}
