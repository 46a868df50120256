/*
 * Shows one trade record in detail, styled by the trade type passed in the starting Intent. init
 * reads the tradeId and tradeType extras, creates InformationDetailsPresent (which registers
 * itself back through setPresenter), colours the fixed parts of the screen and asks the presenter
 * for the record under the tag "SUPPLYANDDEMANDDETAIL". The presenter answers through
 * getsupplyAndDemandDetailSuccess or getsupplyAndDemandDetailFailed. On success the text views are
 * filled and the description is rendered in the WebView, and onDestroy passes the same tag to
 * cancelRequest.
 */
package com.ellaren.zlmc.tabfragment.informationdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ellaren.common.commonlib.utils.DateFormattingUtils;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;

public class InformationDetailsActivity extends BaseActivity implements InformationDetailsContract.View{

    @BindView(R.id.begbuy_line_v)
    View begbuyLinev;
    @BindView(R.id.begbuy_paramter_tv)
    TextView begbuyParamterTv;
    @BindView(R.id.rl_closing_date)
    RelativeLayout rlClosingDate;
    @BindView(R.id.tv_closing_date)
    TextView tvClosingDate;
    @BindView(R.id.tv_begbuy_name)
    TextView tvBegbuyName;
    @BindView(R.id.tv_begbuy_goods_price)
    TextView tvBegbuyGoodsPrice;
    @BindView(R.id.begbuy_goods_param_detail_tv)
    TextView begbuy_goods_param_detail_tv;
    @BindView(R.id.begbuy_goods_require_tv)
    TextView begbuy_goods_require_tv;
    @BindView(R.id.tv_begbuy_require)
    TextView tv_begbuy_require;
    @BindView(R.id.tv_goods_location)
    TextView tv_goods_location;
    @BindView(R.id.begbuy_descripe_line_v)
    View begbuy_descripe_line_v;
    @BindView(R.id.tv_descripe)
    TextView tv_descripe;
    @BindView(R.id.wv_descripe)
    WebView wv_descripe;//大宗详情
    /**
     * Both are read from the Intent extras in init. tradeType "1" selects the green scheme and
     * supply strings, and any other value selects the blue scheme.
     */
    private String tradeId;
    private String tradeType;
    private String descriptionHtml;
    private InformationDetailsContract.Presenter presenter;

    @Override
    protected int setView() {
        return R.layout.activity_information_details;
    }

    @Override
    protected int setTitleName() {
        // Type "1" gets the supply title resource, and every other value gets the begbuy one.
        if (tradeType.equals("1")){
            return R.string.supply_details;
        }else {
            return R.string.mine_begbuy_details;
        }
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Created first so the presenter exists before the request at the end of init. Its
        // constructor also calls setPresenter, which stores the same object again.
        presenter = new InformationDetailsPresent(this);
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        Intent intent = getIntent();
        tradeId = intent.getStringExtra("tradeId");
        tradeType = intent.getStringExtra("tradeType");
        // Only "1" gets the green #40C07C scheme and supply strings. Any other tradeType, not just
        // "2", falls through to the blue #5788FD scheme.
        if (tradeType.equals("1")){
            begbuyLinev.setBackground(getResources().getDrawable(R.drawable.supply_line_bg));
            begbuyParamterTv.setText(R.string.supply_details_paramter);
            rlClosingDate.setBackground(getResources().getDrawable(R.drawable.mine_supply_location));
            tvClosingDate.setTextColor(Color.parseColor("#40C07C"));
            tvBegbuyGoodsPrice.setTextColor(Color.parseColor("#40C07C"));
            begbuy_goods_require_tv.setText(R.string.supply_details_number);
            begbuy_descripe_line_v.setBackground(getResources().getDrawable(R.drawable.supply_line_bg));
            tv_descripe.setText(R.string.supply_details_descripe);
        }else {
            begbuyLinev.setBackground(getResources().getDrawable(R.drawable.begbuy_line_bg));
            begbuyParamterTv.setText(R.string.mine_begbuy_details_paramter);
            rlClosingDate.setBackground(getResources().getDrawable(R.drawable.mine_begbuy_location));
            tvClosingDate.setTextColor(Color.parseColor("#5788FD"));
            tvBegbuyGoodsPrice.setTextColor(Color.parseColor("#5788FD"));
            begbuy_goods_require_tv.setText(R.string.want_buy_number);
            begbuy_descripe_line_v.setBackground(getResources().getDrawable(R.drawable.begbuy_line_bg));
            tv_descripe.setText(R.string.mine_begbuy_details_descripe);
        }
        // Sent last, after the views are styled, so the response only has to fill in values.
        // tradeId is the single vararg, which the presenter reads as args[0].
        presenter.getsupplyAndDemandDetail("SUPPLYANDDEMANDDETAIL",tradeId);
    }
    /**
     * Shows the supplement description as HTML with JS, file access and content access turned off.
     * It runs only after a successful detail response has set descriptionHtml.
     */
    private void showDescription(){
        //获取WebView设置
        WebSettings settings = wv_descripe.getSettings();
        settings.setJavaScriptEnabled(false); // 设置是否允许webview使用JS,设为false
        settings.setJavaScriptCanOpenWindowsAutomatically(false); // 设置js是否可以直接打开窗口，如window.open()，默认为false
        settings.setUseWideViewPort(true); // 设置是否使用 wide viewport
        // Wide viewport with overview mode shrinks the page to the screen width, and a text zoom
        // of 250 enlarges text to two and a half times its normal size on top of that.
        settings.setTextZoom(250);
        settings.setLoadWithOverviewMode(true); // 设置是否以概览模式加载页面，即按宽度缩小到屏幕大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        settings.setAllowContentAccess(false); // 是否可访问Content Provider的资源，默认值 true
        settings.setAllowFileAccess(false); // 是否可访问本地文件，默认值 true
        // Loaded as it is, so a % or # in the description is not read as a URL escape or fragment.
        wv_descripe.loadDataWithBaseURL(null, descriptionHtml, "text/html", "UTF-8", null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag must equal the one passed in init so that the same request is the one targeted.
        presenter.cancelRequest("SUPPLYANDDEMANDDETAIL");
        presenter.cancelView();
    }
    @Override
    public void getsupplyAndDemandDetailSuccess(InformationDetailsBean bean) {
        // A null bean or null data leaves every view as init styled it, and no message is shown.
        if (bean != null){
            if (bean.getData() != null) {
                tvBegbuyName.setText(bean.getData().getViewVo().getBreedName());
                tv_begbuy_require.setText(bean.getData().getViewVo().getGoodsNum());

                // Unlike the list row, the full formatted time is shown here, not cut to ten
                // characters.
                tvClosingDate.setText("货期" + DateFormattingUtils.milliseconds2String(Long.parseLong(bean.getData().getViewVo().getValidDate())) + "截止");
                begbuy_goods_param_detail_tv.setText(bean.getData().getViewVo().getProductStyle());
                if(bean.getData().getViewVo().getGoodsPrice()==null){
                    tvBegbuyGoodsPrice.setText("面议");
                }else{
                    // The unit name comes from the response's own unit object, not from a lookup
                    // list as in the list adapter.
                    tvBegbuyGoodsPrice.setText("¥" + bean.getData().getViewVo().getGoodsPrice() + "/" + bean.getData().getUnit().getParamName());
                }
                // Area name and address are joined with no separator between them.
                tv_goods_location.setText(bean.getData().getViewVo().getAreAllName() + bean.getData().getViewVo().getAddress());
                // Stored before showDescription() is called, because that method reads the field
                // instead of taking a parameter.
                descriptionHtml = bean.getData().getViewVo().getSupplementDesc();
                showDescription();
            }
        }
    }

    @Override
    public void getsupplyAndDemandDetailFailed(String ret, String msg) {
        // The server's msg is shown as it is, and the ret code is not used here.
        ToastUtils.showToast(this,msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void netError() {

    }

    @Override
    public void showLoadingDialog() {
        // Delegates to the BaseActivity overload. The presenter calls this before posting, and
        // both of its callbacks call hideLoadingDialog first.
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setPresenter(InformationDetailsContract.Presenter presenter) {
        this.presenter=presenter;
    }
}
