/*
 * Shows the timber mall as a pager of product pages: one "全部" page plus one page per top-level
 * category the presenter returns. It also offers a sort popup and a subcategory popup for each
 * category. On every start the presenter requests the categories, and each success rebuilds the
 * tab titles and adds any missing pages. Reselecting a category tab opens a two-level popup of
 * subcategories and their children, and picking one pushes a category id into that tab's page.
 * Sort choices go to the visible page, and shared fields link these steps: the current popup, the
 * category data and the per-category selection memory.
 */
package com.ellaren.zlmc.tabfragment.timbermall;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.common.tools.ViewFindUtils;
import com.ellaren.zlmc.tabfragment.timbermall.bean.TimberDateListBean;
import com.ellaren.zlmc.tabfragment.timbermall.bean.TimberMemoryBean;
import com.ellaren.zlmc.tabfragment.timbermall.bean.TimberProductListBean;
import com.ellaren.zlmc.tabfragment.timbermall.bean.TimberPvoListBean;
import com.ellaren.zlmc.tabfragment.timbermall.left.LeftRecycleAdapter;
import com.ellaren.zlmc.tabfragment.timbermall.left.LeftRecycleView;
import com.ellaren.zlmc.tabfragment.timbermall.right.RightRecycleAdapter;
import com.ellaren.zlmc.tabfragment.timbermall.right.RightRecycleView;
import com.ellaren.zlmc.tabfragment.timbermall.timbermallitem.TimberMallItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract view and also listens for tab taps and pull-to-refresh events; its
 * presenter arrives through setPresenter when init builds one.
 */
public class TimberMallFragment extends BaseFragment implements TimberMallContract.View, OnTabSelectListener, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.tb_commodity_ranking)
    CheckBox tb_commodity_ranking;//筛选
    private SlidingTabLayout tabLayout;
    /**
     * Page fragments in tab order: index 0 is the unfiltered page and index i (i ≥ 1) is the page
     * for category data[i - 1]. The list only grows, so existing pages survive repeated loads.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private PopupWindow popupWindow = null;
    /**
     * Titles run parallel to the pages: position 0 is "全部" and position i holds the name of
     * category i - 1. The array stays null until the first successful load.
     */
    private String[] mTitles = null;//动态获取;
    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;
    private LeftRecycleAdapter leftRecycleAdapter;
    private RightRecycleAdapter rightRecycleAdapter;
    private List<TextView> textViewList;//排序选项
    /**
     * Indexed by tab position minus one, so it lines up with timberDateListBean.getData().
     */
    private List<TimberMemoryBean> timberMemoryBeanList;//每个分类的选中位置记忆
    private TimberDateListBean timberDateListBean;//分类数据列表
    private ViewPager mViewPager;
    SlidingTabLayout slidingTabLayout;
    /**
     * Index into textViewList of the last chosen sort option: 0 for default through 6 for price
     * low to high. It decides which option is coloured when the sort popup opens.
     */
    private Integer sortSign = 0;//筛选记录控件点击标记 //筛选数据恢复
    TimberMallContract.Presenter presenter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter's constructor calls setPresenter on this fragment, so presenter gets its
        // value here and must have it before onStart uses it.
        new TimberMallPresenter(this);
    }

    /**
     * 顶部导航栏动态设置方法
     */
    public void initTab() {
        // Pages are built only while fewer exist than titles, and only the missing ones are added.
        // A later success from a repeated onStart request that brings no more categories returns
        // here without rebuilding the pager.
        if (mFragments.size() < mTitles.length) {
            // Starts at the current page count so existing pages and their state are kept. For
            // example, with 1 page and 3 titles, pages 1 and 2 are added.
            for (int i = mFragments.size(); i < mTitles.length; i++) {
                if (i > 0) {
                    // Page i belongs to category i - 1 because title 0 is the extra "全部" tab.
                    String classId = timberDateListBean.getData().get(i - 1).getClassId();
                    mFragments.add(new TimberMallItemFragment(classId));
                } else {
                    mFragments.add(new TimberMallItemFragment());
                }
            }
        } else {
            return;
        }
        // The pager and the tab strip are looked up in the activity's whole window, not in this
        // fragment's own view.
        View rootView = getActivity().getWindow().getDecorView();
        ViewPager pager = ViewFindUtils.find(rootView, R.id.vp_fragment_tiber);//自动查找
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        // The new adapter is set first: the offscreen limit lays out the pages at once, and the old
        // adapter's page count has just grown. The offscreen limit equals the page count, so no
        // page fragment is dropped while swiping between tabs.
        pager.setAdapter(mAdapter);
        pager.setOffscreenPageLimit(mTitles.length);
        SlidingTabLayout slidingTab = ViewFindUtils.find(rootView, R.id.tl_6);
        // Links the strip to the pager, so tab titles come from MyPagerAdapter.getPageTitle and
        // swipes move the indicator.
        slidingTab.setViewPager(pager);
        slidingTab.setOnTabSelectListener(this);
        // Marks tab 0 as selected in the strip's styling.
        slidingTab.onPageSelected(0);
    }

    /**
     * The checkbox toggles its own checked state when tapped; the sort popup's dismiss listener
     * clears it again.
     */
    @OnClick({R.id.tb_commodity_ranking})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tb_commodity_ranking://筛选弹出
                showCommodityRanking();
                break;
        }
    }


    /**
     * Serves pages straight from mFragments, so getCount, getPageTitle and getItem depend on
     * mFragments and mTitles having the same length and order.
     */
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * Fragment 切换时调用
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again is the host activity asked to show its
        // status view; the cast requires the host to be a BaseActivity.
        if (!hidden) {
            ((BaseActivity) getActivity()).showStatusView();
        }
    }

    @Override
    public void onTabSelect(int position) {
    }

    /**
     * Tapping the already selected tab opens the subcategory popup. Position 0 is the "全部" page,
     * which has no category, so it is skipped.
     */
    @Override
    public void onTabReselect(int position) {
        if (position > 0) {
            showPopupWindow(position);
        }
    }

    /**
     * 下拉刷新
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    /**
     * 上拉加载
     *
     * @param pullToRefreshLayout
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void netError() {
    }

    @Override
    public void productClassificationListSuccess(TimberDateListBean timberDateListBean) {
        // Kept for initTypeData, which reads each category's subcategory tree from it.
        this.timberDateListBean = timberDateListBean;
        // One slot more than there are categories, for the leading "全部" title; for example, 3
        // categories give 4 titles and 4 pages.
        String[] mTitle = new String[timberDateListBean.getData().size() + 1];
        mTitle[0] = "全部";
        // The memory list is rebuilt on every success, so a repeat load from onStart resets each
        // category's remembered popup choices.
        timberMemoryBeanList = new ArrayList<>();
        for (int i = 0; i < timberDateListBean.getData().size(); i++) {
            mTitle[i + 1] = timberDateListBean.getData().get(i).getClassName();
            timberMemoryBeanList.add(new TimberMemoryBean(0, -1));
        }
        // Assigned before initTab, which compares its length with the page count.
        mTitles = mTitle;
        initTab();
    }

    @Override
    public void productClassificationListFailed(String ret, String msg) {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_tiber_mall;
    }

    @Override
    public void setPresenter(TimberMallContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests the categories on each start, tagged with the hosting activity so that
        // cancelRequest(activity) can cancel the request.
        presenter.productClassificationList(getActivity());
    }

    /**
     * 筛选
     */
    private void showCommodityRanking() {
        // Each opening inflates a new popup and stores it in the shared popupWindow field,
        // replacing any earlier popup reference.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popup_commodity_ranking, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(relative, 0, 0, Gravity.BOTTOM);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Closing the popup in any way, by picking an option or by an outside touch, unchecks the
        // sort checkbox.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tb_commodity_ranking.setChecked(false);
            }
        });
        final TextView tv_commodity_default = view.findViewById(R.id.tv_commodity_default);
        final TextView tv_commodity_sales_high_low = view.findViewById(R.id.tv_commodity_sales_high_low);
        final TextView tv_commodity_sales_low_high = view.findViewById(R.id.tv_commodity_sales_low_high);
        final TextView tv_commodity_date_high_low = view.findViewById(R.id.tv_commodity_date_high_low);
        final TextView tv_commodity_date_low_high = view.findViewById(R.id.tv_commodity_date_low_high);
        final TextView tv_commodity_price_high_low = view.findViewById(R.id.tv_commodity_price_high_low);
        final TextView tv_commodity_price_low_high = view.findViewById(R.id.tv_commodity_price_low_high);
        // The order here defines sortSign: default is 0, then sales high-low, sales low-high, date
        // high-low, date low-high, price high-low and price low-high are 1 to 6.
        textViewList = new ArrayList<>();
        textViewList.add(tv_commodity_default);
        textViewList.add(tv_commodity_sales_high_low);
        textViewList.add(tv_commodity_sales_low_high);
        textViewList.add(tv_commodity_date_high_low);
        textViewList.add(tv_commodity_date_low_high);
        textViewList.add(tv_commodity_price_high_low);
        textViewList.add(tv_commodity_price_low_high);
        // Colours only the option whose index equals sortSign with color_40C07C and the rest with
        // color_ff555555; for example, sortSign 3 marks the date high-low option.
        for (int i = 0; i < textViewList.size(); i++) {
            if (sortSign == i) {
                textViewList.get(i).setTextColor(getResources().getColor(R.color.color_40C07C));
            } else {
                textViewList.get(i).setTextColor(getResources().getColor(R.color.color_ff555555));
            }
        }
        // Each option sends at most one non-null parameter, so choosing one ordering clears the
        // other two; the default option sends all three as null.
        tv_commodity_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popupWindow field is read at click time, so this closes whichever popup is
                // stored in it at that moment.
                changeParameters(popupWindow, null, null, null);
                sortSign = 0;//筛选标记
            }
        });
        tv_commodity_sales_high_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales ordering uses 0 for high to low and 1 for low to high.
                changeParameters(popupWindow, 0, null, null);
                sortSign = 1;//筛选标记
            }
        });
        tv_commodity_sales_low_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeParameters(popupWindow, 1, null, null);
                sortSign = 2;//筛选标记
            }
        });
        tv_commodity_date_high_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date ordering uses 1 for high to low and 0 for low to high.
                changeParameters(popupWindow, null, 1, null);
                sortSign = 3;//筛选标记
            }
        });
        tv_commodity_date_low_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeParameters(popupWindow, null, 0, null);
                sortSign = 4;//筛选标记
            }
        });
        tv_commodity_price_high_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price ordering uses 0 for high to low and 1 for low to high, the same as sales.
                changeParameters(popupWindow, null, null, 0);
                sortSign = 5;//筛选标记
            }
        });
        tv_commodity_price_low_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeParameters(popupWindow, null, null, 1);
                sortSign = 6;//筛选标记
            }
        });

    }


    /**
     * 改变参数请求网络
     *
     * @param popupWindow
     */
    public void changeParameters(PopupWindow popupWindow, Integer sort, Integer date, Integer price) {
        // For the sort popup, dismissing also runs its listener, which unchecks the sort checkbox.
        popupWindow.dismiss();
        // Only pages whose fragments are visible right now receive the new ordering; the other
        // pages keep the parameters they had.
        for (int i = 0; i < mFragments.size(); i++) {
            if (mFragments.get(i) != null && mFragments.get(i).isVisible()) {
                ((TimberMallItemFragment) mFragments.get(i)).setParameters(sort, date, price);
            }
        }
    }

    /**
     * 商品分类列表弹框
     *
     * @param tabPosition
     */
    private void showPopupWindow(final int tabPosition) {
        // Builds the subcategory popup for tab tabPosition and stores it in the shared popupWindow
        // field, which the item listeners later dismiss.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popup_screening_wood, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(relative, 0, 0, Gravity.BOTTOM);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Both lists must be found before initTypeData, because it fills them.
        recyclerViewLeft = view.findViewById(R.id.rc_timber_type_left);//左侧分类
        recyclerViewRight = view.findViewById(R.id.rc_timber_type_right);//右侧分类
        initTypeData(tabPosition);
    }

    /**
     * data动态参数 tabPosition选中位置
     */
    public void initTypeData(final int tabPosition) {
        // Tab positions run one ahead of category indexes because tab 0 is "全部"; for example, tab
        // 2 reads category 1 and memory entry 1.
        final int categoryIndex = tabPosition - 1;
        List<TimberPvoListBean> pvoList = timberDateListBean.getData().get(categoryIndex).getPvoList();
        List<LeftRecycleView> leftRecycleViews = new ArrayList<>();
        LeftRecycleView leftRecycleView;
        // A category without subcategories gives an empty left list and leaves the right grid
        // without an adapter.
        if (pvoList != null && pvoList.size() > 0) {
            for (int j = 0; j < pvoList.size(); j++) {
                String className = pvoList.get(j).getClassName();
                String classId = pvoList.get(j).getClassId();
                // Left rows are the category's second-level entries. Rows with a non-null child
                // list get right rows, and the others stay leaves that apply their own id when
                // tapped.
                leftRecycleView = new LeftRecycleView(className, "", classId, "");
                if (pvoList.get(j).getPvoList() != null) {
                    RightRecycleView rightRecycleView;
                    List<RightRecycleView> rightRecycleViews = new ArrayList<>();
                    for (int r = 0; r < pvoList.get(j).getPvoList().size(); r++) {
                        className = pvoList.get(j).getPvoList().get(r).getClassName();
                        classId = pvoList.get(j).getPvoList().get(r).getClassId();
                        rightRecycleView = new RightRecycleView(className, "", classId, "", "");
                        rightRecycleViews.add(rightRecycleView);
                    }
                    leftRecycleView.setRightRecycleViews(rightRecycleViews);
                }
                leftRecycleViews.add(leftRecycleView);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);//解决listview只显示一行问题，内置高度计算
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewLeft.setLayoutManager(linearLayoutManager);
        //创建适配器对象并将数据传递过去
        leftRecycleAdapter = new LeftRecycleAdapter(leftRecycleViews, getActivity());
        // Stable ids must be enabled before setAdapter, because RecyclerView refuses the change
        // once the adapter has observers.
        leftRecycleAdapter.setHasStableIds(true);//记忆状态
        recyclerViewLeft.setAdapter(leftRecycleAdapter);
        // This category's remembered left row, highlighted again each time the popup opens.
        Integer leftMemory = timberMemoryBeanList.get(categoryIndex).getLeftMemory();
        leftRecycleAdapter.setRow_index(leftMemory);//记忆切换tab时选中位置
        // The right grid is filled only when the list is non-empty and the remembered row has
        // children. Because leftMemory equals the stored value, changeRight also restores the
        // stored right selection.
        if (leftRecycleViews.size() > 0 && leftRecycleViews.get(leftMemory).getRightRecycleViews() != null) {
            changeRight(leftRecycleViews.get(leftMemory).getRightRecycleViews(), categoryIndex, leftMemory);//右侧数据更新
        }

        //左侧点击事件
        leftRecycleAdapter.setOnItemClickListener(new LeftRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, LeftRecycleView data, int i) {
                // A left row with children only refreshes the right grid. A leaf row applies its
                // category id to page categoryIndex + 1, remembers the row and closes the popup.
                if (data.getRightRecycleViews() != null) {
                    changeRight(data.getRightRecycleViews(), categoryIndex, i);//右侧数据更新
                } else {
                    popupWindow.dismiss();//关闭弹框
                    ((TimberMallItemFragment) mFragments.get(categoryIndex + 1)).setClassIdArray(data.getCategoryId());
                    // A leaf pick updates only the left memory; the right memory keeps its earlier
                    // value.
                    timberMemoryBeanList.get(categoryIndex).setLeftMemory(i);//记忆
                }
            }
        });
    }

    /**
     * 动态右侧数据
     *
     * @param list
     */
    public void changeRight(List<RightRecycleView> list, final int position, final int leftPosition) {
        // Right rows show as a three-column grid, rebuilt with a new adapter each time a left row
        // is chosen.
        GridLayoutManager rightLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerViewRight.setLayoutManager(rightLayoutManager);
        rightRecycleAdapter = new RightRecycleAdapter(list, getActivity());
        recyclerViewRight.setAdapter(rightRecycleAdapter);
        // The stored right selection applies only under the left row where it was made. For
        // example, memory left 2 / right 4 highlights right item 4 when row 2 is shown, but
        // tapping left row 0 shows its items with no selection (-1).
        if (timberMemoryBeanList.get(position).getLeftMemory() == leftPosition) {
            Integer rightMemory = timberMemoryBeanList.get(position).getRightMemory();
            rightRecycleAdapter.setRow_index(rightMemory);//记忆切换tab时选中位置
        } else {
            rightRecycleAdapter.setRow_index(-1);//切换选择
        }
        rightRecycleAdapter.setOnItemClickListener(new RightRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RightRecycleView data, int i) {
                popupWindow.dismiss();//关闭弹框
                // 第0页为"全部"，分类页下标需加1
                ((TimberMallItemFragment) mFragments.get(position + 1)).setClassIdArray(data.getCategoryId());
                // Memory changes only on a final pick, so browsing other left rows and then
                // closing the popup keeps the earlier choice.
                timberMemoryBeanList.get(position).setRightMemory(i);//记忆
                timberMemoryBeanList.get(position).setLeftMemory(leftPosition);
            }
        });
    }


}
