/*
 * Checks with Robolectric that the main screen's tab bar holds four tabs and opens on the home
 * page fragment. It also checks that tapping the last tab hides that fragment and shows the
 * details fragment in the same content container.
 */
package com.ellaren.zlmc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.tabfragment.homepage.HomePageFragment;
import com.ellaren.zlmc.tabfragment.mydetails.MyDetailsFragment;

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
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getChildCount());
        Fragment home = AppTest.shownFragment(activity, R.id.main_content);
        assertTrue(home instanceof HomePageFragment);

        // Index 3 is the last of the four children counted above. The home fragment object is kept
        // so its hidden state can be checked after the switch.
        AppTest.click(tabs.getChildAt(3));

        assertTrue(home.isHidden());
        assertTrue(AppTest.shownFragment(activity, R.id.main_content) instanceof MyDetailsFragment);
    }
}
