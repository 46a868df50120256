/*
 * Shows two switchable two-column staggered grids of news cards, one for market information and
 * one for platform news, each filled page by page through a presenter that answers through the
 * success and failure callbacks below. init builds the tabs and both grids, wires pull-to-refresh
 * and load-more, then requests page 1 of each list. Each list has its own request objects, page
 * counter, total-page count, backing list and adapter. The adapter holds the same list instance
 * the callbacks append to, so notifyDataSetChanged is enough to show new records. Tapping a card
 * opens the details screen with that record's ids.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.entity.TabEntity;
import com.ellaren.zlmc.tabfragment.newsInformationdetails.NewsInformationDetailsActivity;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.NewsInformationListBean;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.NewsInformationListResult;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.Page;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.PageBean;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.Query;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;
import com.ellaren.zlmc.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewsInformationListActivity extends BaseActivity implements NewsInformationListContract.View {


    @BindView(R.id.tablayout)
    CommonTabLayout mTabLayout;
    /**
     * Tab order matters: tabListener shows the market panel for position 0 and the news panel for
     * position 1, matching these two titles.
     */
    private String[] mTitles = {"市场资讯", "平台新闻"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Backing list of the market grid; the adapter built in initWaterPull keeps this same
     * instance, so clear and addAll here change what the grid shows once it is notified.
     */
    private List<NewsInformationListResult> mDatas;
    /**
     * Backing list of the news grid, shared the same way with the adapter from initNewsWaterPull.
     */
    private List<NewsInformationListResult> newsList;
    MarketnformationListAdapter marketnformationListAdapter;
    NewsInformationListAdapter newsInformationListAdapter;

    @BindView(R.id.stag_v_recycler)
    public CanPullUpDownRecycleView stag_v_recycler;
    private View mDecorView;

    @BindView(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @BindView(R.id.mpulllayout)
    PullToRefreshLayout mpulllayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Request objects for the news list (class id 100100); the m-prefixed trio below serves the
     * market list with class id 100102. Every request sets page, size and class id again before
     * sending.
     */
    PageBean pageBean = new PageBean();
    Page page = new Page();
    Query query = new Query();
    PageBean mpageBean = new PageBean();
    Page mpage = new Page();
    Query mquery = new Query();

    @BindView(R.id.rl_market_information)
    RelativeLayout rl_market_information;

    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.mstag_v_recycler)
    CanPullUpDownRecycleView mstag_v_recycler;


    /**
     * Next page to request for each list: starts at 1, and each success callback that appends
     * records advances it by one.
     */
    private int newsPagenum;
    private int marketPagenum;

    /**
     * Page totals from the latest response; while one is still 0, the load-more check 1 <= 0 fails
     * and the last-page toast shows instead of a request.
     */
    private int newsTotalpage;
    private int marketTotalpage;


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

        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        // presenter is only assigned in setPresenter, so the requests below rely on this
        // constructor registering itself through that method.
        new NewsInformationListPresent(this);
        // The grid setups must run before initPullLayoutListener and the first requests, because
        // the refresh listeners and the success callbacks both use mDatas, newsList and the
        // adapters created there.
        initTab();
        initWaterPull();
        initNewsWaterPull();
        initPullLayoutListener();
        newsPagenum = 1;
        marketPagenum = 1;
        page.setCurrent(String.valueOf(newsPagenum));
        page.setSize("10");
        query.setClassId("100100");
        pageBean.setPage(page);
        pageBean.setQuery(query);
        // Both lists send the same tag "NEWSLIST", which is what onDestroy cancels.
        presenter.getmNewsList("NEWSLIST", pageBean.getPage(), pageBean.getQuery());

        mpage.setCurrent(String.valueOf(marketPagenum));
        mpage.setSize("10");
        mquery.setClassId("100102");
        mpageBean.setPage(mpage);
        mpageBean.setQuery(mquery);
        presenter.getMarketList("NEWSLIST", mpageBean.getPage(), mpageBean.getQuery());

    }

    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mDecorView = getWindow().getDecorView();
        tabListener();
        mTabLayout.setTabData(mTabEntities);
        // Selects the market tab, the first entry.
        mTabLayout.setCurrentTab(0);

    }

    /**
     * tabbar 监听
     */
    private void tabListener() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only one panel is visible at a time; positions other than 0 and 1 leave both
                // panels as they are.
                if (position == 0) {
                    rl_market_information.setVisibility(View.VISIBLE);
                    rlNews.setVisibility(View.GONE);
                } else if (position == 1) {
                    rl_market_information.setVisibility(View.GONE);
                    rlNews.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 下拉刷新及触底事件
     */
    private void initPullLayoutListener() {

        pulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A refresh restarts from page 1 and empties the grid at once, before the new
                // first page arrives and the success callback appends it.
                marketPagenum = 1;
                mDatas.clear();
                marketnformationListAdapter.notifyDataSetChanged();
                mpage.setCurrent(String.valueOf(marketPagenum));
                mpage.setSize("10");
                mquery.setClassId("100102");
                mpageBean.setPage(mpage);
                mpageBean.setQuery(mquery);
                presenter.getMarketList("NEWSLIST", mpageBean.getPage(), mpageBean.getQuery());

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // marketPagenum already points at the next page. Example: after page 1 arrives
                // reporting 3 pages, the counter is 2, so pages 2 and 3 are requested; after page
                // 3 it is 4, 4 <= 3 fails, and the load-more indicator is closed with the
                // last-page toast.
                if (marketPagenum <= marketTotalpage) {
                    mpage.setCurrent(String.valueOf(marketPagenum));
                    mpage.setSize("10");
                    mquery.setClassId("100102");
                    mpageBean.setPage(mpage);
                    mpageBean.setQuery(mquery);
                    presenter.getMarketList("NEWSLIST", mpageBean.getPage(), mpageBean.getQuery());

                } else {
                    // Closes the load-more indicator with 0, the same code the success callbacks
                    // pass; the failure callbacks pass 1.
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(NewsInformationListActivity.this, "已经是最后一页");
                }


            }
        });
        //平台新闻
        mpulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Same refresh and paging logic as the market listener above, applied to the news
                // counter, list and request objects with class id 100100.
                newsPagenum = 1;
                newsList.clear();
                newsInformationListAdapter.notifyDataSetChanged();
                page.setCurrent(String.valueOf(newsPagenum));
                page.setSize("10");
                query.setClassId("100100");
                pageBean.setPage(page);
                pageBean.setQuery(query);
                presenter.getmNewsList("NEWSLIST", pageBean.getPage(), pageBean.getQuery());
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                if (newsPagenum <= newsTotalpage) {
                    page.setCurrent(String.valueOf(newsPagenum));
                    page.setSize("10");
                    query.setClassId("100100");
                    pageBean.setPage(page);
                    pageBean.setQuery(query);
                    presenter.getmNewsList("NEWSLIST", pageBean.getPage(), pageBean.getQuery());

                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(NewsInformationListActivity.this, "已经是最后一页");
                }


            }
        });
    }

    private void initWaterPull() {

        // RecyclerView adds up the offsets of every decoration, so each card gets the spacing from
        // SpaceItemDecoration(30) plus the per-column offsets set below.
        stag_v_recycler.addItemDecoration(new SpaceItemDecoration(30));
        mDatas = new ArrayList<>();
        this.marketnformationListAdapter = new MarketnformationListAdapter(this, this.mDatas);
        // Two columns scrolling vertically, with cards of uneven height packed into them.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        stag_v_recycler.setLayoutManager(staggeredGridLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The span index tells which column the card landed in. Column 0 gets 38 on its
                // outer left edge and -10 on its inner right; column 1 gets the mirror image. The
                // negative inner offsets narrow the middle gap while the outer margins stay wide.
                // Both columns get a top of 30 and a bottom of -10.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                outRect.top = 30;
                if (spanIndex == 0) {
                    outRect.left = 38;
                    outRect.right = -10;
                    outRect.top = 30;
                    outRect.bottom = -10;
                } else {
                    outRect.right = 38;
                    outRect.left = -10;
                    outRect.top = 30;
                    outRect.bottom = -10;
                }

            }
        };
        stag_v_recycler.addItemDecoration(itemDecoration);
        stag_v_recycler.setAdapter(marketnformationListAdapter);
        marketnformationListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(NewsInformationListActivity.this, NewsInformationDetailsActivity.class);
                // position comes from the adapter's layout position and indexes mDatas directly,
                // because the adapter renders that same list in order.
                intent.putExtra("newsId", mDatas.get(position).getNewsId());
                intent.putExtra("classId", mDatas.get(position).getClassId());
                StartActivityUtil.startActivityFromRight(NewsInformationListActivity.this, intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }


    /**
     * Same grid setup as initWaterPull, for the news panel and newsList.
     */
    private void initNewsWaterPull() {

        mstag_v_recycler.addItemDecoration(new SpaceItemDecoration(30));
        newsList = new ArrayList<>();
        this.newsInformationListAdapter = new NewsInformationListAdapter(this, this.newsList);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mstag_v_recycler.setLayoutManager(staggeredGridLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                outRect.top = 30;
                if (spanIndex == 0) {
                    outRect.left = 38;
                    outRect.right = -10;
                    outRect.top = 30;
                    outRect.bottom = -10;
                } else {
                    outRect.right = 38;
                    outRect.left = -10;
                    outRect.top = 30;
                    outRect.bottom = -10;
                }

            }
        };
        mstag_v_recycler.addItemDecoration(itemDecoration);
        mstag_v_recycler.setAdapter(newsInformationListAdapter);
        newsInformationListAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(NewsInformationListActivity.this, NewsInformationDetailsActivity.class);
                intent.putExtra("newsId", newsList.get(position).getNewsId());
                intent.putExtra("classId", newsList.get(position).getClassId());
                StartActivityUtil.startActivityFromRight(NewsInformationListActivity.this, intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

    }


    /**
     * Bound to the back arrow by the view binding; closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void getmNewsListSuceess(NewsInformationListBean result) {
        mpulllayout.refreshFinish(0);
        // Because of the null guard, an empty or partial response only stops the refresh indicator
        // and leaves the counter, the total and the list unchanged.
        if (null != result && null != result.getData() && null != result.getData().getRecords()) {
            newsPagenum++;
            // Example: a response reporting 5 pages for page 1 sets the total to 5 and the counter
            // to 2, which allows four more load-more requests.
            newsTotalpage = Integer.valueOf(result.getData().getPages());
            newsList.addAll(result.getData().getRecords());
            newsInformationListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getmNewsListFailed(String errorCode, String errorMsg) {
        // Code 1 closes the refresh indicator as failed; the server message is shown as a short
        // toast.
        mpulllayout.refreshFinish(1);
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void netError() {

    }

    @Override
    public void getMarketListSucess(NewsInformationListBean result) {
        // Market counterpart of getmNewsListSuceess, with the same null guard.
        pulllayout.refreshFinish(0);

        if (null != result && null != result.getData() && null != result.getData().getRecords()) {
            marketPagenum++;

            marketTotalpage = Integer.valueOf(result.getData().getPages());


            mDatas.addAll(result.getData().getRecords());
            marketnformationListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getMarketListFailed(String errorCode, String errorMsg) {
        pulllayout.refreshFinish(1);
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getmNewsListLoadSuceess(NewsInformationListBean result) {
        // Load-more result: closes the load-more indicator rather than the refresh one, then
        // appends the next page and advances the counter.
        mpulllayout.loadmoreFinish(0);
        newsPagenum++;
        newsTotalpage = Integer.valueOf(result.getData().getPages());
        newsList.addAll(result.getData().getRecords());
        newsInformationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getmNewsListLoadFailed(String errorCode, String errorMsg) {
        mpulllayout.loadmoreFinish(1);
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getMarketListLoadSucess(NewsInformationListBean result) {
        // Market counterpart of the news load-more callback.
        pulllayout.loadmoreFinish(0);
        marketPagenum++;
        marketTotalpage = Integer.valueOf(result.getData().getPages());
        mDatas.addAll(result.getData().getRecords());
        marketnformationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMarketListLoadFailed(String errorCode, String errorMsg) {
        pulllayout.loadmoreFinish(1);
        ToastUtils.showToast(this, errorMsg, Toast.LENGTH_SHORT);

    }

    @Override
    protected int setView() {
        return R.layout.activity_news_information;
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);

    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();

    }

    /**
     * Assigned only in setPresenter; every request and the cleanup in onDestroy go through it.
     */
    NewsInformationListContract.Presenter presenter;

    @Override
    public void setPresenter(NewsInformationListContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under the shared "NEWSLIST" tag, which covers both
        // lists.
        presenter.cancelRequest("NEWSLIST");
        presenter.cancelView();
    }
}
