/*
 * Hosts four bottom tabs, each backed by a fragment that is created the first time it is selected
 * and afterwards hidden or shown rather than replaced. showTab is the single path for every
 * switch. It notifies the home page's leave listener, builds one transaction that adds the new
 * fragment if needed and hides the others, syncs the tab bar, then tells the shown fragment it was
 * chosen. Activity results are forwarded to every fragment created so far.
 */
package com.ellaren.zlmc.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.entity.TabEntity;
import com.ellaren.zlmc.tabfragment.homepage.HomePageFragment;
import com.ellaren.zlmc.tabfragment.information.InformationFragment;
import com.ellaren.zlmc.tabfragment.mydetails.MyDetailsFragment;
import com.ellaren.zlmc.tabfragment.timbermall.TimberMallFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 主页面：底部导航切换首页、商城、供求信息、我的
 */
public class MainActivity extends BaseActivity {

    /**
     * These indexes are also positions in fragments and in the tab bar's title list, so their
     * order must match the titles array in init.
     */
    private static final int HOME_TAB = 0;
    private static final int SHOPPING_TAB = 1;
    private static final int INFORMATION_TAB = 2;
    private static final int MINE_TAB = 3;

    /**
     * 切换到该 tab 时回调
     */
    public interface TabCheckListener {
        void onTabCheck();
    }

    /**
     * 离开首页时回调
     */
    public interface OnLeaveListener {
        void onLeave();
    }

    /**
     * Indexed by the tab constants; a slot stays null until its tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[4];
    private CommonTabLayout tabLayout;
    private OnLeaveListener onLeaveListener;
    /**
     * -1 means no tab has been shown yet; showTab relies on it to skip onTabCheck for the first
     * home page display.
     */
    private int currentTab = -1;

    @Override
    protected int setView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int setTitleName() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tabLayout = findViewById(R.id.main_tab_layout);
        int[] titles = {R.string.tab_home, R.string.tab_mall, R.string.tab_information, R.string.tab_mine};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int title : titles) {
            tabEntities.add(new TabEntity(getString(title), 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        showTab(HOME_TAB);
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case HOME_TAB:
                return new HomePageFragment();
            case SHOPPING_TAB:
                return new TimberMallFragment();
            case INFORMATION_TAB:
                return new InformationFragment();
            default:
                // MINE_TAB lands here. Positions above 3 never reach this switch, because showTab
                // indexes the array first and throws ArrayIndexOutOfBoundsException.
                return new MyDetailsFragment();
        }
    }

    /**
     * 显示 position 对应的页面，首次显示时创建
     */
    private void showTab(int position) {
        // Selecting the tab already shown does nothing: no transaction and no second onTabCheck.
        if (position == currentTab) {
            return;
        }
        // Only leaving the home tab notifies the listener, and it fires before the new fragment is
        // shown.
        if (currentTab == HOME_TAB && onLeaveListener != null) {
            onLeaveListener.onLeave();
        }
        boolean created = fragments[position] == null;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (created) {
            fragments[position] = createFragment(position);
            transaction.add(R.id.main_content, fragments[position]);
        }
        // Hides every other created fragment so only one is visible; the hidden fragments keep
        // their views and state.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != fragments[position]) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction synchronously, so the fragment is added and visible
        // before onTabCheck runs below.
        transaction.show(fragments[position]).commitNow();
        // Read before currentTab changes, so it is true only for the first call from init.
        boolean firstStart = currentTab == -1;
        currentTab = position;
        tabLayout.setCurrentTab(position);
        // Example: init shows home with firstStart true, so there is no callback. A later tap on
        // the mall finds currentTab 0, so firstStart is false and the newly created mall fragment
        // gets onTabCheck.
        if (!firstStart && fragments[position] instanceof TabCheckListener) {
            ((TabCheckListener) fragments[position]).onTabCheck();
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnLeaveListener(OnLeaveListener onLeaveListener) {
        this.onLeaveListener = onLeaveListener;
    }

    /**
     * Lets fragments switch tabs in code through the same showTab path that user taps use.
     */
    public void showShoppingTab() {
        showTab(SHOPPING_TAB);
    }

    public void showGiveGetInformationTab() {
        showTab(INFORMATION_TAB);
    }

    /**
     * 页面以 Activity 启动的结果交给各个 tab
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every created fragment receives each result, hidden ones included, so each must filter
        // by requestCode.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
