/*
 * Shows the user's collected products as a paged, pull-to-refresh list, with a right-swipe button
 * that removes a product from the collection. In init it builds a CollectionPresent, which hands
 * itself back through setPresenter, and then asks for page 1 with size 10. The presenter sends
 * page 1 results to getCollectSuccess and results for later pages to getCollectLoadSuccess.
 * pagenum, totalPage and collectionDataList are shared by the refresh, load-more and callback
 * methods. collectionDataList is the same object the adapter renders, so rows added or removed
 * through either side show in both.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.utils.UnitTransform;
import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.product.ProductDetailsActivity;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.CollectionBean;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.CollectionRecords;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.Page;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.PageBean;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.Query;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;
import com.ellaren.zlmc.view.swipe.SwipeMenuCreator;
import com.libswipeview.swipe.Closeable;
import com.libswipeview.swipe.OnSwipeMenuItemClickListener;
import com.libswipeview.swipe.SwipeMenu;
import com.libswipeview.swipe.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, CollectionContract.View {

    /**
     * Copied from the record whose swipe menu was last tapped, then passed to
     * presenter.addCollection; they are overwritten on every right-swipe tap.
     */
    private String linkNo;
    private String custId;
    private String productName;
    private String linkId;

    @Override
    protected boolean isShowTitle() {
        return true;
    }


    @Override
    protected int setTitleName() {
        return R.string.collection_title;
    }

    /**
     * pageBean, page and query are reused by every request: each call sets size and current on the
     * same page object before handing it to the presenter.
     */
    PageBean pageBean = new PageBean();
    CollectionContract.Presenter presenter;
    @BindView(R.id.collection_rv)
    RichRecyclerView collectionRv;
    /**
     * Number of the next page to request. It starts at 1 in init and after a refresh, and each
     * successful response increments it, so it is 2 once page 1 has arrived with records.
     */
    private int pagenum;
    Page page = new Page();
    Query query = new Query();
    /**
     * Same list object the adapter renders, created in initCollectionList; it must exist before
     * any list callback arrives, which is why init builds it before the first request.
     */
    private List<CollectionRecords> collectionDataList;
    private CollectiontListAdapter collectiontListAdapter;
    @BindView(R.id.pulllayout)
    PullToRefreshLayout pulllayout;
    @BindView(R.id.no_data_available_tv)
    TextView noDataAvailableTv;

    List<String> deleteList = new ArrayList<>();

    /**
     * Page count parsed from the pages field of the last first-page response. It is 0 until that
     * response arrives, so a load-more before then takes the last-page branch.
     */
    private int totalPage;


    @Override
    protected int setView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        pulllayout.setOnRefreshListener(this);
        // The presenter's constructor calls setPresenter on this view, which fills the presenter
        // field; this has to run before presenter.getCollect below, which needs that field.
        new CollectionPresent(this);

        pulllayout.setOnRefreshListener(this);
        // A current page of "1" makes the presenter route the result to getCollectSuccess rather
        // than to the load-more callback.
        pagenum = 1;
        page.setSize("10");
        page.setCurrent(pagenum + "");
        pageBean.setPage(page);

        query.toString();
        pageBean.setQuery(query);
        initCollectionList();
        presenter.getCollect("GETCOLLEECT", pageBean.getPage(), pageBean.getQuery());
    }

    /**
     * 收藏列表数据
     */
    private void initCollectionList() {
        //空数据
        collectionDataList = new ArrayList<>();
        //设置布局管理器
        collectionRv.setLayoutManager(new LinearLayoutManager(this));
        collectionRv.setHasFixedSize(true);
        // Attaches the creator defined below, which adds one right-side menu item to each row.
        collectionRv.setSwipeMenuCreator(swipeMenuCreator);
        //设置数据适配器
        collectiontListAdapter = new CollectiontListAdapter(this, collectionDataList, collectionRv);
        collectionRv.setAdapter(collectiontListAdapter);
        //recycleview 的item点击事件，跳转到商品详情页
        collectiontListAdapter.setOnItemClickListener(new CollectiontListAdapter.OnRvItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CollectionActivity.this, ProductDetailsActivity.class);
                // The extras are read from the shared list at the clicked position, which the
                // holder reports as its layout position at the moment of the click.
                intent.putExtra("productId", collectionDataList.get(position).getProductId());
                intent.putExtra("classIdArray", collectionDataList.get(position).getClassId());
                StartActivityUtil.startActivityFromRight(CollectionActivity.this, intent);
            }
        });
        //给recycleview item 的侧滑菜单设置点击事件
        collectionRv.setSwipeMenuItemClickListener(menuItemClickListener);
        collectiontListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // pagenum is set back to 1 whatever its value was, so a refresh always reloads from the
        // first page.
        pagenum++;
        pagenum = 1;
        page.setSize("10");
        page.setCurrent(pagenum + "");
        pageBean.setPage(page);

        query.toString();
        pageBean.setQuery(query);
        // Clearing the list before the request makes the page-1 result, which getCollectSuccess
        // appends, replace the old rows instead of following them.
        collectionDataList.clear();
        collectiontListAdapter.notifyDataSetChanged();
        presenter.getCollect("GETCOLLEECT", pageBean.getPage(), pageBean.getQuery());

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Worked case with totalPage 3: page 1 leaves pagenum at 2, and loading pages 2 and 3
        // leaves it at 4. The next pull fails 4 <= 3, so it only closes the footer and shows the
        // last-page toast.
        if (pagenum <= totalPage) {
            page.setSize("10");
            page.setCurrent(pagenum + "");
            pageBean.setPage(page);
            query.toString();
            pageBean.setQuery(query);

            presenter.getCollect("GETCOLLEECT", pageBean.getPage(), pageBean.getQuery());
        } else {
            pullToRefreshLayout.loadmoreFinish(0);
            ToastUtils.showToast(this, "已经是最后一页");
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
    public void netError() {

    }

    @Override
    public void getCollectSuccess(CollectionBean collectionBean) {
        // Closes the pull-down header with result 0, the code the load-more success path also
        // uses; the failure path passes 1.
        pulllayout.refreshFinish(0);
        if (collectionBean != null) {
            if (collectionBean.getData() != null) {
                // pages must be a decimal integer string, otherwise Integer.valueOf throws
                // NumberFormatException.
                totalPage = Integer.valueOf(collectionBean.getData().getPages());
                if (collectionBean.getData().getRecords() != null) {
                    // pagenum advances only when a records list is present, so a response without
                    // one leaves it at 1.
                    pagenum++;
                    collectionDataList.addAll(collectionBean.getData().getRecords());
                }
            }
        }
        // The empty-state text takes the list's place whenever nothing has been loaded, including
        // when the response or its data is null.
        if (collectionDataList == null || collectionDataList.size() == 0) {
            collectionRv.setVisibility(android.view.View.GONE);
            noDataAvailableTv.setVisibility(android.view.View.VISIBLE);
        } else {
            collectionRv.setVisibility(android.view.View.VISIBLE);
            noDataAvailableTv.setVisibility(android.view.View.GONE);
            collectiontListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCollectFailed(String ret, String msg) {
        pulllayout.refreshFinish(1);
        ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getCollectLoadSuccess(CollectionBean collectionBean) {
        pulllayout.loadmoreFinish(0);
        // Advances pagenum for the next load-more and appends this page after the rows already
        // shown.
        pagenum++;
        collectionDataList.addAll(collectionBean.getData().getRecords());
        collectiontListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectLoadFailed(String ret, String msg) {
        ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
        pulllayout.loadmoreFinish(1);
    }

    @Override
    public void addCollectionSuccess(int position) {
        // Removes the row through the adapter, whose list is collectionDataList itself, so both
        // stay in step. The position is the one captured when the swipe button was tapped and
        // echoed back by the presenter.
        collectiontListAdapter.deleteData(position);
        // Same empty-state switch as in getCollectSuccess, so removing the last row shows the
        // no-data text.
        if (collectiontListAdapter.getAdapterData().size() == 0) {
            collectionRv.setVisibility(android.view.View.GONE);
            noDataAvailableTv.setVisibility(android.view.View.VISIBLE);
        } else {
            collectionRv.setVisibility(android.view.View.VISIBLE);
            noDataAvailableTv.setVisibility(android.view.View.GONE);
        }
        ToastUtils.showToast(CollectionActivity.this, "取消收藏成功");
    }

    @Override
    public void addCollectionFailed(String ret, String msg) {
        ToastUtils.showToast(CollectionActivity.this, msg);
    }

    @Override
    public void setPresenter(CollectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels list requests tagged "GETCOLLEECT" and collection changes tagged
        // "GETCOLLECTIONID" before the presenter drops its view reference.
        presenter.cancelRequest("GETCOLLEECT");
        presenter.cancelRequest("GETCOLLECTIONID");
        presenter.cancelView();
    }

    public void judge(List collectionDataList) {

    }

    /**
     * RecyclerView 的 Item Menu Item 点击监听器。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            // Only the right-side menu has an item, so only that direction starts the request.
            if (direction == SwipeMenu.RIGHT_DIRECTION) {

                linkNo = collectionDataList.get(adapterPosition).getLinkNo();
                custId = collectionDataList.get(adapterPosition).getCustId();
                productName = collectionDataList.get(adapterPosition).getLinkName();
                linkId = collectionDataList.get(adapterPosition).getLinkId();
                // The argument order matters: the presenter reads linkNo, custId, productName and
                // linkId as params 0 to 3. It returns params[4], the row position as text, through
                // addCollectionSuccess, and the "GETCOLLECTIONID" tag lets onDestroy cancel the
                // call.
                presenter.addCollection("GETCOLLECTIONID", linkNo, custId, productName, linkId, String.valueOf(adapterPosition));
            }

        }
    };

    /**
     * RecyclerView 的 Item Menu 创建者。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            // Button size of 66 by 130 dp, converted to pixels for the context's screen density.
            int width = UnitTransform.dp2px(mBaseContext, 66);
            int height = UnitTransform.dp2px(mBaseContext, 130);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mBaseContext)
                    .setBackgroundDrawable(R.drawable.selector_green)
                    .setWidth(width)
                    .setHeight(height)
                    .setTextColor(mBaseContext.getResources().getColor(R.color.white))
                    .setText("取消\n收藏");
            // No item is added to swipeLeftMenu, so rows open their menu only on one side.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };


}
