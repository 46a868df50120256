/*
 * Shows the user's purchase requests in two tabs, on-shelf and taken-down, each a paged
 * RichRecyclerView inside its own PullToRefreshLayout with a swipe menu. The activity is the view
 * of a BegBuyContract presenter: it sends list, unit-parameter and take-down requests under string
 * tags and gets results back through the contract callbacks, which update the two lists and their
 * no-data texts. Both tabs share one Page and one Query object, and each tab keeps its own next
 * page number and total page count. Swiping an on-shelf row takes it down and reloads the
 * off-shelf tab. Swiping an off-shelf row opens an editor, and the returned result or an EditEvent
 * removes that row. The presenter must exist before any request, and onDestroy cancels the tags
 * and unregisters from EventBus.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.utils.UnitTransform;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.entity.TabEntity;
import com.ellaren.zlmc.common.event.EditEvent;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.tabfragment.informationdetails.InformationDetailsActivity;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.BegBuyBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.BegBuyRecords;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.Query;
import com.ellaren.zlmc.tabfragment.mydetails.begbuydetails.BegBuyDetailsActivity;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;
import com.ellaren.zlmc.view.swipe.SwipeMenuCreator;
import com.libswipeview.swipe.Closeable;
import com.libswipeview.swipe.OnSwipeMenuItemClickListener;
import com.libswipeview.swipe.SwipeMenu;
import com.libswipeview.swipe.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求购
 */
public class BegBuyActivity extends BaseActivity implements BegBuyContract.View {

    /**
     * Container of the on-shelf tab. tabListener shows it for position 0 and hides rlOffShelf, and
     * does the reverse for position 1.
     */
    @BindView(R.id.rl_shelves)
    RelativeLayout rlShelves;
    @BindView(R.id.rl_off_shelf)
    RelativeLayout rlOffShelf;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    /**
     * Assigned only through setPresenter when the BegBuyPresenter is built in init. Every request
     * and onDestroy use it, so nothing may call it before that point.
     */
    private BegBuyContract.Presenter presenter;
    /**
     * Titles in tab-position order. Index 0 is the on-shelf tab and index 1 the taken-down tab,
     * matching the positions tabListener checks.
     */
    private String[] mTitles = {"上架中", "已下架"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private BegBuyListAdapter begBuyListAdapter;
    @BindView(R.id.begbuy_rv)
    RichRecyclerView begbuyRv;
    /**
     * Rows of the on-shelf tab. The adapter receives this list when it is built, and each
     * successful page is appended here.
     */
    private List<BegBuyRecords> begbuyDataList;
    /**
     * Next on-shelf page to request. Refresh resets it to 1, and each successful page raises it by
     * one; together with shelfTotalpage it gates load-more.
     */
    private int shelfPagenum;
    /**
     * Page count from the last on-shelf response. It stays 0 until a response arrives, so a
     * load-more before then falls into the last-page branch.
     */
    private int shelfTotalpage;
    /**
     * One Page and one Query serve both tabs, so every request path sets current page, size,
     * validity and trade type again instead of relying on earlier values.
     */
    Page page = new Page();
    Query query = new Query();
    /**
     * Unit parameters added by getDataParameterUnitSuccess and handed to both adapters.
     */
    private List<DemandListData> parameterList;
    @BindView(R.id.begbuy_rl)
    RelativeLayout begbuyRl;
    @BindView(R.id.shelves_pulllayout)
    PullToRefreshLayout shelvesPulllayout;
    private BegBuyoffShelfListAdapter begBuyoffShelfListAdapter;
    @BindView(R.id.mbegbuy_rv)
    RichRecyclerView mbegbuyRv;
    private List<BegBuyRecords> mbegbuyDataList;
    /**
     * Off-shelf counterparts of shelfPagenum and shelfTotalpage, following the same paging rules.
     */
    private int offshelfPagenum;
    private int offshelfTotalpage;
    @BindView(R.id.off_shelf_pulllayout)
    PullToRefreshLayout offShelfPulllayout;
    @BindView(R.id.no_data_available_tv)
    TextView noDataAvailableTv;
    @BindView(R.id.no_mdata_available_tv)
    TextView nomdataAvailableTv;
    /**
     * Request code for opening BegBuyDetailsActivity from the off-shelf swipe menu;
     * onActivityResult acts only on results that carry it.
     */
    public static final int BEGBUY_CODE = 113;

    @Override
    protected int setTitleName() {
        return 0;
    }

    @Override
    protected boolean isShowTitle() {
        // The base title bar is turned off; the layout provides its own back button, iv_back.
        return false;
    }

    @Override
    protected int setView() {
        return R.layout.activity_begbuy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        // Tabs, lists and listeners are set up before the presenter is created and requests go
        // out, so the adapters and pull layouts exist before any result callback uses them.
        initTab();
        initBegBuyList();
        // Must run after initBegBuyList, which creates the parameterList this adapter also
        // receives.
        initBegBuyoffshelvesList();
        setClickListener();
        msetClickListener();
        initPullLayoutListener();
        // the presenter hands itself back through setPresenter
        new BegBuyPresenter(this);
        // Paired with unregister in onDestroy; markEventBus receives EditEvent only while
        // registered.
        EventBus.getDefault().register(this);

        // Each request carries a tag such as GETDATAPARAMETER so that onDestroy can cancel it.
        presenter.getDataParameterUnit("GETDATAPARAMETER");
        // First on-shelf page: validity 1, trade type 2, ten rows per page.
        shelfPagenum = 1;
        page.setCurrent(String.valueOf(shelfPagenum));
        page.setSize("10");
        query.setValidity("1");
        query.setTradeType("2");
        presenter.findSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);

        // The same page and query objects are then rewritten for the off-shelf tab with validity 4
        // and sent under the same tag.
        offshelfPagenum = 1;
        page.setCurrent(String.valueOf(offshelfPagenum));
        page.setSize("10");
        query.setValidity("4");
        query.setTradeType("2");
        presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
    }

    private void initTab() {

        // One entry per title, so tab positions follow mTitles order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        mDecorView = getWindow().getDecorView();

        tabListener();
        tablayout.setTabData(mTabEntities);
        tablayout.setCurrentTab(0);
    }

    private void tabListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the visible container changes; both lists keep their rows and paging state
                // while hidden.
                if (position == 0) {
                    rlShelves.setVisibility(View.VISIBLE);
                    rlOffShelf.setVisibility(View.GONE);
                } else if (position == 1) {
                    rlShelves.setVisibility(View.GONE);
                    rlOffShelf.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initBegBuyList() {
        parameterList = new ArrayList<>();
        begbuyDataList = new ArrayList<>();
        begbuyRv.setLayoutManager(new LinearLayoutManager(this));
        begbuyRv.setHasFixedSize(true);
        // Each on-shelf row gets the right-side take-down item from swipeMenuCreator.
        begbuyRv.setSwipeMenuCreator(swipeMenuCreator);
        // The shared parameterList may still be empty here; getDataParameterUnitSuccess fills it
        // later.
        begBuyListAdapter = new BegBuyListAdapter(this, begbuyDataList, parameterList, begbuyRv);
        begbuyRv.setAdapter(begBuyListAdapter);
        begBuyListAdapter.notifyDataSetChanged();
    }

    private void initBegBuyoffshelvesList() {
        mbegbuyDataList = new ArrayList<>();
        mbegbuyRv.setLayoutManager(new LinearLayoutManager(this));
        mbegbuyRv.setHasFixedSize(true);
        // Off-shelf rows get the edit item from mswipeMenuCreator instead.
        mbegbuyRv.setSwipeMenuCreator(mswipeMenuCreator);
        begBuyoffShelfListAdapter = new BegBuyoffShelfListAdapter(this, mbegbuyDataList, parameterList, mbegbuyRv);
        mbegbuyRv.setAdapter(begBuyoffShelfListAdapter);
        begBuyoffShelfListAdapter.notifyDataSetChanged();
    }


    private void setClickListener() {
        begBuyListAdapter.setOnItemClickListener(new BegBuyListAdapter.OnRvItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(BegBuyActivity.this, InformationDetailsActivity.class);
                // The trade id and type are read from begbuyDataList at the clicked adapter
                // position.
                intent.putExtra("tradeId", begbuyDataList.get(position).getTradeId());
                intent.putExtra("tradeType", begbuyDataList.get(position).getTradeType());
                StartActivityUtil.startActivityFromRight(BegBuyActivity.this, intent);
            }
        });
        // Swipe-menu clicks on this tab go to menuItemClickListener, which takes the row down.
        begbuyRv.setSwipeMenuItemClickListener(menuItemClickListener);
    }

    private void msetClickListener() {
        begBuyoffShelfListAdapter.setOnItemClickListener(new BegBuyoffShelfListAdapter.OnRvItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mbegbuyRv.setSwipeMenuItemClickListener(mmenuItemClickListener);
    }

    private void initPullLayoutListener() {
        shelvesPulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Refresh empties the list first, so the first page replaces the rows instead of
                // adding to them.
                if (begbuyDataList != null) {
                    begbuyDataList.clear();
                    begBuyListAdapter.notifyDataSetChanged();
                }
                // Paging restarts at page 1 with the on-shelf filter.
                shelfPagenum = 1;
                page.setCurrent(String.valueOf(shelfPagenum));
                page.setSize("10");
                query.setValidity("1");
                query.setTradeType("2");
                presenter.findSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // shelfPagenum already points at the next page. For example, with pages equal to
                // 3, loading pages 1, 2 and 3 leaves shelfPagenum at 4; since 4 > 3, the layout is
                // finished and a last-page toast shows instead of a request.
                if (shelfPagenum <= shelfTotalpage) {
                    page.setCurrent(String.valueOf(shelfPagenum));
                    page.setSize("10");
                    query.setValidity("1");
                    query.setTradeType("2");
                    presenter.findSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
                } else {
                    // Finish code 0 is the same value passed after successful loads.
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(BegBuyActivity.this, "已经是最后一页");
                }
            }
        });
        offShelfPulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Same refresh steps as the on-shelf tab, using validity 4 and the off-shelf list
                // and page counter.
                if (mbegbuyDataList != null) {
                    mbegbuyDataList.clear();
                    begBuyoffShelfListAdapter.notifyDataSetChanged();
                }
                offshelfPagenum = 1;
                page.setCurrent(String.valueOf(offshelfPagenum));
                page.setSize("10");
                query.setValidity("4");
                query.setTradeType("2");
                presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Same gate as the on-shelf tab, using offshelfPagenum and offshelfTotalpage.
                if (offshelfPagenum <= offshelfTotalpage) {
                    page.setCurrent(String.valueOf(offshelfPagenum));
                    page.setSize("10");
                    query.setValidity("4");
                    query.setTradeType("2");
                    presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(BegBuyActivity.this, "已经是最后一页");
                }
            }
        });
    }

    @Override
    public void findSpotSupplyBuyAllSuccess(BegBuyBean bean) {
        // The refresh indicator is finished before any check, so it stops even when the bean, its
        // data or its records are null. In that case the rows, page count and no-data text stay as
        // they were.
        shelvesPulllayout.refreshFinish(0);
        if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
            shelfPagenum++;
            // pages arrives as a string; Integer.valueOf throws NumberFormatException if it is not
            // a whole number.
            shelfTotalpage = Integer.valueOf(bean.getData().getPages());
            // Rows are appended. Because refresh clears the list first, after a refresh the list
            // holds only page one.
            begbuyDataList.addAll(bean.getData().getRecords());
            // An empty first page hides the list and shows the no-data text.
            if (begbuyDataList != null && begbuyDataList.size() != 0) {
                begbuyRv.setVisibility(View.VISIBLE);
                noDataAvailableTv.setVisibility(View.GONE);
                begBuyListAdapter.notifyDataSetChanged();
            } else {
                begbuyRv.setVisibility(View.GONE);
                noDataAvailableTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void findSpotSupplyBuyAllFailed(String code, String message) {
        // Finish code 1 marks a failed refresh; 0 is used on success.
        shelvesPulllayout.refreshFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void findSpotSupplyBuyAllLoadSuccess(BegBuyBean bean) {
        // Unlike findSpotSupplyBuyAllSuccess, this reads data, pages and records without null
        // checks, so it needs a bean with all three present.
        shelvesPulllayout.loadmoreFinish(0);
        shelfPagenum++;
        shelfTotalpage = Integer.valueOf(bean.getData().getPages());
        begbuyDataList.addAll(bean.getData().getRecords());
        begBuyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void findSpotSupplyBuyAllLoadFailed(String code, String message) {
        shelvesPulllayout.loadmoreFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getDataParameterUnitSuccess(DemandListBean bean) {
        if (bean != null && bean.getData() != null) {
            // Appends to the list both adapters share; no adapter is notified here.
            parameterList.addAll(bean.getData());
        }
    }

    @Override
    public void getDataParameterUnitFailed(String code, String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void offfindSpotSupplyBuyAllSuccess(BegBuyBean bean) {
        // Mirrors findSpotSupplyBuyAllSuccess for the off-shelf list, its page counters and its
        // own no-data text.
        offShelfPulllayout.refreshFinish(0);
        if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
            offshelfPagenum++;
            offshelfTotalpage = Integer.valueOf(bean.getData().getPages());
            mbegbuyDataList.addAll(bean.getData().getRecords());
            if (mbegbuyDataList != null && mbegbuyDataList.size() != 0) {
                mbegbuyRv.setVisibility(View.VISIBLE);
                nomdataAvailableTv.setVisibility(View.GONE);
                begBuyoffShelfListAdapter.notifyDataSetChanged();
            } else {
                nomdataAvailableTv.setVisibility(View.VISIBLE);
                mbegbuyRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void offfindSpotSupplyBuyAllFailed(String code, String message) {
        offShelfPulllayout.refreshFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void offfindSpotSupplyBuyAllLoadSuccess(BegBuyBean bean) {
        // Same requirement as findSpotSupplyBuyAllLoadSuccess: data, pages and records must all be
        // present.
        offShelfPulllayout.loadmoreFinish(0);
        offshelfPagenum++;
        offshelfTotalpage = Integer.valueOf(bean.getData().getPages());
        mbegbuyDataList.addAll(bean.getData().getRecords());
        begBuyoffShelfListAdapter.notifyDataSetChanged();
    }

    @Override
    public void offfindSpotSupplyBuyAllLoadFailed(String code, String message) {
        offShelfPulllayout.loadmoreFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void offShelfSuccess(OffShelfBean bean, int position) {
        // A null bean does nothing. The take-down counts as done only when data equals the string
        // 1; any other value, including null, shows a failure toast.
        if (bean != null) {
            if ("1".equals(bean.getData())) {
                // Removes the row at the given position, then switches to the no-data text if the
                // adapter's list is now empty.
                begBuyListAdapter.deleteData(position);
                if (begBuyListAdapter.data.size() == 0) {
                    noDataAvailableTv.setVisibility(View.VISIBLE);
                    begbuyRv.setVisibility(View.GONE);
                } else {
                    begbuyRv.setVisibility(View.VISIBLE);
                    noDataAvailableTv.setVisibility(View.GONE);
                }
                ToastUtils.showToast(this, "下架成功");
                // The off-shelf tab is then reloaded from page 1, with the same steps as its
                // pull-to-refresh.
                if (mbegbuyDataList != null) {
                    mbegbuyDataList.clear();
                    begBuyoffShelfListAdapter.notifyDataSetChanged();
                }
                offshelfPagenum = 1;
                page.setCurrent(String.valueOf(offshelfPagenum));
                page.setSize("10");
                query.setValidity("4");
                query.setTradeType("2");
                presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
            } else {
                ToastUtils.showToast(this, "下架失败");
            }
        }
    }

    @Override
    public void offShelfFailed(String code, String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void netError() {

    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setPresenter(BegBuyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Converts 66 dp by 144 dp to pixels for the single right-side item.
            int width = UnitTransform.dp2px(mBaseContext, 66.0F);
            int height = UnitTransform.dp2px(mBaseContext, 144.0F);
            // Labelled 下架 (take down); clicks on it reach menuItemClickListener.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mBaseContext)
                    .setBackgroundDrawable(R.drawable.selector_green)
                    .setWidth(width)
                    .setHeight(height)
                    .setTextColor(mBaseContext.getResources().getColor(R.color.white))
                    .setText("下架");
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private SwipeMenuCreator mswipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = UnitTransform.dp2px(mBaseContext, 66.0F);
            int height = UnitTransform.dp2px(mBaseContext, 144.0F);
            // Labelled 编辑 (edit); clicks on it reach mmenuItemClickListener.
            SwipeMenuItem editItem = new SwipeMenuItem(mBaseContext)
                    .setBackgroundDrawable(R.drawable.selector_green)
                    .setWidth(width)
                    .setHeight(height)
                    .setTextColor(mBaseContext.getResources().getColor(R.color.white))
                    .setText("编辑");
            rightMenu.addMenuItem(editItem);
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int position, int menuPosition, int direction) {
            // The menu closes before the click is acted on.
            closeable.smoothCloseMenu();
            // -1: item of the right-side menu
            if (direction == SwipeMenu.RIGHT_DIRECTION) {
                // Sends the take-down for this row's trade id under the LOADINGORUNWITHDRAW tag.
                // The row index is passed as a string, and offShelfSuccess deletes the row at the
                // int position it is given.
                presenter.offShelf("LOADINGORUNWITHDRAW", begbuyDataList.get(position).getTradeId(), String.valueOf(position));
            }
        }
    };

    private OnSwipeMenuItemClickListener mmenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int position, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            // -1: item of the right-side menu
            if (direction == SwipeMenu.RIGHT_DIRECTION) {
                // Opens the editor for a result with BEGBUY_CODE, sending the row position as a
                // string extra; onActivityResult reads a position string from the returned intent.
                Intent intent = new Intent(BegBuyActivity.this, BegBuyDetailsActivity.class);
                intent.putExtra("tradeId", mbegbuyDataList.get(position).getTradeId());
                intent.putExtra("position", String.valueOf(position));
                StartActivityUtil.startActivityForResult(BegBuyActivity.this, intent, BEGBUY_CODE);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for BEGBUY_CODE is handled. The returned intent must carry a
        // numeric position string, because Integer.valueOf throws on null or non-numeric text.
        if (resultCode == RESULT_OK && requestCode == BEGBUY_CODE) {
            String position = data.getStringExtra("position");
            // Removes that off-shelf row and toggles the no-data text, in the same way as
            // markEventBus.
            begBuyoffShelfListAdapter.deleteData(Integer.valueOf(position));
            if (begBuyoffShelfListAdapter.data.size() == 0) {
                mbegbuyRv.setVisibility(View.GONE);
                nomdataAvailableTv.setVisibility(View.VISIBLE);
            } else {
                mbegbuyRv.setVisibility(View.VISIBLE);
                nomdataAvailableTv.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void markEventBus(EditEvent event) {
        // Delivered on the main thread, so the adapter and views can be changed directly; the
        // event's position picks the off-shelf row to remove.
        begBuyoffShelfListAdapter.deleteData(event.getPosition());
        if (begBuyoffShelfListAdapter.data.size() == 0) {
            mbegbuyRv.setVisibility(View.GONE);
            nomdataAvailableTv.setVisibility(View.VISIBLE);
        } else {
            mbegbuyRv.setVisibility(View.VISIBLE);
            nomdataAvailableTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in init.
        EventBus.getDefault().unregister(this);
        // Cancels each tag this activity sends. Both list requests share FINDSPOTSUPPLYBUYALL, so
        // this one cancel covers both tabs.
        presenter.cancelRequest("GETDATAPARAMETER");
        presenter.cancelRequest("FINDSPOTSUPPLYBUYALL");
        presenter.cancelRequest("LOADINGORUNWITHDRAW");
        presenter.cancelView();
    }
}
