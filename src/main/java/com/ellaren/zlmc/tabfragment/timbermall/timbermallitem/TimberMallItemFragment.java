/*
 * Shows one paged list of recommended wood products and drives the paging through the presenter.
 * init creates the presenter, which registers itself through setPresenter, and then requests page
 * 1. Pull-to-refresh, setParameters and setClassIdArray each restart from page 1, and load-more
 * asks for the page held in start until totalPages is passed. The presenter routes page-1 answers
 * to getLatestWoodSuccess and later pages to getLatestWoodLoadSuccess, and each of these advances
 * start and appends to the list the adapter shows.
 */
package com.ellaren.zlmc.tabfragment.timbermall.timbermallitem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.product.ProductDetailsActivity;
import com.ellaren.zlmc.tabfragment.homepage.WoodRecommendtionAdapter;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionResult;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TimberMallItemFragment extends BaseFragment implements TimberMallItemContract.View, PullToRefreshLayout.OnRefreshListener {
    private Context mContext = getActivity();
    private int index = 0;
    /**
     * 每页请求商品数量
     */
    private Integer pageSize = 10;
    /**
     * 下一次请求的页码
     */
    private Integer start;
    /**
     * 总页数
     */
    private Integer totalPages;
    /**
     * 推荐列表
     */
    private List<WoodRecommendionResult> woodRecommendtionList;
    @BindView(R.id.pulllayout)
    PullToRefreshLayout pulllayout;

    @BindView(R.id.et_register_code)
    CanPullUpDownRecycleView recyclerView;

    /**
     * The three sort fields are static, so values set through setParameters on one instance are
     * also used by every other instance's requests; all three start as null.
     */
    private static Integer saleNumSort;

    private static Integer startDateSort;

    private static Integer isPrice;

    WoodRecommendtionAdapter woodRecommendtionAdapter;

    /**
     * Null unless it is passed to the constructor or set later; it goes into the request body as
     * it is.
     */
    private String classIdArray = null;

    TimberMallItemContract.Presenter presenter;

    public TimberMallItemFragment() {
    }
    @SuppressLint("ValidFragment")
    public TimberMallItemFragment(String classIdArray) {
        this.classIdArray = classIdArray;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter's constructor calls setPresenter, so presenter is already set when the
        // request below runs; these lines depend on that order.
        new TimberMallItemPresenter(this);
        pulllayout.setOnRefreshListener(this);
        // start has to be 1 here because the presenter treats page 1 as a fresh load and any other
        // page as load-more.
        start = 1;
        initWoodRecommendtionList();

        presenter.getLatestWood(getActivity(),classIdArray,start,pageSize,saleNumSort,startDateSort,isPrice);
    }

    /**
     * 初始化推荐列表
     */
    private void initWoodRecommendtionList() {
        woodRecommendtionList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        woodRecommendtionAdapter = new WoodRecommendtionAdapter(getActivity(), woodRecommendtionList);
        recyclerView.setAdapter(woodRecommendtionAdapter);
        woodRecommendtionAdapter.notifyDataSetChanged();
        //设置点击监听
        woodRecommendtionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WoodRecommendionResult>() {
            @Override
            public void onItemClick(View view, int position, WoodRecommendionResult item) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("productId", woodRecommendtionList.get(position).getProductId());
                intent.putExtra("classIdArray",woodRecommendtionList.get(position).getClassId());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }

            @Override
            public void onItemLongClick(View view, int position, WoodRecommendionResult item) {
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_tiber_mall_item;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, its host is asked to show its status view; the
        // host must be a BaseActivity, or the cast fails.
        if (!hidden){
            ((BaseActivity)getActivity()).showStatusView();
        }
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
    public void getLatestWoodSuccess(WoodRecommendionBean woodRecommendionBean) {
        pulllayout.refreshFinish(0);
        if (woodRecommendionBean != null && woodRecommendionBean.getData() != null){
            if (woodRecommendionBean.getData().getPageList() != null){
                // Example: after page 1 arrives, start becomes 2 and totalPages is taken from the
                // body, say 3. Load-more then asks for pages 2 and 3 and stops once start reaches
                // 4.
                start++;
                totalPages = Integer.valueOf(woodRecommendionBean.getData().getTotalPages());
                this.woodRecommendtionList.addAll(woodRecommendionBean.getData().getPageList());
            }else {
                // A page-1 answer without a page list empties the list, so no items from an
                // earlier load remain on screen.
                this.woodRecommendtionList.clear();
            }
            //数据更新
            woodRecommendtionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLatestWoodFailed(String code, String msg) {
        pulllayout.refreshFinish(1);
        ToastUtils.showToast(getActivity(),msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void getLatestWoodLoadSuccess(WoodRecommendionBean woodRecommendionBean) {
        // Advances start and appends in the same way as the page-1 path; the two must stay in step
        // for the page count to stay correct.
        pulllayout.loadmoreFinish(0);
        start++;
        totalPages = Integer.valueOf(woodRecommendionBean.getData().getTotalPages());
        woodRecommendtionList.addAll(woodRecommendionBean.getData().getPageList());
        woodRecommendtionAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLatestWoodLoadFailed(String code, String msg) {
        pulllayout.loadmoreFinish(1);
        ToastUtils.showToast(getActivity(),msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void netError() {

    }

    @Override
    public void setPresenter(TimberMallItemContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The list is cleared before the request, so it stays empty while the reload is in flight
        // until getLatestWoodSuccess refills it.
        start = 1;
        this.woodRecommendtionList.clear();
        showLoadingDialog();
        presenter.getLatestWood(getActivity(),classIdArray,start,pageSize,saleNumSort,startDateSort,isPrice);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Nothing is requested until a response has set totalPages; the last page itself is
        // requested too. Otherwise the layout is closed and the user is told this is the last page.
        if (totalPages != null && start <= totalPages){
            showLoadingDialog();
            presenter.getLatestWood(getActivity(),classIdArray,start,pageSize,saleNumSort,startDateSort,isPrice);
        }else{
            pullToRefreshLayout.loadmoreFinish(0);
            ToastUtils.showToast(getActivity(),"已经是最后一页");
        }
    }

    /**
     * Expects at least three values, in the order sale-count sort, start-date sort, price flag;
     * fewer throw ArrayIndexOutOfBoundsException. Any change reloads from page 1.
     */
    public void setParameters(Integer... param){
        saleNumSort = param[0];
        startDateSort = param[1];
        isPrice = param[2];
        initizlization();
    }
    /**
     * Changing the category also reloads from page 1 with the new id.
     */
    public void setClassIdArray(String classIdArray){
        this.classIdArray = classIdArray;
        initizlization();
    }

    /**
     * Resets paging and empties the list before asking for page 1. It needs init to have run
     * first, because it uses the presenter and the list that init creates.
     */
    public void initizlization(){
        start = 1;
        pageSize = 10;
        this.woodRecommendtionList.clear();
        presenter.getLatestWood(getActivity(),classIdArray,start,pageSize,saleNumSort,startDateSort,isPrice);
    }
}
