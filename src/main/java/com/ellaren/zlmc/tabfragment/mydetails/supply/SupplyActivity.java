/*
 * Shows the user's supply listings in two tabs, an on-shelf list and an off-shelf list. Each is a
 * swipeable RecyclerView inside its own pull-to-refresh layout, with its own page counter and
 * empty-state text. Requests go to a SupplyContract presenter through the shared page and query
 * objects. The View callbacks append the returned records, advance the counters and switch between
 * list and empty text. Taking an on-shelf row off shelf reloads the off-shelf list from page one.
 * Editing an off-shelf row ends with that row removed, either through the activity result or
 * through an EditEvent from the EventBus.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.ellaren.zlmc.tabfragment.mydetails.supplydetails.SupplyDetailsActivity;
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
 * 供应界面
 */
public class SupplyActivity extends BaseActivity implements SupplyContract.View {

    /**
     * Fields marked with BindView are set by SupplyActivity_ViewBinding when the layout is bound
     * and set back to null on unbind.
     */
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.begbuy_rv)
    RichRecyclerView begbuyRv;
    @BindView(R.id.shelves_pulllayout)
    PullToRefreshLayout shelvesPulllayout;

    /**
     * Tab titles (on shelf, off shelf); their indexes 0 and 1 are the positions tabListener
     * switches on.
     */
    private String[] mTitles = {"上架中", "已下架"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //上架中列表
    private SupplyListAdapter supplyListAdapter;
    //上架中列表数据
    private List<BegBuyRecords> begbuyDataList;
    //已下架列表
    private SupplyoffShelfListAdapter supplyoffShelfListAdapter;
    //已下架列表数据
    private List<BegBuyRecords> mbegbuyDataList;

    /**
     * Created once in initBegBuyList and handed to both adapters as the same instance;
     * getDataParameterUnitSuccess appends to it in place, so both adapters keep seeing one shared
     * list.
     */
    private List<DemandListData> parameterList;
    /**
     * Next page to request for the on-shelf list: reset to 1 on refresh and incremented after each
     * successful reply, so once page n has arrived it holds n + 1.
     */
    private int shelfPagenum;
    /**
     * Total page count from the last on-shelf reply; load-more is allowed while shelfPagenum does
     * not exceed it.
     */
    private int shelfTotalpage;
    /**
     * The same pair of counters for the off-shelf list, kept separate so paging one tab never
     * moves the other.
     */
    private int offshelfPagenum;
    private int offshelfTotalpage;
    /**
     * Used for every request and for cancelling them in onDestroy.
     */
    private SupplyContract.Presenter presenter;
    @BindView(R.id.no_data_available_tv)
    TextView noDataAvailableTv;
    @BindView(R.id.no_mdata_available_tv)
    TextView nomdataAvailableTv;
    @BindView(R.id.rl_off_shelf)
    RelativeLayout rlOffShelf;

    @BindView(R.id.off_shelf_pulllayout)
    PullToRefreshLayout offShelfPulllayout;
    @BindView(R.id.rl_shelves)
    RelativeLayout rlShelves;


    private View mDecorView;

    @Override
    protected int setView() {
        return R.layout.activity_supply;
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
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        initTab();
        initBegBuyList();//上架中
        initBegBuyoffshelvesList();//已下架
        setClickListener();
        msetClickListener();
        initPullLayoutListener();
        // The new presenter is not stored here, and the presenter field is assigned only in
        // setPresenter. The calls just below use that field, so they depend on the constructor
        // having passed the presenter back through setPresenter.
        new SupplyPresenter(this);
        EventBus.getDefault().register(this);

        // Loads the parameter data that fills parameterList.
        presenter.getDataParameterUnit("GETDATAPARAMETER");

        // First on-shelf request: page 1, 10 rows, validity 1, trade type 1. The same page and
        // query objects are then overwritten for the off-shelf request below.
        shelfPagenum = 1;
        page.setCurrent(String.valueOf(shelfPagenum));
        page.setSize("10");
        query.setValidity("1");
        query.setTradeType("1");//供应
        presenter.findSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);


        // First off-shelf request; it is identical except that validity is 4.
        offshelfPagenum = 1;
        page.setCurrent(String.valueOf(offshelfPagenum));
        page.setSize("10");
        query.setValidity("4");//已下架
        query.setTradeType("1");//供应
        presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);

    }

    /**
     * One Page and one Query object are reused for every request of both lists. Each call site
     * sets current, size, validity and trade type again before sending, so nothing depends on
     * values left over from the other tab.
     */
    Page page = new Page();
    Query query = new Query();


    /**
     * Builds one TabEntity per title, registers the select listener before the data is set, then
     * selects tab 0, the on-shelf list.
     */
    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mDecorView = getWindow().getDecorView();
        tabListener();
        tablayout.setTabData(mTabEntities);
        tablayout.setCurrentTab(0);
    }

    /**
     * 切换显示上架中/已下架列表
     */
    private void tabListener() {
        // Only the visibility of the two containers changes. Both lists stay loaded, so switching
        // tabs sends no request.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {//上架中
                    rlShelves.setVisibility(View.VISIBLE);
                    rlOffShelf.setVisibility(View.GONE);
                } else if (position == 1) {//已下架
                    rlShelves.setVisibility(View.GONE);
                    rlOffShelf.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 设置上架中列表
     */
    private void initBegBuyList() {

        {
            // begbuyDataList is the same object the adapter holds, so later code must clear it or
            // add to it in place. Assigning a new list to the field would leave the adapter on the
            // old one.
            parameterList = new ArrayList<>();
            begbuyDataList = new ArrayList<>();
            begbuyRv.setLayoutManager(new LinearLayoutManager(this));
            begbuyRv.setHasFixedSize(true);
            // Each on-shelf row gets the take-off-shelf swipe menu.
            begbuyRv.setSwipeMenuCreator(swipeMenuCreator);
            supplyListAdapter = new SupplyListAdapter(this, begbuyDataList, parameterList, begbuyRv);
            begbuyRv.setAdapter(supplyListAdapter);
            supplyListAdapter.notifyDataSetChanged();
        }
    }

    @BindView(R.id.mbegbuy_rv)
    RichRecyclerView mbegbuyRv;

    /**
     * 设置已下架列表
     */
    private void initBegBuyoffshelvesList() {

        {
            mbegbuyDataList = new ArrayList<>();
            mbegbuyRv.setLayoutManager(new LinearLayoutManager(this));
            mbegbuyRv.setHasFixedSize(true);
            // Each off-shelf row gets the edit swipe menu instead.
            mbegbuyRv.setSwipeMenuCreator(mswipeMenuCreator);
            supplyoffShelfListAdapter = new SupplyoffShelfListAdapter(this, mbegbuyDataList, parameterList, mbegbuyRv);
            mbegbuyRv.setAdapter(supplyoffShelfListAdapter);
            supplyoffShelfListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 编辑
     */
    private SwipeMenuCreator mswipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Menu items are 66 dp wide and 144 dp tall, converted to pixels for the current
            // screen density.
            int width = UnitTransform.dp2px(mBaseContext, 66);
            int height = UnitTransform.dp2px(mBaseContext, 144);

            SwipeMenuItem editItem = new SwipeMenuItem(mBaseContext)
                    .setBackgroundDrawable(R.drawable.selector_green)
                    .setWidth(width)
                    .setHeight(height)
                    .setTextColor(mBaseContext.getResources().getColor(R.color.white))
                    .setText("编辑");
            // The item goes on the right menu, the only direction mmenuItemClickListener acts on.
            rightMenu.addMenuItem(editItem);
        }
    };
    /**
     * 下架
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Same size as the edit item.
            int width = UnitTransform.dp2px(mBaseContext, 66);
            int height = UnitTransform.dp2px(mBaseContext, 144);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mBaseContext)
                    .setBackgroundDrawable(R.drawable.selector_green)
                    .setWidth(width)
                    .setHeight(height)
                    .setTextColor(mBaseContext.getResources().getColor(R.color.white))
                    .setText("下架");
            // Right side again; menuItemClickListener ignores other directions.
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * 上拉下拉加载实现
     */
    private void initPullLayoutListener() {
        // A pull-down clears the rows before asking for page 1, so the reply's records replace the
        // list instead of extending it.
        shelvesPulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (begbuyDataList != null) {
                    begbuyDataList.clear();
                }
                shelfPagenum = 1;
                page.setCurrent(String.valueOf(shelfPagenum));
                page.setSize("10");
                query.setValidity("1");
                query.setTradeType("1");//供应
                presenter.findSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Worked example with 3 total pages: after page 1 arrives, shelfPagenum is 2, and
                // loading pages 2 and 3 raises it to 4. The next pull then finds 4 > 3 and takes
                // the else branch. Before any reply, shelfTotalpage is 0 and shelfPagenum is 1, so
                // the else branch is taken then too.
                if (shelfPagenum <= shelfTotalpage) {
                    page.setCurrent(String.valueOf(shelfPagenum));
                    page.setSize("10");
                    query.setValidity("1");
                    query.setTradeType("1");//供应
                    presenter.findSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
                } else {
                    // Ends the load-more at once with code 0, the same code the success callbacks
                    // pass, and shows the last-page toast.
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(SupplyActivity.this, "已经是最后一页");
                }
            }
        });
        // Mirror of the on-shelf listener, using validity 4 and the off-shelf counters and list.
        offShelfPulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (mbegbuyDataList != null) {
                    mbegbuyDataList.clear();
                }
                offshelfPagenum = 1;
                page.setCurrent(String.valueOf(offshelfPagenum));
                page.setSize("10");
                query.setValidity("4");//已下架
                query.setTradeType("1");//供应
                presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (offshelfPagenum <= offshelfTotalpage) {
                    page.setCurrent(String.valueOf(offshelfPagenum));
                    page.setSize("10");
                    query.setValidity("4");//已下架
                    query.setTradeType("1");//供应
                    presenter.offfindSpotSupplyBuyAll("FINDSPOTSUPPLYBUYALL", page, query);
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(SupplyActivity.this, "已经是最后一页");
                }

            }
        });
    }

    /**
     * Request code for the edit screen opened from the off-shelf swipe menu; onActivityResult acts
     * only on this code.
     */
    public static final int BEGBUY_CODE = 113;

    /**
     * 为item和下架置监听
     */
    private void setClickListener() {
        // Opens the detail screen with the tapped row's trade id and trade type. The position
        // indexes begbuyDataList, the list the adapter shows.
        supplyListAdapter.setOnItemClickListener(new SupplyListAdapter.OnRvItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(SupplyActivity.this, InformationDetailsActivity.class);
                intent.putExtra("tradeId", begbuyDataList.get(position).getTradeId());
                intent.putExtra("tradeType", begbuyDataList.get(position).getTradeType());
                StartActivityUtil.startActivityFromRight(SupplyActivity.this, intent);
            }
        });
        begbuyRv.setSwipeMenuItemClickListener(menuItemClickListener);
    }

    /**
     * 为item和编辑置监听
     */
    private void msetClickListener() {
        // Taps on off-shelf rows do nothing; only the swipe menu's edit item leads anywhere.
        supplyoffShelfListAdapter.setOnItemClickListener(new SupplyoffShelfListAdapter.OnRvItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

        });
        mbegbuyRv.setSwipeMenuItemClickListener(mmenuItemClickListener);
    }

    /**
     * 下架点击事件
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {

        @Override
        public void onItemClick(Closeable menuBridge, int adapterPosition, int menuPosition, int direction) {
            // The menu is closed first, whatever the direction.
            menuBridge.smoothCloseMenu();

            if (direction == SwipeMenu.RIGHT_DIRECTION) {//右侧菜单
                // Sends the take-off-shelf request with the row's trade id and its adapter
                // position as a string. offShelfSuccess later gets a position and removes that row
                // from the on-shelf adapter.
                presenter.offShelf("LOADINGORUNWITHDRAW", begbuyDataList.get(adapterPosition).getTradeId(), String.valueOf(adapterPosition));
            }
        }
    };
    /**
     * 编辑
     */
    private OnSwipeMenuItemClickListener mmenuItemClickListener = new OnSwipeMenuItemClickListener() {

        @Override
        public void onItemClick(Closeable menuBridge, int adapterPosition, int menuPosition, int direction) {
            menuBridge.smoothCloseMenu();

            if (direction == SwipeMenu.RIGHT_DIRECTION) {//右侧菜单
                Intent intent = new Intent(SupplyActivity.this, SupplyDetailsActivity.class);
                intent.putExtra("tradeId", mbegbuyDataList.get(adapterPosition).getTradeId());
                // The position goes to the edit screen as a string. onActivityResult reads it back
                // from the result intent under the same key and parses it to remove the row.
                intent.putExtra("position", String.valueOf(adapterPosition));
                StartActivityUtil.startActivityForResult(SupplyActivity.this, intent, BEGBUY_CODE);
            }
        }
    };

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back arrow is bound to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void findSpotSupplyBuyAllSuccess(BegBuyBean begBuyBean) {//上架刷新
        // The refresh is finished before the null checks, so it also ends on an empty or null
        // reply. Records are appended to begbuyDataList, which onRefresh emptied first. An empty
        // but non-null records list leaves the empty-state text showing.
        shelvesPulllayout.refreshFinish(0);
        if (begBuyBean != null && begBuyBean.getData() != null) {
            if (begBuyBean.getData().getRecords() != null) {
                shelfPagenum++;
                // The total page count arrives as a string and is parsed here.
                shelfTotalpage = Integer.valueOf(begBuyBean.getData().getPages());
                begbuyDataList.addAll(begBuyBean.getData().getRecords());
                if (begbuyDataList == null || begbuyDataList.size() == 0) {
                    begbuyRv.setVisibility(View.GONE);
                    noDataAvailableTv.setVisibility(View.VISIBLE);
                } else {
                    begbuyRv.setVisibility(View.VISIBLE);
                    noDataAvailableTv.setVisibility(View.GONE);
                    supplyListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void findSpotSupplyBuyAllFailed(String code, String message) {//上架刷新
        // Code 1 ends the refresh in its failed state and shows the server message. shelfPagenum
        // stays at 1, so the next pull asks for page 1 again.
        shelvesPulllayout.refreshFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void findSpotSupplyBuyAllLoadSuccess(BegBuyBean begBuyBean) {//上架加载
        // Load-more reply: appends the next page to the rows already shown and advances the
        // counter, leaving the empty-state views as they are.
        shelvesPulllayout.loadmoreFinish(0);
        shelfPagenum++;
        shelfTotalpage = Integer.valueOf(begBuyBean.getData().getPages());
        begbuyDataList.addAll(begBuyBean.getData().getRecords());
        supplyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void findSpotSupplyBuyAllLoadFailed(String code, String message) {//上架加载
        // The counter is not advanced on failure, so the next pull retries the same page.
        shelvesPulllayout.loadmoreFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getDataParameterUnitSuccess(DemandListBean demandListBean) {
        if (demandListBean != null && demandListBean.getData() != null) {
            // Appends in place to the shared parameterList, which both adapters hold; no adapter
            // is notified here.
            parameterList.addAll(demandListBean.getData());
        }

    }

    @Override
    public void getDataParameterUnitFailed(String code, String message) {
        ToastUtils.showToast(this, message);

    }

    @Override
    public void offfindSpotSupplyBuyAllSuccess(BegBuyBean begBuyBean) {//已下架刷新
        // Same flow as findSpotSupplyBuyAllSuccess, but for the off-shelf list, its counters and
        // its empty-state text.
        offShelfPulllayout.refreshFinish(0);
        if (begBuyBean != null && begBuyBean.getData() != null) {
            if (begBuyBean.getData().getRecords() != null) {
                offshelfPagenum++;
                offshelfTotalpage = Integer.valueOf(begBuyBean.getData().getPages());
                mbegbuyDataList.addAll(begBuyBean.getData().getRecords());
                if (mbegbuyDataList == null || mbegbuyDataList.size() == 0) {
                    nomdataAvailableTv.setVisibility(View.VISIBLE);
                    mbegbuyRv.setVisibility(View.GONE);
                } else {
                    mbegbuyRv.setVisibility(View.VISIBLE);
                    nomdataAvailableTv.setVisibility(View.GONE);
                    supplyoffShelfListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void offfindSpotSupplyBuyAllFailed(String code, String message) {//已下架刷新
        // Failure callbacks for the off-shelf list behave like the on-shelf ones, using
        // offShelfPulllayout.
        offShelfPulllayout.refreshFinish(1);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void offfindSpotSupplyBuyAllLoadSuccess(BegBuyBean begBuyBean) {//已下架加载
        // Load-more reply for the off-shelf list, appending the same way as the on-shelf version.
        offShelfPulllayout.loadmoreFinish(0);
        offshelfPagenum++;
        offshelfTotalpage = Integer.valueOf(begBuyBean.getData().getPages());
        mbegbuyDataList.addAll(begBuyBean.getData().getRecords());
        supplyoffShelfListAdapter.notifyDataSetChanged();
    }

    @Override
    public void offfindSpotSupplyBuyAllLoadFailed(String code, String message) {//已下架加载
        offShelfPulllayout.loadmoreFinish(1);
        ToastUtils.showToast(this, message);

    }

    @Override
    public void offShelfSuccess(OffShelfBean offShelfBean, int position) {
        // The take-off-shelf request counts as done only when the reply's data is the string "1".
        // Any other value shows the failure toast and leaves both lists untouched, and a null
        // reply shows nothing. On success the row leaves the on-shelf adapter and the empty state
        // follows the adapter's remaining size. The off-shelf list is then cleared and reloaded
        // from page 1 with validity 4, so it includes the item just moved.
        if (offShelfBean != null) {
            if ("1".equals(offShelfBean.getData())) {
                supplyListAdapter.deleteData(position);
                if (supplyListAdapter.data.size() == 0) {
                    noDataAvailableTv.setVisibility(View.VISIBLE);
                    begbuyRv.setVisibility(View.GONE);
                } else {
                    begbuyRv.setVisibility(View.VISIBLE);
                    noDataAvailableTv.setVisibility(View.GONE);
                }
                ToastUtils.showToast(this, "下架成功");
                if (mbegbuyDataList != null) {
                    mbegbuyDataList.clear();
                }
                offshelfPagenum = 1;
                page.setCurrent(String.valueOf(offshelfPagenum));
                page.setSize("10");
                query.setValidity("4");//已下架
                query.setTradeType("1");//供应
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
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setPresenter(SupplyContract.Presenter presenter) {
        // The only place the presenter field gets its value.
        this.presenter = presenter;
    }

    @Override
    public void netError() {
    }

    /**
     * 编辑返回后移除对应条目
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for BEGBUY_CODE removes a row. The position string put in by
        // mmenuItemClickListener is parsed back to an int, so "2" removes the third off-shelf row.
        // The empty-state text shows once the adapter has no rows left.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BEGBUY_CODE:
                    String position = data.getStringExtra("position");
                    supplyoffShelfListAdapter.deleteData(Integer.valueOf(position));
                    if (supplyoffShelfListAdapter.data.size() == 0) {
                        mbegbuyRv.setVisibility(View.GONE);
                        nomdataAvailableTv.setVisibility(View.VISIBLE);
                    } else {
                        mbegbuyRv.setVisibility(View.VISIBLE);
                        nomdataAvailableTv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Runs on the main thread for each EditEvent posted while registered, from init until
     * onDestroy. It removes the off-shelf row at the event's position and updates the empty state
     * the same way onActivityResult does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void markEventBus(EditEvent editEvent) {
        supplyoffShelfListAdapter.deleteData(editEvent.getPosition());
        if (supplyoffShelfListAdapter.data.size() == 0) {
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
        // Requests are cancelled by the tags they were sent with. FINDSPOTSUPPLYBUYALL covers
        // refresh and load-more of both lists, and LOADINGORUNWITHDRAW covers take-off-shelf. The
        // view is then detached from the presenter.
        EventBus.getDefault().unregister(this);
        presenter.cancelRequest("GETDATAPARAMETER");
        presenter.cancelRequest("FINDSPOTSUPPLYBUYALL");
        presenter.cancelRequest("LOADINGORUNWITHDRAW");
        presenter.cancelView();
    }

}
