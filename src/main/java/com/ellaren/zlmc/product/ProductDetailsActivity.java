/*
 * Shows one product's detail page and lets the user mark it as a favourite. init reads productId
 * and classIdArray from the launching Intent and asks the presenter for the product detail and for
 * recommended products. The presenter answers through the View callbacks, which fill the text
 * views, banner and description WebView, then request the favourite state, which sets the checkbox
 * and linkId. Clicking the checkbox sends addCollection and, on success, queries the favourite
 * state again. An IdeaScrollView fades in a tab bar as the page scrolls and keeps the RadioGroup
 * tabs and the scroll position in step in both directions.
 */
package com.ellaren.zlmc.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.banner.MyBannerView;
import com.github.banner.listener.OnPagerListener;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.login.LoginActivity;
import com.ellaren.zlmc.product.bean.AddCollectionBean;
import com.ellaren.zlmc.product.bean.GetCollectionBean;
import com.ellaren.zlmc.product.bean.GetCollectionData;
import com.ellaren.zlmc.product.bean.ProductDetailsBean;
import com.ellaren.zlmc.product.bean.ProductViewVoBean;
import com.ellaren.zlmc.product.scrollview.IdeaScrollView;
import com.ellaren.zlmc.product.scrollview.IdeaViewPager;
import com.ellaren.zlmc.tabfragment.StringUrlViewMatchItem;
import com.ellaren.zlmc.tabfragment.homepage.WoodRecommendtionAdapter;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionBean;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionResult;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 */
public class ProductDetailsActivity extends BaseActivity implements ProductDetailsContract.View {
    @BindView(R.id.banner)
    MyBannerView banner;
    /**
     * Assigned only in setPresenter; every presenter call in this class needs it to be set first.
     */
    ProductDetailsContract.Presenter presenter;
    @BindView(R.id.banner_total)
    TextView banner_total;
    @BindView(R.id.tv_product_productName)           //商品名称
    TextView tv_product_productName;
    @BindView(R.id.tv_product_productPrice)          //商品价格
    TextView tv_product_productPrice;
    @BindView(R.id.tv_privacy_productStyle)          //商品规格
    TextView tv_privacy_productStyle;
    @BindView(R.id.tv_product_next_productName)      //商品名称
    TextView tv_product_next_productName;
    @BindView(R.id.tv_privacy_next_productStyle)     //商品规格
    TextView tv_privacy_next_productStyle;
    @BindView(R.id.tv_product_next_productUnitName)  //商品单位
    TextView tv_product_next_productUnitName;
    @BindView(R.id.tv_product_next_productSite)      //商品配送地区
    TextView tv_product_next_productSite;
    @BindView(R.id.cb_register_btn)
    CheckBox cb_register_btn;                           //收藏按钮
    @BindView(R.id.iv_product_share)
    TextView iv_product_share;
    @BindView(R.id.banner_size)
    TextView banner_size;
    @BindView(R.id.wv_privacy_productDesc)
    WebView wv_privacy_productDesc; //商品详情，WebView展示
    /**
     * HTML description from the detail response, held until showProductDesc loads it.
     */
    private String productDesc;


    private RecyclerView recyclerView;
    //产品推荐得List<>
    private List<WoodRecommendionResult> woodRecommendtionList;
    WoodRecommendtionAdapter woodRecommendtionAdapter;
    private String productId;  //全球商城商品详情
    private String classIdArray;//全球商城猜你喜欢
    private String productName;//收藏时传值
    private String custId;//客户ID
    /**
     * Favourite link id from the latest getCollectionId response, passed back on addCollection; it
     * stays null until such a response with data arrives.
     */
    private String linkId;
    /**
     * Checkbox state read at click time, so addCollectionSuccess can tell which toast to show.
     */
    private boolean checked;//收藏按钮勾选状态

    @BindView(R.id.viewPager)
    IdeaViewPager viewPager;

    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    private LinearLayout headerParent;
    private LinearLayout header;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Scroll fraction last used to colour the tab texts; the radio listener reads it too, so a
     * newly checked tab gets the same alpha as the others.
     */
    private float currentPercentage = 0.0f;
    /**
     * Recolours every tab when the selection changes: the checked one green, the rest grey, all at
     * the current alpha. When the user picked the tab, it also scrolls the page to the section
     * with that index.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(final RadioGroup group, @IdRes int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                if (radioButton.isChecked()) {
                    radioButton.setTextColor(getRadioCheckedAlphaColor(currentPercentage));
                    // False only while the scroll view itself is driving the selection, so the
                    // page is not sent back to where it already is.
                    if (isNeedScrollTo) {
                        ideaScrollView.setPosition(i);
                    }
                } else {
                    radioButton.setTextColor(getRadioAlphaColor(currentPercentage));
                }

            }
        }

    };
    /**
     * Guard flag for the radio listener; onSelectedChanged lowers it around its own check call.
     */
    private boolean isNeedScrollTo = true;
    private TextView text;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.iv_tab_image)
    ImageView iv_tab_image;
    @BindView(R.id.rl_product_details_title)
    RelativeLayout rl_product_details_title;



    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void init(Bundle savedInstanceState) {
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        Drawable productDrawable = getResources().getDrawable(R.drawable.share);
        // Bounds are needed because setCompoundDrawables draws nothing for a drawable without
        // them; the 60 by 60 pixel icon sits above the share text.
        productDrawable.setBounds(0, 0, 60, 60);
        iv_product_share.setCompoundDrawables(null, productDrawable, null, null);

        //使用的控件
        initPresenter();
        initProduct();
        initWoodRecommendtionList();
        initCheckBox();
    }

    /**
     * Creates the presenter, reads the two Intent extras and starts both requests. Recommendation
     * cards relaunch this activity with the same two extra keys.
     */
    public void initPresenter(){
        //全球商城详情
        new ProductDetailsPresenter(this);
        //全球商城商品详情
        productId = getIntent().getStringExtra("productId");
        classIdArray = getIntent().getStringExtra("classIdArray");
        presenter.getWoodMallDetail(getApplication(), productId);
        presenter.getLatestWood(getApplication(), classIdArray);
    }




    /**
     *  商品详情收藏点击事件
     */
    public void initCheckBox(){
        // Either state sends the same addCollection request with the stored productId, custId,
        // productName and linkId; the new checkbox value is only kept to choose the success toast.
        cb_register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checked = cb_register_btn.isChecked();
                if (checked) {
                    presenter.addCollection(ProductDetailsActivity.this, productId, custId, productName, linkId);
                } else {
                    presenter.addCollection(ProductDetailsActivity.this, productId, custId, productName, linkId);
                }
            }
        });
    }

    /**
     * One handler for the bound buttons: both back images pop this screen, share and chat show a
     * coming-soon toast, and the purchase button shows a toast pointing the user to the web shop
     * instead of buying in the app.
     */
    @OnClick({R.id.iv_tab_image,R.id.btn_reset_login_pwd,R.id.iv_product_share,R.id.chat_ll,R.id.park_back})
    public void Onclick(View v) {
        switch (v.getId()) {
            //商品详情返回键
            case R.id.iv_tab_image:
                ProductDetailsActivity.super.onBackPressed();
                break;
            case R.id.park_back:
                ProductDetailsActivity.super.onBackPressed();
                break;
            case R.id.iv_product_share:               //商品详情        分享
                ToastUtils.showToast(this, "敬请期待");
                break;
            case R.id.chat_ll:                        //商品详情        聊天
                ToastUtils.showToast(this, "敬请期待");
                break;
            case R.id.btn_reset_login_pwd:            //商品详情        采购
                ToastUtils.showToast(this,"请登录示例商城官网\n(www.shop.example)\n        进行采购");
                break;
            default:
                break;
        }
    }

    /**
     * Wires IdeaScrollView, the header and the RadioGroup together. The radio listener is attached
     * last, so the initial check of the first tab does not trigger a scroll.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initProduct() {
        headerParent = findViewById(R.id.headerParent);
        radioGroup = findViewById(R.id.radioGroup);
        ideaScrollView = findViewById(R.id.ideaScrollView);
        viewPager = findViewById(R.id.viewPager);
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // The scroll view gets the header height minus the status bar top as an offset; for
        // example, a 300 px header under a 60 px status bar gives 240.
        ideaScrollView.setViewPager(viewPager, getMeasureHeight(headerParent) - statusBarHeight);
        // The tab bar starts invisible and is faded in by the scroll callback.
        ll_tab.setAlpha(0);
        radioGroup.check(radioGroup.getChildAt(0).getId());
        View one = findViewById(R.id.one);
        View two = findViewById(R.id.two);
        View three = findViewById(R.id.three);
        findViewById(R.id.four);
        // Scroll offset where each of the four sections starts, minus the header height so that a
        // section lands just under the header. With header 200, one 900, two 600 and three 500,
        // the list is 0, 700, 1300, 1800.
        final List<Integer> location = new ArrayList<>();
        location.add(0);
        location.add(getMeasureHeight(one) - getMeasureHeight(headerParent));
        location.add(getMeasureHeight(one) + getMeasureHeight(two) - getMeasureHeight(headerParent));
        location.add(getMeasureHeight(one) + getMeasureHeight(two) + getMeasureHeight(three) - getMeasureHeight(headerParent));
        ideaScrollView.setArrayDistance(location);
        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Above 0.9 the bar snaps to fully opaque: 0.95 gives 1, while 0.5 stays 0.5.
                float alpha = percentage > 0.9f ? 1 : percentage;
                // Both the white background and the whole view get this alpha, so at 0.5 the
                // background shows at about a quarter of full opacity.
                ll_tab.setBackgroundDrawable(new ColorDrawable(getAlphaColor(alpha)));
                ll_tab.setAlpha(alpha);
                iv_tab_image.setVisibility(View.VISIBLE);

                setRadioButtonTextColor(percentage);
            }

            @Override
            public void onChangedFirstColor(float percentage) {

            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });
        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                // Lowered while checking the tab that matches the scrolled-to section, so the
                // radio listener only recolours and does not call setPosition back into the scroll
                // view.
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    /**
     * Skips changes smaller than 0.1 so the tabs are not recoloured on every scroll tick. Starting
     * from 0.30, a new 0.35 is ignored, but 0.45 recolours the tabs and becomes the stored value.
     */
    public void setRadioButtonTextColor(float percentage) {
        if (Math.abs(percentage - currentPercentage) < 0.1f) {
            return;
        }
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setTextColor(getRadioCheckedAlphaColor(percentage));
            } else {
                radioButton.setTextColor(getRadioAlphaColor(percentage));
            }
        }
        currentPercentage = percentage;
    }

    public int getMeasureHeight(View view) {
        // Measures with UNSPECIFIED width and height, so the result is the height the view wants
        // regardless of screen size, even before layout has run.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Maps 0..1 to an alpha byte by truncation, so 0.5 gives 127. The three colour helpers differ
     * only in RGB: white, green and dark grey.
     */
    public int getAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 255, 255, 255);
    }

    public int getRadioCheckedAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 64, 192, 124);
    }

    public int getRadioAlphaColor(float percentage) {
        return Color.argb((int) (percentage * 255), 68, 68, 68);
    }

    /**
     * Fills both the top summary and the lower spec section from productViewVo and keeps
     * productName and custId for later favourite calls. It then builds the banner, loads the
     * description and finally asks for the favourite state, which needs productId and the custId
     * just stored.
     */
    @Override
    public void getWoodMallDetailSuccess(ProductDetailsBean productDetailsBean) {
        Log.e("productDetailsBean", productDetailsBean.toString());
        ProductViewVoBean productViewVo = productDetailsBean.getData().getProductViewVo();  //详情
        tv_product_productName.setText(productViewVo.getProductName());                                                             //主要名称
        // The price text is price and unit joined by a slash, so 120 and m3 give 120/m3.
        tv_product_productPrice.setText(productViewVo.getProductPrice() + "/" + productViewVo.getProductUnitName());             //主要价格
        tv_privacy_productStyle.setText(productViewVo.getProductStyle() + " " + productViewVo.getProductUnitName());             //主要规格
        //商品详情        webView
        productDesc = productViewVo.getProductDesc();
        tv_product_next_productName.setText(productViewVo.getProductName());
        // The lower style field is set only for a non-null, non-empty style; otherwise it keeps
        // its layout text.
        if (productViewVo.getProductStyle() != null && !"".equals(productViewVo.getProductStyle())) {
            tv_privacy_next_productStyle.setText(productViewVo.getProductStyle());
        }
        tv_product_next_productUnitName.setText(productViewVo.getProductUnitName());
        // Area id and site are concatenated with no separator.
        tv_product_next_productSite.setText(productViewVo.getDeliveryAreaId() + productViewVo.getProductSite());              //地址
        //为传输值做以准备
        productName = productViewVo.getProductName();
        custId = productViewVo.getCustId();
        //轮播图
        initBanner(productDetailsBean);
        showProductDesc();
        //调用是否已经收藏
        presenter.getCollectionId(getApplication(), productId, custId);
    }

    /**
     * 商品详情        webview
     *
     */
    private void showProductDesc() {
        // The description is shown as static HTML: scripts and script-opened windows are off, and
        // file and content URLs cannot be loaded from it.
        WebSettings webSettings = wv_privacy_productDesc.getSettings();
        //商品描述只作为页面内容展示，不执行js
        webSettings.setJavaScriptEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setTextZoom(250);      //文字缩放比例（默认100）
        webSettings.setLoadWithOverviewMode(true);
        //支持内容重新布局,有以下几种选择
        // 1、LayoutAlgorithm.NORMAL:适应内容大小
        // 2、 LayoutAlgorithm.SINGLE_COLUMN：适应屏幕，内容将自动缩放
        // 3、LayoutAlgorithm.NARROW_COLUMNS：可能的话使所有列的宽度不超过屏幕宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv_privacy_productDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);

        // Loaded as it is, so a % or # in the description is not read as a URL escape or fragment.
        wv_privacy_productDesc.loadDataWithBaseURL(null, productDesc, "text/html", "UTF-8", null);
    }


    @Override
    public void getWoodMallDetailFailed(String errorCode, String errorMessage) {
        // The toast shows the error code as its text.
        ToastUtils.showToast(this, errorCode);
    }

    @Override
    public void netError() {

    }

    /**
     * 商品详情，产品推荐        展示
     *
     * @param woodRecommendionBean
     */
    @Override
    public void getLatestWoodSuccess(WoodRecommendionBean woodRecommendionBean) {
        // A null bean or null data leaves the list untouched, and a null page list empties it.
        // Pages are appended, so repeated successes add to the existing items.
        if (woodRecommendionBean != null && woodRecommendionBean.getData() != null) {
            if (woodRecommendionBean.getData().getPageList() != null) {
                woodRecommendtionList.addAll(woodRecommendionBean.getData().getPageList());
            } else {
                woodRecommendtionList.clear();
            }
            woodRecommendtionAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getLatestWoodFailed(String errorCode, String errorMessage) {

    }

    /**
     * 收藏或取消收藏成功
     */
    @Override
    public void addCollectionSuccess(AddCollectionBean addCollectionBean) {
        // Queries the favourite state again so the checkbox and linkId follow the server after the
        // toggle.
        presenter.getCollectionId(getApplication(), productId, custId);
        if (checked) {
            ToastUtils.showToast(this, "已收藏");
        } else {
            ToastUtils.showToast(this, "已取消收藏");
        }
    }

    @Override
    public void addCollectionFailed(AddCollectionBean addCollectionBean) {
        // The response data string selects the message: 100 asks the user to log in and opens the
        // login screen, 200 reports a failed operation, and 300 says a user cannot favourite their
        // own company's product. Any other value shows no toast.
        if ("100".equals(addCollectionBean.getData())) {
            ToastUtils.showToast(this, "请登录");
            //登录界面
            StartActivityUtil.startActivityFromRight(this, new Intent(this, LoginActivity.class));
        } else if ("200".equals(addCollectionBean.getData())) {
            ToastUtils.showToast(this, "操作失败");
        } else if ("300".equals(addCollectionBean.getData())) {
            ToastUtils.showToast(this, "不能收藏自己公司的产品");
        }
        // Whatever the code, the box is reset to unchecked with the plain label.
        cb_register_btn.setChecked(false);
        cb_register_btn.setText("收藏");
    }

    @Override
    public void getCollectionIdSuccess(GetCollectionBean data) {
        // The data field is itself a JSON string and is parsed a second time with fastjson. A null
        // data string or a null enableTag leaves the checkbox as it was; enableTag 1 checks it and
        // any other value unchecks it. linkId is updated whenever data is present.
        String enableTag = null;
        String collectionJson = data.getData();
        if (collectionJson != null) {
            GetCollectionData getCollectionData = JSON.parseObject(collectionJson, GetCollectionData.class);
            enableTag = getCollectionData.getEnableTag();
            linkId = getCollectionData.getLinkId();
            if (enableTag != null) {
                //是收藏的性质            判断是否勾选CheckBox
                if ("1".equals(enableTag)) {
                    cb_register_btn.setChecked(true);
                    cb_register_btn.setText("已收藏");
                } else if ("0".equals(enableTag)) {
                    cb_register_btn.setChecked(false);
                    cb_register_btn.setText("收藏");
                } else {
                    cb_register_btn.setChecked(false);
                    cb_register_btn.setText("收藏");
                }
            }
        }
    }

    @Override
    public void getCollectionIdFailed(GetCollectionBean data) {

    }

    @Override
    public void setPresenter(ProductDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * 轮播图
     *
     * @param productDetailsBean
     */
    private void initBanner(final ProductDetailsBean productDetailsBean) {
        // The banner converts the 8 dp indicator spacing to pixels.
        banner.setIndicatorDistance(banner.dp2Px(8));
        banner.setTimeInterval(10000);

        // Image URLs are the base URI plus each attachment's file path. With no attachments the
        // default image is used alone and the total shows 1; null data leaves the list empty.
        List<String> list = new ArrayList<>();
        list.clear();
        if (productDetailsBean.getData() != null && productDetailsBean.getData().getAttachViewVo().size() > 0) {
            for (int i = 0; i < productDetailsBean.getData().getAttachViewVo().size(); i++) {
                list.add(HttpUtils.getBaseUri() + productDetailsBean.getData().getAttachViewVo().get(i).getFilePath());
            }
            banner_total.setText(String.valueOf(productDetailsBean.getData().getAttachViewVo().size()));
        } else if (productDetailsBean.getData() != null) {
            list.add(HttpUtils.getBaseUri() + productDetailsBean.getData().getDefaultImg());
            banner_total.setText("1");
        }
        banner.setList(list);
        banner.addBannerItem(new StringUrlViewMatchItem(this));
        //监听
        banner.setPagerListener(new OnPagerListener<String>() {
            @Override
            public void onPageSelected(String o, int position, int lastPosition) {
                Log.i("BannerActivity=====", "上个item下标：" + lastPosition + "=========当前item下标：" + position);
                // Position is zero-based, so the counter shows position + 1; the first image reads
                // 1.
                banner_size.setText(String.valueOf(position + 1));
            }
        });
        banner.start();
    }

    @SuppressLint("WrongViewCast")
    private void initWoodRecommendtionList() {
        // The list object is shared with the adapter, so getLatestWoodSuccess changes it in place
        // and then notifies the adapter.
        woodRecommendtionList = new ArrayList<>();
        recyclerView = findViewById(R.id.et_product_details_reco);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        woodRecommendtionAdapter = new WoodRecommendtionAdapter(this, woodRecommendtionList);
        recyclerView.setAdapter(woodRecommendtionAdapter);
        woodRecommendtionAdapter.notifyDataSetChanged();
        woodRecommendtionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<WoodRecommendionResult>() {
            @Override
            public void onItemClick(View view, int position, WoodRecommendionResult woodRecommendionResult) {
                // Opens another instance of this screen for the tapped item, passing the same
                // extras that initPresenter reads.
                Intent intent = new Intent(ProductDetailsActivity.this, ProductDetailsActivity.class);
                intent.putExtra("productId", woodRecommendtionList.get(position).getProductId());
                intent.putExtra("classIdArray", woodRecommendtionList.get(position).getClassId());
                StartActivityUtil.startActivityFromRight(ProductDetailsActivity.this, intent);
            }

            @Override
            public void onItemLongClick(View view, int position, WoodRecommendionResult woodRecommendionResult) {

            }
        });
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
    protected int setView() {
        return R.layout.activity_product_details;
    }

}
