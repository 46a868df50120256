/*
 * Shows the sign-in screen as two swipeable pages, sign-in and registration, with a sliding tab
 * strip above them. init pads the welcome text below the status bar and hides the title view. It
 * then calls initString, which loads the two tab titles and passes them to initView, where the
 * fragments are created and the pager and tabs are wired through MyPagerAdapter. The adapter reads
 * the shared mFragments list and strings array, so both must be filled in matching order before
 * the pager asks for pages.
 */
package com.ellaren.zlmc.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.tools.CommonTools;
import com.ellaren.zlmc.common.tools.ViewFindUtils;
import com.ellaren.zlmc.login.loginfragment.LoginFragment;
import com.ellaren.zlmc.login.register.RegisterFragment;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity {

    private MyPagerAdapter mAdapter;
    /**
     * Page fragments by position: index 0 is the sign-in fragment and index 1 the registration
     * fragment, in the same order as the titles in strings.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.tv_login_welcome)
    TextView tv_login_welcome;
    String[] strings;
    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int setTitleName() {
        return R.string.login_title;
    }

    @Override
    protected int setView() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The extra 26 keeps the welcome text clear of the status bar; a status bar height of 24
        // gives a top padding of 50.
        int statusBarHeight = CommonTools.getStatusBarHeight(this);

        //将此处的头布局往下移动,移动距离为状态栏的高度
        tv_login_welcome.setPadding(0, statusBarHeight+26, 0, 0);
        //将标题栏隐藏
        hideStatusView();

        initString();
    }
    public void initString(){
        strings=new String[2];
        strings[0]=getResources().getString(R.string.login_title);
        strings[1]=getResources().getString(R.string.register);
        initView(strings);
    }


    /**
     * Each call appends both fragments to mFragments; init reaches it once, through initString.
     */
    private void initView(String[] stringArray) {
        mFragments.add(new LoginFragment());
        mFragments.add(new RegisterFragment());
        View rootView = this.getWindow().getDecorView();
        ViewPager mViewPager = ViewFindUtils.find(rootView, R.id.vp);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        SlidingTabLayout tabLayout_1 = ViewFindUtils.find(rootView, R.id.tl_1);
        tabLayout_1.setViewPager(mViewPager);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the array filled by initString, so position 1 shows the register
            // string above the registration fragment.
            return strings[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
