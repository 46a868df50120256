/*
 * Shows one buy-request trade, fetched by the tradeId from the launching intent, and lets the user
 * delete it or open an edit screen prefilled with its values. init reads tradeId and position,
 * builds BegBuyDetailsPresent (which hands itself back through setPresenter), and asks for the
 * details. The success callback fills the views and caches the values that the edit button later
 * forwards. A delete whose result data is "1" returns position with RESULT_OK to the caller and
 * closes the screen. onDestroy cancels the detail request by its tag and detaches this view from
 * the presenter.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuydetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.DateFormattingUtils;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.tabfragment.editdetails.EditDetailsActivity;
import com.ellaren.zlmc.tabfragment.informationdetails.bean.InformationDetailsBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.OffShelfBean;

public class BegBuyDetailsActivity extends BaseActivity implements BegBuyDetailsContract.View {

    @BindView(R.id.base_activity_title_right_two)
    TextView base_activity_title_right_two;
    @BindView(R.id.tv_closing_date)
    TextView tvClosingDate;
    @BindView(R.id.tv_begbuy_name)
    TextView tvBegbuyName;
    @BindView(R.id.tv_begbuy_goods_price)
    TextView tvBegbuyGoodsPrice;
    @BindView(R.id.begbuy_goods_param_detail_tv)
    TextView begbuy_goods_param_detail_tv;
    @BindView(R.id.tv_begbuy_require)
    TextView tv_begbuy_require;
    @BindView(R.id.tv_goods_location)
    TextView tv_goods_location;
    @BindView(R.id.wv_descripe)
    WebView wv_descripe;

    /**
     * HTML body of the description, set from supplementDesc just before showDescription loads it.
     */
    private String descriptionHtml;

    /**
     * Passed through unchanged from the launching intent, both to the edit screen and back in the
     * delete result, so the caller can tell which item it was.
     */
    String position;
    /**
     * Never reassigned in this class, so the edit screen always receives "0".
     */
    private String flag = "0";
    /**
     * These fields stay null until the detail request succeeds, so pressing edit earlier forwards
     * nulls; goodsPrice also stays null when the price is negotiable.
     */
    private String breedName;
    private String productStyle;
    private String goodsPrice;
    private String goodsUnit;
    private String paramName;
    private String receiveArea;
    private String areAllName;
    private String supplementDesc;
    private String goodsNum;
    private String contactName;

    String tradeId;
    /**
     * Assigned through setPresenter from the BegBuyDetailsPresent constructor, not directly in
     * init.
     */
    BegBuyDetailsContract.Presenter presenter;

    @Override
    protected int setView() {
        return R.layout.activity_begbuy_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        Intent intent = getIntent();
        tradeId = intent.getStringExtra("tradeId");
        position = intent.getStringExtra("position");
        // The constructor calls setPresenter(this), so presenter is non-null by the next line;
        // swapping these two lines would leave presenter null.
        new BegBuyDetailsPresent(this);
        // The tag string must match the one cancelled in onDestroy; the tradeId is read as
        // params[0].
        presenter.getsupplyAndDemandDetail("SUPPLYANDDEMANDDETAIL", tradeId);
    }

    @OnClick({R.id.begbuy_back, R.id.base_activity_title_right,R.id.btn_edit})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.begbuy_back:
                finish();
                break;

            case R.id.base_activity_title_right:
                // Sent under its own tag; the outcome arrives in deleteSpotSuccess or
                // deleteSpotFailed.
                presenter.deleteSpot("DELETESPOT",tradeId);
                break;

            case R.id.btn_edit:

                // Forwards whatever the last successful detail load cached, plus tradeId and
                // position from the intent.
                Intent intent = new Intent(BegBuyDetailsActivity.this, EditDetailsActivity.class);
                intent.putExtra("flag",flag);
                intent.putExtra("position",position);
                intent.putExtra("breedName",breedName);
                intent.putExtra("productStyle",productStyle);
                intent.putExtra("goodsPrice",goodsPrice);
                intent.putExtra("goodsUnit",goodsUnit);
                intent.putExtra("paramName",paramName);
                intent.putExtra("receiveArea",receiveArea);
                intent.putExtra("areAllName",areAllName);
                intent.putExtra("supplementDesc",supplementDesc);
                intent.putExtra("goodsNum",goodsNum);
                intent.putExtra("contactName",contactName);
                intent.putExtra("tradeId",tradeId);
                StartActivityUtil.startActivityFromRight(BegBuyDetailsActivity.this, intent);
                break;
        }
    }
    /**
     * 详情描述
     */
    private void  showDescription(){
        // JavaScript and file or content access are off, since only the description HTML is shown.
        // The wide viewport with overview mode fits the page to the screen width, and 250% text
        // zoom enlarges the text inside it. Caching is disabled, so each load renders the current
        // HTML.
        WebSettings settings = wv_descripe.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setTextZoom(250);//文字缩放250%
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Loaded as it is, so a % or # in the description is not read as a URL escape or fragment.
        wv_descripe.loadDataWithBaseURL(null, descriptionHtml, "text/html", "UTF-8", null);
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
    public void netError() {

    }

    @Override
    public void getsupplyAndDemandDetailSuccess(InformationDetailsBean bean) {
        // If bean or its data is null, nothing is shown and no field is cached.
        if (bean != null) {
            if (bean.getData() != null) {
                breedName = bean.getData().getViewVo().getBreedName();
                tvBegbuyName.setText(bean.getData().getViewVo().getBreedName());
                tv_begbuy_require.setText(bean.getData().getViewVo().getGoodsNum());
                // addTime is parsed as a long, formatted by milliseconds2String, and suffixed with
                // "发布".
                tvClosingDate.setText(DateFormattingUtils.milliseconds2String(Long.parseLong(bean.getData().getViewVo().getAddTime())) + "发布");
                begbuy_goods_param_detail_tv.setText(bean.getData().getViewVo().getProductStyle());
                productStyle = bean.getData().getViewVo().getProductStyle();
                // A null price shows "面议" and leaves goodsPrice unset; otherwise a price of "20"
                // with unit name "kg" shows "¥20/kg".
                if (bean.getData().getViewVo().getGoodsPrice() == null) {
                    tvBegbuyGoodsPrice.setText("面议");
                } else {
                    tvBegbuyGoodsPrice.setText("\u00A5" + bean.getData().getViewVo().getGoodsPrice() + "/" + bean.getData().getUnit().getParamName());
                    goodsPrice = bean.getData().getViewVo().getGoodsPrice();
                }

                goodsUnit = bean.getData().getViewVo().getGoodsUnit();
                paramName = bean.getData().getUnit().getParamName();
                areAllName = bean.getData().getViewVo().getAreAllName();
                receiveArea = bean.getData().getViewVo().getReceiveArea();
                supplementDesc = bean.getData().getViewVo().getSupplementDesc();
                goodsNum = bean.getData().getViewVo().getGoodsNum();
                contactName = bean.getData().getViewVo().getContactName();
                // Area name and address are joined with no separator.
                tv_goods_location.setText(bean.getData().getViewVo().getAreAllName() + bean.getData().getViewVo().getAddress());
                descriptionHtml=bean.getData().getViewVo().getSupplementDesc();
                // Must run after descriptionHtml is set, because showDescription loads whatever
                // that field holds.
                showDescription();

            }
        }
    }

    @Override
    public void getsupplyAndDemandDetailFailed(String code, String msg) {
        // Shows the server's message for any ret other than "0".
        ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }
    @Override
    public void deleteSpotSuccess(OffShelfBean bean) {
        if (bean != null){
            // Only data "1" counts as deleted; any other data shows "删除失败", and a null bean shows
            // nothing.
            if ("1".equals(bean.getData())){
                  ToastUtils.showToast(BegBuyDetailsActivity.this,"删除成功");
                  Intent intent = new Intent();
                  intent.putExtra("position",position);
                  // The caller receives RESULT_OK with the same position it passed in.
                  setResult(RESULT_OK,intent);
                  finish();
            }
            else{
                ToastUtils.showToast(BegBuyDetailsActivity.this,"删除失败");
            }
        }
    }

    @Override
    public void deleteSpotFailed(String code, String msg) {
        ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoadingDialog() {
        // Passes true to the base class's loading dialog.
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setPresenter(BegBuyDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        // Cancels the detail request by the tag used in init, then clears the presenter's view
        // reference.
        super.onDestroy();
        presenter.cancelRequest("SUPPLYANDDEMANDDETAIL");
        presenter.cancelView();
    }
}
