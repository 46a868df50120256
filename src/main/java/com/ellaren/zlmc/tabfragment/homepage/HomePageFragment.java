/*
 * Drives the marketplace home tab. It binds the views, hands ten tagged data requests to the
 * presenter in init, and fills the banner, marquee, cards and lists as each Success callback
 * arrives; each Failed callback shows a toast. Login state comes from the application token and an
 * asynchronous login check. Its flag drives initimage, which swaps the login text for the avatar
 * and fetches user info. onActivityResult shows the avatar after login-type results and reloads
 * the page for MYDETAILS_CODE. The price texts on the hot-wood, supply and buy cards look up the
 * shared parameterList for unit names, and onDestroy cancels every request tag.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.banner.MyBannerView;
import com.github.banner.listener.OnPagerListener;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.common.image.ImageLoad;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.common.tools.CheckTokenCallBack;
import com.ellaren.zlmc.login.LoginActivity;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.park.ParkActivity;
import com.ellaren.zlmc.product.ProductDetailsActivity;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.tabfragment.banner.StringUrlViewItem;
import com.ellaren.zlmc.tabfragment.homepage.bean.CarouselMapBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.HotWoodBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.MarketInfortionBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.MarketInfortionData;
import com.ellaren.zlmc.tabfragment.homepage.bean.QualityMemberBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.QualityMemberData;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionResult;
import com.ellaren.zlmc.tabfragment.informationdetails.InformationDetailsActivity;
import com.ellaren.zlmc.tabfragment.newsInformationdetails.NewsInformationDetailsActivity;
import com.ellaren.zlmc.tabfragment.newsinformation.NewsInformationListActivity;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View callbacks and MainActivity's tab-check hook. It must be hosted by
 * MainActivity, because init and the tv_mmore click cast getActivity() to it without a check.
 */
public class HomePageFragment extends BaseFragment implements HomePageContract.View, MainActivity.TabCheckListener {

    /**
     * Result code for a login-like return: with RESULT_OK, 100 fetches user info and shows the
     * avatar, as REQUEST_CODE and MREQUEST_CODE do.
     */
    private final static int RELEASE_CODE = 100;

    // 其他页面的requestCode
    public static final int REQUEST_CODE = 112;
    /**
     * With RESULT_OK, 113 is handled exactly like 112 in onActivityResult.
     */
    public static final int MREQUEST_CODE = 113;
    /**
     * With RESULT_OK, 121 clears the four lists and repeats every home request except the unit
     * list, which parameterList keeps from init.
     */
    public static final int MYDETAILS_CODE = 121;

    @BindView(R.id.iv_hot_wood)
    ImageView ivHotWood;
    @BindView(R.id.tv_hot_wood_name)
    TextView tvHotWoodName;
    @BindView(R.id.tv_hot_wood_price)
    TextView tvHotWoodPrice;
    @BindView(R.id.tv_supply_information)
    TextView tvSupplyInformation;
    @BindView(R.id.tv_supply_information_price)
    TextView tvSupplyInformationPrice;
    @BindView(R.id.iv_mood)
    ImageView ivMood;
    @BindView(R.id.tv_woood_name)
    TextView tvWooodName;
    @BindView(R.id.tv_wood_price)
    TextView tvWoodPrice;
    @BindView(R.id.tv_buy_information)
    TextView tvBuyInformation;
    @BindView(R.id.tv_buy_information_price)
    TextView tvBuyInformationPrice;
    @BindView(R.id.rl_market_information)
    RelativeLayout rlMarketInformation;
    @BindView(R.id.rl_platform_news)
    RelativeLayout rlPlatformNews;
    @BindView(R.id.banner)
    MyBannerView banner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Four-column grid of shortcut entries. Positions 0 to 3 open the shopping tab, the
     * information tab, ParkActivity and the news list.
     */
    @BindView(R.id.mhome_recommend_recycleview)
    public RecyclerView mhome_recommend_recycleview;

    public interface OnRvItemClickListener {
        void onItemClick(int size, String str);
    }

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.iv_logon)
    ImageView iv_logon;

    @BindView(R.id.tv_log_on)
    TextView tvLogon;
    /**
     * Filled by addlist with the Integers 0 to 3, one per shortcut; the click listener goes by
     * position, not by these values.
     */
    private List applicationList;
    ApplicationListAdapter applicationListAdapter;

    private OnRvItemClickListener onRvItemClickListener;

    @BindView(R.id.tv_platform_news)
    TextView tvPlatformNews;

    @BindView(R.id.tv_market_information)
    TextView tvMarketInformation;

    @BindView(R.id.rv_market_information)
    CanPullUpDownRecycleView rvMarketInformation;

    @BindView(R.id.rv_platform_news)
    CanPullUpDownRecycleView rvPlatformPnews;

    @BindView(R.id.rv_quality_members)
    CanPullUpDownRecycleView rvQualityMembers;

    @BindView(R.id.rv_wood_recommendation)
    CanPullUpDownRecycleView rvWoodRecommendation;

    HomePageContract.Presenter presenter;

    /**
     * "0" while the market-information tab is selected and "1" for platform news; set in Onclick.
     */
    private String flag = "0";

    WoodRecommendtionAdapter woodRecommendtionAdapter;

    QualityMembersAdapter qualityMembersAdapter;

    /**
     * Null until a supply response arrives with at least one page entry, so the supply click does
     * nothing before that.
     */
    InformationBean supplyInformationBean;

    /**
     * Null until a buy response arrives with at least one page entry; read by the buy click, which
     * opens entry 0.
     */
    InformationBean buyInformationBean;

    /**
     * Set only when a hot-wood response carries data, so the iv_hot_wood click can call getData()
     * once this is non-null.
     */
    HotWoodBean mhotWoodBean;

    String token;

    /**
     * Backs both the latest-wood list and the latest-wood card, which shows entry 0. Responses
     * append to it, and only the MYDETAILS_CODE refresh empties it first.
     */
    private List<WoodRecommendionResult> woodRecommendtionList;

    private List<QualityMemberData> qualityMembersList;

    //市场资讯数据
    private List<MarketInfortionData> mTopicData;

    //平台新闻数据
    private List<MarketInfortionData> platformNewsList;

    /**
     * Unit parameters from getDataParameterUnitSuccess. It is created at declaration, so it is
     * never null, and responses append to it rather than replace it.
     */
    private List<DemandListData> parameterList = new ArrayList<>();

    /**
     * Shared by both topic lists: whichever of initTypeRecyclerView or initnewsRecyclerView ran
     * last owns it. This is why onActivityResult notifies through each RecyclerView's own
     * getAdapter().
     */
    TopicAdapter topicAdapter;

    /**
     * Flag delivered by the login check. Null, empty or "0" shows the login text; any other value
     * shows the avatar.
     */
    private String loginFlag;

    @Override
    protected int setContentView() {
        return R.layout.fragment_home_page;
    }

    /**
     * Runs when the home tab is checked again. It repeats the token and login check from init and
     * restarts the marquee that the OnLeaveListener stopped.
     */
    @Override
    public void onTabCheck() {

        token = BaseApplication.getBaseApplication().getToken();
        // A missing or empty token means logged out without asking the server; otherwise initimage
        // runs later from the callback, once the flag is known.
        if (token != null && !"".equals(token)) {
            BaseApplication.getBaseApplication().getcheckLogin(new CheckTokenCallBack() {
                @Override
                public void returnFlag(String flag) {
                    loginFlag = flag;
                    initimage();
                }
            });
        } else {
            tvLogon.setVisibility(View.VISIBLE);
            iv_logon.setVisibility(View.GONE);
        }
        marqueeView.start();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initWoodRecommendtionList();
        initQualityMembersList();

        // presenter is assigned only in setPresenter, and the calls below use it, so it must be
        // set by the time this statement returns.
        new HomePagePresent(this);
        ((MainActivity) getActivity()).setOnLeaveListener(new MainActivity.OnLeaveListener() {
            // Leaving the tab stops the marquee; onTabCheck and onActivityResult start it again.
            @Override
            public void onLeave() {
                marqueeView.stopFlipping();
            }
        });
        token = BaseApplication.getBaseApplication().getToken();
        if (token != null && !"".equals(token)) {
            BaseApplication.getBaseApplication().getcheckLogin(new CheckTokenCallBack() {
                @Override
                public void returnFlag(String flag) {
                    loginFlag = flag;
                    initimage();
                }
            });
        } else {
            tvLogon.setVisibility(View.VISIBLE);
            iv_logon.setVisibility(View.GONE);
        }
        // Unit parameters are requested first because the price texts look units up in
        // parameterList. A price response handled before this one arrives leaves its price text
        // unset.
        presenter.getDataParameterUnit("GETDATAPARAMETER");
        presenter.getMarketInformationList("MARKETINFORTIONLIST");
        presenter.getInformation("INFORMATION");
        presenter.getQualityMembers("QUALITYMEMBERS");
        presenter.getCarouselMap("CAROUSELMAP");
        presenter.getPlatformNewsList("PLATFORMNEWS");
        presenter.getHotWood("HOTWOOD");
        presenter.getLatestWood("LATESWOOD");
        presenter.getSupplyInformation("SUPPLYINFORMATION");
        presenter.getBuyInformation("BUYINFORMATION");

        // Marks the market-information tab as selected at 16sp bold, matching flag's initial "0".
        initTab();
        applicationList = new ArrayList<>();
        // Span count 4 puts the four shortcuts added by addlist in one row.
        mhome_recommend_recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        applicationListAdapter = new ApplicationListAdapter(getActivity(), applicationList);
        mhome_recommend_recycleview.setAdapter(applicationListAdapter);
        applicationListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Positions 0 and 1 switch tabs only when hosted by MainActivity; positions 2 and
                // 3 open activities instead.
                if (position == 0) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).showShoppingTab();
                    }
                } else if (position == 1) {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).showGiveGetInformationTab();
                    }
                } else if (position == 2) {
                    StartActivityUtil.startActivityFromRight(getActivity(), ParkActivity.class);
                } else if (position == 3) {
                    StartActivityUtil.startActivityFromRight(getActivity(), NewsInformationListActivity.class);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, Object data) {

            }
        });


        // Runs after the adapter is attached, so its notifyDataSetChanged reaches the grid.
        addlist();
    }

    /**
     * Maps loginFlag to the header. Null, empty or "0" shows the login text. Any other value
     * requests user info, whose success loads the avatar into iv_logon, and shows that image.
     */
    public void initimage() {
        if(loginFlag !=null && !"".equals(loginFlag)){
            if (loginFlag.equals("0")) {
                tvLogon.setVisibility(View.VISIBLE);
                iv_logon.setVisibility(View.GONE);
            } else {
                presenter.getUserInfoData("USERINFODATA");
                tvLogon.setVisibility(View.GONE);
                iv_logon.setVisibility(View.VISIBLE);
            }
        }else {
            tvLogon.setVisibility(View.VISIBLE);
            iv_logon.setVisibility(View.GONE);
        }

    }

    /**
     * Showing the fragment again restores the status view through BaseActivity; hiding it does
     * nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示导航栏
        if (!hidden) {
            ((BaseActivity) getActivity()).showStatusView();
        }
    }

    /**
     * Because the layout is horizontal, spanCount sets the number of rows, so the
     * value 1 passed by the callbacks gives a single scrolling row.
     */
    private void initTypeRecyclerView(int spanCount) {
        // A new adapter over mTopicData is built on every call, because
        // getMarketInformationListSuccess replaces the list object each time.
        topicAdapter = new TopicAdapter(getActivity(), mTopicData);
        topicAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickListener() {
            @Override
            public void onTopicItemClick(MarketInfortionData topicEntity) {
                // Opens news details with the tapped entry's newsId and classId; the platform-news
                // list does the same.
                Intent intent = new Intent(getActivity(), NewsInformationDetailsActivity.class);
                intent.putExtra("newsId", topicEntity.getNewsId());
                intent.putExtra("classId", topicEntity.getClassId());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }
        });
        rvMarketInformation.setAdapter(topicAdapter);
        GridLayoutManager mgridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        mgridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMarketInformation.setLayoutManager(mgridLayoutManager);

        rvMarketInformation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.computeHorizontalScrollExtent();  //当前屏幕所占区域长度（常量值）
                recyclerView.computeHorizontalScrollRange(); //RecyclerView 控件整个区域长度（常量值）
                recyclerView.computeHorizontalScrollOffset(); //当前 RecyclerView 控件与起始位置偏移量（偏移量）
            }
        });
    }

    /**
     * Same setup as initTypeRecyclerView, over platformNewsList and rvPlatformPnews. It also
     * replaces topicAdapter, so topicAdapter points at the market list only until this runs.
     */
    private void initnewsRecyclerView(int spanCount) {
        topicAdapter = new TopicAdapter(getActivity(), platformNewsList);
        topicAdapter.setOnItemClickListener(new TopicAdapter.OnItemClickListener() {
            @Override
            public void onTopicItemClick(MarketInfortionData topicEntity) {
                Intent intent = new Intent(getActivity(), NewsInformationDetailsActivity.class);
                intent.putExtra("newsId", topicEntity.getNewsId());
                intent.putExtra("classId", topicEntity.getClassId());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }
        });
        rvPlatformPnews.setAdapter(topicAdapter);
        GridLayoutManager mgridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        mgridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPlatformPnews.setLayoutManager(mgridLayoutManager);

        rvPlatformPnews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.computeHorizontalScrollExtent();  //当前屏幕所占区域长度（常量值）
                recyclerView.computeHorizontalScrollRange(); //RecyclerView 控件整个区域长度（常量值）
                recyclerView.computeHorizontalScrollOffset(); //当前 RecyclerView 控件与起始位置偏移量（偏移量）
            }
        });
    }

    /**
     * Creates the empty list and its adapter once. Later responses change only the list's
     * contents, so the same adapter keeps showing them.
     */
    private void initWoodRecommendtionList() {

        woodRecommendtionList = new ArrayList<>();
        rvWoodRecommendation.setLayoutManager(new LinearLayoutManager(getActivity()));
        woodRecommendtionAdapter = new WoodRecommendtionAdapter(getActivity(), woodRecommendtionList);
        rvWoodRecommendation.setAdapter(woodRecommendtionAdapter);
        woodRecommendtionAdapter.notifyDataSetChanged();

    }

    /**
     * Same pattern as the wood list: one list and adapter for the fragment's life, filled later by
     * getQualityMembersSuccess.
     */
    private void initQualityMembersList() {

        qualityMembersList = new ArrayList<>();
        rvQualityMembers.setLayoutManager(new LinearLayoutManager(getActivity()));
        qualityMembersAdapter = new QualityMembersAdapter(getActivity(), qualityMembersList);
        rvQualityMembers.setAdapter(qualityMembersAdapter);
        qualityMembersAdapter.notifyDataSetChanged();

    }

    /**
     * Adds 0, 1, 2 and 3 as the four shortcut items. A second call would give eight items, while
     * the click listener handles only positions 0 to 3.
     */
    private void addlist() {
        for (int i = 0; i < 4; i++) {
            applicationList.add(i);
        }
        applicationListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one image URL per carousel entry as getBaseUri() plus the entry's filePath, so three
     * entries give three pages. The indicator spacing is 8dp converted by dp2Px, and the time
     * interval is set to 4000.
     */
    private void initBanner(CarouselMapBean carouselMapBean) {

        banner.setIndicatorDistance(banner.dp2Px(8));
        banner.setTimeInterval(4000);
        banner.setIndicatorUnSelectDrawable(getResources().getDrawable(R.drawable.indicator_normal));
        banner.setIndicatorSelectDrawable(getResources().getDrawable(R.drawable.indicator_select));
        List<String> urls = new ArrayList<>();
        urls.clear();
        // Null or empty data leaves urls empty, and the banner gets an empty list.
        if (carouselMapBean.getData() != null && carouselMapBean.getData().size() > 0) {
            for (int i = 0; i < carouselMapBean.getData().size(); i++) {
                urls.add(HttpUtils.getBaseUri() + carouselMapBean.getData().get(i).getFilePath());
            }
        }
        banner.setList(urls);
        banner.addBannerItem(new StringUrlViewItem(getActivity()));

        banner.setPagerListener(new OnPagerListener<String>() {
            @Override
            public void onPageSelected(String item, int index, int lastIndex) {
                Log.i("BannerActivity=====", "上个item下标：" + lastIndex + "=========当前item下标：" + index);
            }
        });
        banner.start();
    }

    /**
     * Turns each page entry into a marquee item. tradeType "1" gives the label 供应 (supply), any
     * other value gives 求购 (buy), and breedName becomes the title; getTradeType() must not be
     * null.
     */
    private void initHorseRaceLamp(InformationBean informationBean) {
        List<Marquee> marqueeList = new ArrayList<>();
        marqueeList.clear();
        if (informationBean.getData() != null && informationBean.getData().getPageList() != null && informationBean.getData().getPageList().size() > 0) {
            for (int i = 0; i < informationBean.getData().getPageList().size(); i++) {
                Marquee marquee = new Marquee();
                if (informationBean.getData().getPageList().get(i).getTradeType().equals("1")) {
                    marquee.setImgUrl("供应");
                } else {
                    marquee.setImgUrl("求购");
                }
                marquee.setTitle(informationBean.getData().getPageList().get(i).getBreedName());
                marqueeList.add(marquee);
            }
        }
        marqueeView.setImage(true);
        marqueeView.startWithList(marqueeList);
        // The click position indexes the same page list the items were built from, so marquee
        // order has to stay equal to page-list order.
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, View textView) {
                Intent intent = new Intent(getActivity(), InformationDetailsActivity.class);
                intent.putExtra("tradeId", informationBean.getData().getPageList().get(position).getTradeId());
                intent.putExtra("tradeType", informationBean.getData().getPageList().get(position).getTradeType());
                StartActivityUtil.startActivityFromRight(getActivity(), intent);
            }
        });
    }

    /**
     * The marquee restarts on every return, whatever the result; only RESULT_OK results are acted
     * on further.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        marqueeView.start();
        if (resultCode == Activity.RESULT_OK) {
            // Codes 112, 113 and 100 each fetch user info and show the avatar instead of the login
            // text.
            if (requestCode == REQUEST_CODE) {
                presenter.getUserInfoData("USERINFODATA");
                tvLogon.setVisibility(View.GONE);
                iv_logon.setVisibility(View.VISIBLE);
            }
            if (requestCode == MREQUEST_CODE) {
                presenter.getUserInfoData("USERINFODATA");
                tvLogon.setVisibility(View.GONE);
                iv_logon.setVisibility(View.VISIBLE);
            }
            if (requestCode == RELEASE_CODE) {
                presenter.getUserInfoData("USERINFODATA");
                tvLogon.setVisibility(View.GONE);
                iv_logon.setVisibility(View.VISIBLE);
            }
            if (requestCode == MYDETAILS_CODE) {

                // Lists are emptied and their adapters notified before the requests are repeated,
                // because the wood and member responses append instead of replacing.
                if (mTopicData != null) {
                    mTopicData.clear();
                    // Uses the view's own adapter rather than topicAdapter, which may belong to
                    // the other topic list.
                    rvMarketInformation.getAdapter().notifyDataSetChanged();
                }
                if (platformNewsList != null) {
                    platformNewsList.clear();
                    rvPlatformPnews.getAdapter().notifyDataSetChanged();
                }
                if (woodRecommendtionList != null) {
                    woodRecommendtionList.clear();
                    woodRecommendtionAdapter.notifyDataSetChanged();
                }
                if (qualityMembersList != null) {
                    qualityMembersList.clear();
                    qualityMembersAdapter.notifyDataSetChanged();
                }
                // Re-derives the login state from the token and the server flag, as init does,
                // instead of assuming a login.
                token = BaseApplication.getBaseApplication().getToken();
                if (token != null && !"".equals(token)) {
                    BaseApplication.getBaseApplication().getcheckLogin(new CheckTokenCallBack() {
                        @Override
                        public void returnFlag(String flag) {
                            loginFlag = flag;
                            initimage();
                        }
                    });
                } else {
                    tvLogon.setVisibility(View.VISIBLE);
                    iv_logon.setVisibility(View.GONE);
                }
                // GETDATAPARAMETER is not requested again; parameterList still holds the units
                // loaded at start.
                presenter.getMarketInformationList("MARKETINFORTIONLIST");
                presenter.getInformation("INFORMATION");
                presenter.getQualityMembers("QUALITYMEMBERS");
                presenter.getCarouselMap("CAROUSELMAP");
                presenter.getPlatformNewsList("PLATFORMNEWS");
                presenter.getHotWood("HOTWOOD");
                presenter.getLatestWood("LATESWOOD");
                presenter.getSupplyInformation("SUPPLYINFORMATION");
                presenter.getBuyInformation("BUYINFORMATION");
            }
        }
    }

    /**
     * Handles the tab headers, the four cards, the two more links and the login text. Card clicks
     * do nothing until their data has arrived.
     */
    @OnClick({R.id.tv_market_information, R.id.tv_platform_news, R.id.iv_hot_wood, R.id.tv_supply_information, R.id.iv_mood, R.id.tv_buy_information, R.id.tv_more, R.id.tv_log_on, R.id.tv_mmore})
    public void Onclick(View v) {
        switch (v.getId()) {

            case R.id.tv_market_information:
                //市场咨询
                flag = "0";
                // The selected tab is 16sp bold and the other 14sp regular; only one of the two
                // list containers is visible.
                tvMarketInformation.setTextSize(16);
                tvMarketInformation.getPaint().setFakeBoldText(true);
                tvPlatformNews.setTextSize(14);
                tvPlatformNews.getPaint().setFakeBoldText(false);
                rlMarketInformation.setVisibility(View.VISIBLE);
                rlPlatformNews.setVisibility(View.GONE);
                break;
            case R.id.tv_platform_news:
                //平台新闻
                flag = "1";
                tvMarketInformation.setTextSize(14);
                tvMarketInformation.getPaint().setFakeBoldText(false);
                tvPlatformNews.setTextSize(16);
                tvPlatformNews.getPaint().setFakeBoldText(true);
                rlMarketInformation.setVisibility(View.GONE);
                rlPlatformNews.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_hot_wood:
                //最热木材
                Intent intentHotWood = new Intent(getActivity(), ProductDetailsActivity.class);
                // With no hot-wood data yet, no details page opens.
                if (mhotWoodBean == null) {
                    break;
                }
                intentHotWood.putExtra("productId", mhotWoodBean.getData().getProductId());
                intentHotWood.putExtra("classIdArray", mhotWoodBean.getData().getClassId());
                StartActivityUtil.startActivityFromRight(getActivity(), intentHotWood);
                break;
            case R.id.tv_supply_information:
                //供应资讯
                Intent intentSupply = new Intent(getActivity(), InformationDetailsActivity.class);
                // This opens the first page entry of the last supply response whose page list was
                // non-empty. The buy case below does the same with buyInformationBean.
                if (supplyInformationBean == null) {
                    break;
                }
                intentSupply.putExtra("tradeId", supplyInformationBean.getData().getPageList().get(0).getTradeId());
                intentSupply.putExtra("tradeType", supplyInformationBean.getData().getPageList().get(0).getTradeType());
                StartActivityUtil.startActivityFromRight(getActivity(), intentSupply);
                break;
            case R.id.iv_mood:
                //最新木材
                Intent intentMood = new Intent(getActivity(), ProductDetailsActivity.class);
                // Uses entry 0, the same entry shown on the latest-wood card.
                if (woodRecommendtionList.isEmpty()) {
                    break;
                }
                intentMood.putExtra("productId", woodRecommendtionList.get(0).getProductId());
                intentMood.putExtra("classIdArray", woodRecommendtionList.get(0).getClassId());
                StartActivityUtil.startActivityFromRight(getActivity(), intentMood);
                break;
            case R.id.tv_buy_information:
                //求购资讯
                Intent intentBuy = new Intent(getActivity(), InformationDetailsActivity.class);
                if (buyInformationBean == null) {
                    break;
                }
                intentBuy.putExtra("tradeId", buyInformationBean.getData().getPageList().get(0).getTradeId());
                intentBuy.putExtra("tradeType", buyInformationBean.getData().getPageList().get(0).getTradeType());
                StartActivityUtil.startActivityFromRight(getActivity(), intentBuy);
                break;
            case R.id.tv_more:
                StartActivityUtil.startActivityFromRight(getActivity(), NewsInformationListActivity.class);
                break;
            case R.id.tv_log_on:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Started for a result with REQUEST_CODE, so a RESULT_OK return switches the
                // header to the avatar in onActivityResult.
                StartActivityUtil.startActivityForResult(getActivity(), intent, REQUEST_CODE);
                break;
            // Same target as shortcut position 0.
            case R.id.tv_mmore:
                ((MainActivity) getActivity()).showShoppingTab();
                break;
            default:
                break;
        }
    }

    private void initTab() {
        tvMarketInformation.setTextSize(16);
        tvMarketInformation.getPaint().setFakeBoldText(true);
        tvPlatformNews.setTextSize(14);
        tvPlatformNews.getPaint().setFakeBoldText(false);
    }

    @Override
    public void getUserInfoDataSuccess(UserInfoBean datas) {
        // A null image path falls back to the default head drawable; null data leaves iv_logon
        // unchanged.
        if (datas != null && datas.getData() != null) {
            if (datas.getData().getImage() != null) {
                ImageLoad.getInstance().setImageType(ImageLoad.ImageType.CIRCLE)
                        .loadImage(HttpUtils.getBaseUri() + datas.getData().getImage(), iv_logon);
            } else {
                iv_logon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.head_default_img));
            }
        }
    }

    /**
     * Every Failed callback shows the server message in a short toast and leaves the views as they
     * were.
     */
    @Override
    public void getUserInfoDataFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getCarouselMapSuccess(CarouselMapBean datas) {
        // A null response leaves the banner as it was.
        if (datas != null) {
            initBanner(datas);
        }
    }

    @Override
    public void getCarouselMapFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getMarketInformationListSuccess(MarketInfortionBean datas) {
        // A fresh list per response replaces the old one, so a repeated response shows only its
        // own entries; null data gives an empty list.
        mTopicData = new ArrayList<MarketInfortionData>();
        if (datas != null && datas.getData() != null) {
            mTopicData.addAll(datas.getData());
        }
        initTypeRecyclerView(1);
        // Notifies the adapter just built in initTypeRecyclerView, before initnewsRecyclerView can
        // replace topicAdapter.
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMarketInformationListFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getPlatformNewsListSuccess(MarketInfortionBean datas) {
        platformNewsList = new ArrayList<MarketInfortionData>();
        if (datas != null && datas.getData() != null) {
            platformNewsList.addAll(datas.getData());
        }
        // No separate notify is needed, because a new adapter is attached over the new list.
        initnewsRecyclerView(1);
    }

    @Override
    public void getPlatformNewsListFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getLatestWoodSuccess(WoodRecommendionBean datas) {
        // A null page list empties the list; a non-null one is appended. Without the
        // MYDETAILS_CODE clearing, a second response would add to the first.
        if (datas != null && datas.getData() != null) {
            if (datas.getData().getPageList() != null) {
                woodRecommendtionList.addAll(datas.getData().getPageList());
            } else {
                woodRecommendtionList.clear();
            }
            woodRecommendtionAdapter.notifyDataSetChanged();
            // 列表为空时没有首项可显示
            if (!woodRecommendtionList.isEmpty()) {
                // The first entry fills the latest-wood card; its price shows the unit's name.
                ImageLoad.getInstance().setImageType(ImageLoad.ImageType.NORMAL)
                        .loadImage(HttpUtils.getBaseUri() + woodRecommendtionList.get(0).getFilePath(), ivMood);
                tvWooodName.setText(woodRecommendtionList.get(0).getProductName());
                // Price and unit name come from the entry itself, e.g. price 1200 with unit name
                // ton shows ¥1200/ton. There is no 面议 case and no parameterList lookup here.
                tvWoodPrice.setText("¥" + woodRecommendtionList.get(0).getProductPrice() + "/" + woodRecommendtionList.get(0).getProductUnitName());
            }
            woodRecommendtionAdapter.notifyDataSetChanged();
            // The listener is set again on each response; position indexes woodRecommendtionList,
            // the list the adapter was built over.
            woodRecommendtionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WoodRecommendionResult>() {
                @Override
                public void onItemClick(View view, int position, WoodRecommendionResult data) {
                    //最新木材
                    Intent intentMood = new Intent(getActivity(), ProductDetailsActivity.class);
                    intentMood.putExtra("productId", woodRecommendtionList.get(position).getProductId());
                    intentMood.putExtra("classIdArray", woodRecommendtionList.get(position).getClassId());
                    StartActivityUtil.startActivityFromRight(getActivity(), intentMood);
                }

                @Override
                public void onItemLongClick(View view, int position, WoodRecommendionResult data) {

                }
            });
        }
    }

    @Override
    public void getLatestWoodFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getInformationSucees(InformationBean datas) {
        // A null response leaves the marquee as it was.
        if (datas != null) {
            initHorseRaceLamp(datas);
        }
    }

    @Override
    public void getInformationFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getHotWoodSucess(HotWoodBean datas) {
        if (datas != null && datas.getData() != null) {
            // Kept only when data is present, for the iv_hot_wood click.
            mhotWoodBean = datas;
            //最熱木材
            ImageLoad.getInstance().setImageType(ImageLoad.ImageType.NORMAL)
                    .loadImage(HttpUtils.getBaseUri() + datas.getData().getFilePath(), ivHotWood);
            tvHotWoodName.setText(datas.getData().getProductName());
            // A null price shows 面议 (negotiable) and skips the unit lookup.
            if (datas.getData().getProductPrice() == null) {// 价格是否为面议
                tvHotWoodPrice.setText("面议");
            } else {
                if (parameterList != null) {
                    // The loop does not break, so the last unit whose paramValue equals
                    // productUnit wins. E.g. productUnit "2" and an entry with paramValue "2" and
                    // paramName ton, at price 1500, show ¥1500/ton. No match, or an empty
                    // parameterList, leaves the previous price text.
                    for (int i = 0; i < parameterList.size(); i++) {
                        if (parameterList.get(i).getParamValue().equals(datas.getData().getProductUnit())) {
                            tvHotWoodPrice.setText("¥" + datas.getData().getProductPrice() + "/" + parameterList.get(i).getParamName());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getHotWoodFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getSupplyInformationSuccess(InformationBean datas) {
        // Only a response with at least one page entry is stored and shown; entry 0 supplies the
        // name, price and unit.
        if (datas != null && datas.getData() != null && datas.getData().getPageList() != null && datas.getData().getPageList().size() > 0) {
            supplyInformationBean = datas;
            tvSupplyInformation.setText(datas.getData().getPageList().get(0).getBreedName());
            if (datas.getData().getPageList().get(0).getGoodsPrice() == null) {// 价格是否为面议
                tvSupplyInformationPrice.setText("面议");
            } else {
                if (parameterList != null) {
                    for (int i = 0; i < parameterList.size(); i++) {
                        // Same unit lookup as the hot-wood price, keyed by goodsUnit; the last
                        // match wins.
                        if (parameterList.get(i).getParamValue().equals(datas.getData().getPageList().get(0).getGoodsUnit())) {
                            tvSupplyInformationPrice.setText("¥" + datas.getData().getPageList().get(0).getGoodsPrice() + "/" + parameterList.get(i).getParamName());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getSupplyInformationFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getBuyInformationSuccess(InformationBean datas) {
        // Mirrors the supply case for the buy card and buyInformationBean.
        if (datas != null && datas.getData() != null && datas.getData().getPageList() != null && datas.getData().getPageList().size() > 0) {
            buyInformationBean = datas;
            tvBuyInformation.setText(datas.getData().getPageList().get(0).getBreedName());
            if (datas.getData().getPageList().get(0).getGoodsPrice() == null) {// 价格是否为面议
                tvBuyInformationPrice.setText("面议");
            } else {
                if (parameterList != null) {
                    for (int i = 0; i < parameterList.size(); i++) {
                        if (parameterList.get(i).getParamValue().equals(datas.getData().getPageList().get(0).getGoodsUnit())) {
                            tvBuyInformationPrice.setText("¥" + datas.getData().getPageList().get(0).getGoodsPrice() + "/" + parameterList.get(i).getParamName());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getBuyInformationFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getQualityMembersSuccess(QualityMemberBean datas) {
        if (datas != null && datas.getData() != null) {
            // Appends; only the MYDETAILS_CODE refresh empties the list beforehand.
            qualityMembersList.addAll(datas.getData());
            qualityMembersAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getQualityMembersFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void getDataParameterUnitSuccess(DemandListBean data) {
        if (data != null && data.getData() != null) {
            // Appends to the unit list. Only price responses handled after this one can find their
            // units.
            parameterList.addAll(data.getData());
        }
    }

    @Override
    public void getDataParameterUnitFailed(String code, String message) {
        ToastUtils.showToast(getActivity(), message);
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

    /**
     * The only place presenter is assigned; every request and every cancel goes through it.
     */
    @Override
    public void setPresenter(HomePageContract.Presenter mPresenter) {
        presenter = mPresenter;
    }

    /**
     * The tags cancelled here must match the tags passed to the requests in init, initimage and
     * onActivityResult, and the login check's tag. cancelView runs last, after every request has
     * been cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.cancelRequest("MARKETINFORTIONLIST");
        presenter.cancelRequest("INFORMATION");
        presenter.cancelRequest("QUALITYMEMBERS");
        presenter.cancelRequest("LATESWOOD");
        presenter.cancelRequest("HOTWOOD");
        presenter.cancelRequest("PLATFORMNEWS");
        presenter.cancelRequest("CAROUSELMAP");
        presenter.cancelRequest("SUPPLYINFORMATION");
        presenter.cancelRequest("BUYINFORMATION");
        presenter.cancelRequest("GETDATAPARAMETER");
        presenter.cancelRequest("USERINFODATA");
        presenter.cancelRequest(BaseApplication.getBaseApplication());
        presenter.cancelView();
    }

}
