/*
 * Shows three paged lists (whole, supply and want-buy information) on one screen and switches
 * among them with a three-tab bar that makes exactly one container visible. init builds each list
 * with its adapter and pull listeners, sets the page counters to 1, creates the presenter, and
 * requests the parameter names and the first page of each list. Results come back through the View
 * callbacks, which end the pull gesture, advance the page counter, store the page total and append
 * rows. All three adapters share parameterList, and onDestroy cancels the three list requests by
 * the tags they were sent with.
 */
package com.ellaren.zlmc.tabfragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.common.entity.TabEntity;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationResult;
import com.ellaren.zlmc.tabfragment.informationdetails.InformationDetailsActivity;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment implements InformationContract.View {
    /**
     * Assigned only in setPresenter; every request in init and in the listeners needs it to be set
     * by then.
     */
    InformationContract.Presenter presenter;
    /**
     * Each adapter is built once in its init method over that list's rows and the shared
     * parameterList, and is told of every change with notifyDataSetChanged.
     */
    SupplyInformationAdapter supplyInformationAdapter;
    WantBuyInformationAdapter wantBuyInformationAdapter;
    WholeInformationAdapter wholeInformationAdapter;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.rl_whole)
    RelativeLayout rlWhole;
    @BindView(R.id.rl_supply)
    RelativeLayout rlSupply;
    @BindView(R.id.rl_want_buy)
    RelativeLayout rlWantBuy;
    @BindView(R.id.whole_pulllayout)
    PullToRefreshLayout wholePulllayout;
    @BindView(R.id.supply_pulllayout)
    PullToRefreshLayout supplyPulllayout;
    @BindView(R.id.want_buy_pulllayout)
    PullToRefreshLayout wantBuyPulllayout;
    @BindView(R.id.supply_recycler)
    CanPullUpDownRecycleView supplyRecycler;
    @BindView(R.id.whole_recycler)
    CanPullUpDownRecycleView wholeRecycler;
    @BindView(R.id.want_buy_recycler)
    CanPullUpDownRecycleView wantBuyRecycler;

    /**
     * Created once in initWholeInformationList and never reassigned: refresh clears it in place,
     * each page result is appended, and item clicks read rows from it by position. The supply and
     * want-buy lists follow the same rules.
     */
    private List<InformationResult> wholeList;  //全部信息列表数据

    private List<InformationResult> supplyList; //供应信息列表数据

    private List<InformationResult> wantBuyList; //求购信息列表数据

    /**
     * Created at declaration because the three init list methods hand it to their adapters before
     * any parameter result arrives; only getDataParameterUnitSuccess adds to it, and it is never
     * cleared.
     */
    private List<DemandListData> parameterList = new ArrayList<>();  //参数单位列表数据


    /**
     * Each counter is the next page to request, not the last one loaded: it starts at 1 and each
     * successful result adds 1. With 3 total pages, loads of pages 1, 2 and 3 leave it at 4, and
     * the next pull-up finds 4 > 3 and shows the last-page toast instead.
     */
    private int wholePagenum;     // 全部信息初始第一页
    private int supplyPagenum;    // 供应信息初始第一页
    private int wantBuyPagenum;   //  求购信息初始化第一页


    /**
     * Zero until the first successful result, so a pull-up before then finds 1 > 0 and reports the
     * last page; after that it is overwritten on every successful page with the result's page
     * total.
     */
    private int wholeTotalpage;    // 全部信息总页数
    private int supplyTotalpage;   // 供应信息总页数
    private int wantBuyTotalpage;   // 求购信息总页数


    //tab导航
    private String[] mTitles = {"全部", "供应信息", "求购信息"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private View mDecorView;


    @Override
    protected int setContentView() {
        return R.layout.fragment_information;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTab();
        initWholeInformationList();
        initSupplyInformationList();
        initWantInformationList();
        initPullLayoutListener();
        // The counters are set before the requests below, which send them as the page number; each
        // request has its own tag so onDestroy can cancel it.
        wholePagenum = 1;
        supplyPagenum = 1;
        wantBuyPagenum = 1;
        // The instance is not kept here; the field used next is the one setPresenter assigns.
        new InformationPresent(this);
        // Asks for parameter names with no params; its result updates all three adapters whenever
        // it arrives.
        presenter.getDataParameterUnit("GETDATAPARAMETER");
        presenter.getWholeInformation("INFORMATION", String.valueOf(wholePagenum));
        presenter.getSupplyInformation("SUPPLYINFORMATION", String.valueOf(supplyPagenum));
        presenter.getWantBuyInformation("BUYINFORMATION", String.valueOf(wantBuyPagenum));
    }


    /**
     * Adds one tab entity per title, registers the select listener, then loads the tabs and
     * selects position 0.
     */
    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mDecorView = getActivity().getWindow().getDecorView();
        tabListener();
        tablayout.setTabData(mTabEntities);
        tablayout.setCurrentTab(0);
    }

    /**
     * tab导航的监听
     */
    private void tabListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Each branch leaves exactly one of the three containers visible; position 0 uses
                // indicator width 32, and positions 1 and 2 use 64. Any other position changes
                // nothing.
                if (position == 0) {
                    tablayout.setIndicatorWidth(32.0F);
                    rlWhole.setVisibility(View.VISIBLE);
                    rlSupply.setVisibility(View.GONE);
                    rlWantBuy.setVisibility(View.GONE);
                } else if (position == 1) {
                    tablayout.setIndicatorWidth(64);
                    rlWhole.setVisibility(View.GONE);
                    rlSupply.setVisibility(View.VISIBLE);
                    rlWantBuy.setVisibility(View.GONE);
                } else if (position == 2) {
                    tablayout.setIndicatorWidth(64);
                    rlWhole.setVisibility(View.GONE);
                    rlSupply.setVisibility(View.GONE);
                    rlWantBuy.setVisibility(View.VISIBLE);
                }
            }

            // Reselecting the current tab does nothing, so the visible list is not reloaded.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 下拉刷新与上拉加载更多
     */
    private void initPullLayoutListener() {
        wholePulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Clears the list, and the rows shown, and rewinds to page 1 before the request.
                // The success handler then appends page 1 to the emptied list.
                wholeList.clear();
                wholeInformationAdapter.notifyDataSetChanged();
                wholePagenum = 1;
                presenter.getWholeInformation("INFORMATION", String.valueOf(wholePagenum));
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Requests the page the counter points at while it is within the total; the
                // result's callback advances the counter. With a total of 2 and a counter of 3,
                // the else branch ends the gesture with no request.
                if (wholePagenum <= wholeTotalpage) {
                    presenter.getWholeInformation("INFORMATION", String.valueOf(wholePagenum));
                } else {
                    // No request is sent here, so no callback would end the pull; it is ended at
                    // once.
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(getActivity(), "已经是最后一页");
                }
            }
        });
        // Follows the same refresh and load-more rules as the whole list, using the supply list,
        // counter, total and tag.
        supplyPulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                supplyList.clear();
                supplyInformationAdapter.notifyDataSetChanged();
                supplyPagenum = 1;
                presenter.getSupplyInformation("SUPPLYINFORMATION", String.valueOf(supplyPagenum));
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (supplyPagenum <= supplyTotalpage) {
                    presenter.getSupplyInformation("SUPPLYINFORMATION", String.valueOf(supplyPagenum));
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(getActivity(), "已经是最后一页");
                }

            }
        });
        // Follows the same rules again for the want-buy list, with its own counter, total and tag.
        wantBuyPulllayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                wantBuyList.clear();
                wantBuyInformationAdapter.notifyDataSetChanged();
                wantBuyPagenum = 1;
                presenter.getWantBuyInformation("BUYINFORMATION", String.valueOf(wantBuyPagenum));
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (wantBuyPagenum <= wantBuyTotalpage) {
                    presenter.getWantBuyInformation("BUYINFORMATION", String.valueOf(wantBuyPagenum));
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                    ToastUtils.showToast(getActivity(), "已经是最后一页");
                }

            }
        });
    }

    /**
     * 初始化全部信息列表数据
     */
    private void initWholeInformationList() {
        wholeList = new ArrayList<>();
        // A LinearLayoutManager with its defaults lays the rows out as a vertical list.
        wholeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        wholeInformationAdapter = new WholeInformationAdapter(getActivity(), wholeList,parameterList);
        wholeRecycler.setAdapter(wholeInformationAdapter);
        wholeInformationAdapter.notifyDataSetChanged();
        // Reads tradeId and tradeType from wholeList at pos, not from obj, so pos must index the
        // list the adapter shows; both values go as extras to InformationDetailsActivity.
        wholeInformationAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<InformationResult>() {
            @Override
            public void onItemClick(View v, int pos, InformationResult obj) {
                Intent intent = new Intent(getActivity(), InformationDetailsActivity.class);
                intent.putExtra("tradeId", wholeList.get(pos).getTradeId());
                intent.putExtra("tradeType", wholeList.get(pos).getTradeType());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }

            @Override
            public void onItemLongClick(View v, int pos, InformationResult obj) {

            }
        });
    }

    /**
     * 初始化供应信息列表
     */
    private void initSupplyInformationList() {
        // Built like the whole list, over supplyList; clicks open the same details screen with
        // that list's row.
        supplyList = new ArrayList<>();
        supplyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        supplyInformationAdapter = new SupplyInformationAdapter(getActivity(), supplyList,parameterList);
        supplyRecycler.setAdapter(supplyInformationAdapter);
        supplyInformationAdapter.notifyDataSetChanged();
        supplyInformationAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<InformationResult>() {
            @Override
            public void onItemClick(View v, int pos, InformationResult obj) {
                Intent intent = new Intent(getActivity(), InformationDetailsActivity.class);
                intent.putExtra("tradeId", supplyList.get(pos).getTradeId());
                intent.putExtra("tradeType", supplyList.get(pos).getTradeType());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }

            @Override
            public void onItemLongClick(View v, int pos, InformationResult obj) {

            }
        });
    }

    /**
     * 初始化求购信息列表
     */
    private void initWantInformationList() {
        // Built like the whole list, over wantBuyList, with the same click behaviour.
        wantBuyList = new ArrayList<>();
        wantBuyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        wantBuyInformationAdapter = new WantBuyInformationAdapter(getActivity(), wantBuyList,parameterList);
        wantBuyRecycler.setAdapter(wantBuyInformationAdapter);
        wantBuyInformationAdapter.notifyDataSetChanged();
        wantBuyInformationAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<InformationResult>() {
            @Override
            public void onItemClick(View v, int pos, InformationResult obj) {
                Intent intent = new Intent(getActivity(), InformationDetailsActivity.class);
                intent.putExtra("tradeId", wantBuyList.get(pos).getTradeId());
                intent.putExtra("tradeType", wantBuyList.get(pos).getTradeType());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }

            @Override
            public void onItemLongClick(View v, int pos, InformationResult obj) {

            }
        });
    }

    /**
     * When the fragment is shown again it restores the status bar view. The cast requires the host
     * activity to be a BaseActivity; otherwise a ClassCastException is thrown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //复原状态栏
            ((BaseActivity) getActivity()).showStatusView();
        }
    }

    /**
     * 获取全部信息列表成功
     *
     * @param result
     */
    @Override
    public void getWholeInformationSuccess(InformationBean result) {
        // The gesture is ended first, so it ends even when the result carries no data.
        wholePulllayout.refreshFinish(0);
        // If the result, its data or its page list is null, the counter, total and rows stay as
        // they were; after a refresh, that leaves the list empty and the counter at 1.
        if (result != null && result.getData() != null && result.getData().getPageList() != null) {
            // After page 1 arrives the counter becomes 2, so the next pull-up asks for page 2.
            wholePagenum++;
            wholeTotalpage = Integer.valueOf(result.getData().getTotalPages());
            wholeList.addAll(result.getData().getPageList());
            wholeInformationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取全部信息列表失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getWholeInformationFailed(String status, String errorMsg) {
        // Passes 1 on failure, where the success callbacks pass 0. Rows and counter are untouched,
        // so a failed refresh leaves the list that onRefresh emptied, with the counter at 1.
        wholePulllayout.refreshFinish(1);
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 加载更多全部列表信息成功
     *
     * @param result
     */
    @Override
    public void getWholeInformationLoadSuccess(InformationBean result) {
        // Expects the result, its data and its page list to be non-null. Rows are appended after
        // those already shown, so page 2 follows page 1's rows.
        wholePulllayout.loadmoreFinish(0);
        wholePagenum++;
        wholeTotalpage = Integer.valueOf(result.getData().getTotalPages());
        wholeList.addAll(result.getData().getPageList());
        wholeInformationAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多全部失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getWholeInformationLoadFailed(String status, String errorMsg) {
        // The counter is not advanced, so the next pull-up asks for the same page again.
        wholePulllayout.loadmoreFinish(1);
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 获取供应信息列表成功
     *
     * @param result
     */
    @Override
    public void getSupplyInformationSuccess(InformationBean result) {
        // Handles the result the same way as the whole list's refresh callback, for the supply
        // list.
        supplyPulllayout.refreshFinish(0);
        if (result != null && result.getData() != null && result.getData().getPageList() != null) {
            supplyPagenum++;
            supplyTotalpage = Integer.valueOf(result.getData().getTotalPages());
            supplyList.addAll(result.getData().getPageList());
            supplyInformationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取供应信息列表失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getSupplyInformationFailed(String status, String errorMsg) {
        supplyPulllayout.refreshFinish(1);
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 加载更多成功
     *
     * @param result
     */
    @Override
    public void getSupplyInformationLoadSuccess(InformationBean result) {
        // Works like the whole list's load callback: it expects non-null data and appends the
        // page.
        supplyPulllayout.loadmoreFinish(0);
        supplyPagenum++;
        supplyTotalpage = Integer.valueOf(result.getData().getTotalPages());

        supplyList.addAll(result.getData().getPageList());
        supplyInformationAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getSupplyInformationLoadFailed(String status, String errorMsg) {
        supplyPulllayout.loadmoreFinish(1);
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 获取求购信息成功
     *
     * @param result
     */
    @Override
    public void getWantBuyInformationSuccess(InformationBean result) {
        // Handles the result the same way as the whole list's refresh callback, for the want-buy
        // list.
        wantBuyPulllayout.refreshFinish(0);
        if (result != null && result.getData() != null && result.getData().getPageList() != null) {
            wantBuyPagenum++;
            wantBuyTotalpage = Integer.valueOf(result.getData().getTotalPages());
            wantBuyList.addAll(result.getData().getPageList());
            wantBuyInformationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取求购信息列表失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getWantBuyInformationFailed(String status, String errorMsg) {
        wantBuyPulllayout.refreshFinish(1);
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 加载更多成功
     *
     * @param result
     */
    @Override
    public void getWantBuyInformationLoadSuccess(InformationBean result) {
        // Works like the whole list's load callback, for the want-buy list.
        wantBuyPulllayout.loadmoreFinish(0);
        wantBuyPagenum++;
        wantBuyTotalpage = Integer.valueOf(result.getData().getTotalPages());
        wantBuyList.addAll(result.getData().getPageList());
        wantBuyInformationAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getWantBuyInformationLoadFailed(String status, String errorMsg) {
        // The counter is unchanged, so the next pull-up retries the same page.
        wantBuyPulllayout.loadmoreFinish(1);
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 获取参数id对应名称列表成功
     *
     * @param result
     */
    @Override
    public void getDataParameterUnitSuccess(DemandListBean result) {
        // Appends into the shared list so all three adapters see the names without being rebuilt;
        // rows already shown are bound again to show them. A null result or null data leaves the
        // list as it is.
        if (result != null && result.getData() != null) {
            parameterList.addAll(result.getData());
            wholeInformationAdapter.notifyDataSetChanged();
            supplyInformationAdapter.notifyDataSetChanged();
            wantBuyInformationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取参数名称失败
     *
     * @param status
     * @param errorMsg
     */
    @Override
    public void getDataParameterUnitFailed(String status, String errorMsg) {
        // Only shows the message; parameterList keeps what it held (empty if no earlier call
        // succeeded), and no adapter is notified.
        ToastUtils.showToast(getActivity(), errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void netError() {

    }

    @Override
    public void showLoadingDialog() {
        // Delegates to the base fragment's dialog helper; hideLoadingDialog below uses its cancel
        // counterpart.
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setPresenter(InformationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the three list requests by the same tags used in init and the pull listeners,
        // then calls cancelView for the presenter's own cleanup on destroy.
        presenter.cancelRequest("INFORMATION");
        presenter.cancelRequest("SUPPLYINFORMATION");
        presenter.cancelRequest("BUYINFORMATION");
        presenter.cancelView();
    }
}
