/*
 * Shows one supply or demand trade record and lets the user delete it or open the editor with its
 * values filled in. `init` reads `tradeId` and `position` from the launching intent, builds the
 * presenter (which registers itself through `setPresenter`) and asks it for the detail. The
 * success callback fills the views and caches the record's fields; the edit button hands those
 * cached fields to the editor. A successful delete sends `position` back to the caller and closes
 * the screen, and `onDestroy` cancels the detail request and detaches the presenter from this
 * view.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supplydetails;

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

/**
 * 我的供给/求购 详情
 */

public class SupplyDetailsActivity extends BaseActivity implements SupplyDetailsContract.View {
    /**
     * Assigned only through `setPresenter`, which the presenter's constructor calls, so it is null
     * until `init` has run.
     */
    SupplyDetailsContract.Presenter presenter;

    @BindView(R.id.base_activity_title_right_two)
    TextView base_activity_title_right_two;
    @BindView(R.id.tv_closing_date)
    TextView tvClosingDate;
    @BindView(R.id.tv_supply_name)
    TextView tvSupplyName;
    @BindView(R.id.tv_supply_goods_price)
    TextView tvSupplyGoodsPrice;
    @BindView(R.id.supply_goods_param_detail_tv)
    TextView supply_goods_param_detail_tv;
    @BindView(R.id.tv_goods_location)
    TextView tv_goods_location;
    @BindView(R.id.tv_supply_require)
    TextView tv_supply_require;
    @BindView(R.id.wv_descripe)
    WebView wv_descripe;




    //网络数据
    String tradeId;
    /**
     * Values cached from the last successful detail response so the edit button can pass them on;
     * each stays null until that response arrives.
     */
    private String breedName;
    private String productStyle;
    private String goodsPrice;
    private String goodsUnit;
    private String paramName;
    private String areAllName;
    private String receiveArea;
    private String supplementDesc;
    private String goodsNum;
    private String contactName;
    private String descriptionHtml;
    /**
     * Sent to the editor as the "flag" extra; nothing in this class changes it from "1".
     */
    private String flag = "1";
    /**
     * Row position given by the launching screen, kept as a string and returned unchanged in the
     * delete result.
     */
    String position;


    @Override
    protected int setView() {

        return R.layout.activity_supply_details;
    }
    @Override
    protected int setTitleName() {


        // No title resource is supplied, because `isShowTitle` turns the base title bar off.
        return 0;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //透明状态栏 字体为白色特殊处理：文字为黑色
        setStatusBarLightMode(this,getResources().getColor(R.color.white),false);

        // Either extra may be missing, in which case the field is null and `tradeId` goes to the
        // presenter as null.
        Intent intent=getIntent();
        tradeId=intent.getStringExtra("tradeId");
        position=intent.getStringExtra("position");

        // 先封装一个 Presenter
        new SupplyDetailsPresent(this);
        //请求本条信息的数据
        presenter.getsupplyAndDemandDetail("SUPPLYANDDEMANDDETAIL",tradeId);
    }

    @Override
    public void netError() {

    }
    @OnClick({R.id.begbuy_back,R.id.base_activity_title_right,R.id.btn_edit})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.begbuy_back:
                finish();//销毁界面
                break;
            case R.id.base_activity_title_right:
                // The outcome comes back through `deleteSpotSuccess` or `deleteSpotFailed`.
                presenter.deleteSpot("DELETESPOT",tradeId);
                break;
            case R.id.btn_edit:
                //编辑跳转,把上一个页面的数据带过去
                Intent intent=new Intent(this, EditDetailsActivity.class);
                //标识是供给还是求购
                intent.putExtra("flag", flag);
                // All values below come from the last successful load; if the button is pressed
                // before that, the editor receives nulls.
                intent.putExtra("position",position);
                intent.putExtra("breedName", breedName);
                intent.putExtra("productStyle", productStyle);
                intent.putExtra("goodsPrice", goodsPrice);
                intent.putExtra("goodsUnit", goodsUnit);
                intent.putExtra("paramName", paramName);
                intent.putExtra("receiveArea", receiveArea);
                intent.putExtra("areAllName", areAllName);
                intent.putExtra("supplementDesc", supplementDesc);
                intent.putExtra("goodsNum", goodsNum);
                intent.putExtra("contactName", contactName);
                intent.putExtra("tradeId",tradeId);

                StartActivityUtil.startActivityFromRight(this,intent);

                break;
        }

    }
    private void showDescription() {
        // The description is shown as static HTML: scripts are off, and content-provider and
        // local-file access are blocked.
        wv_descripe.getSettings().setJavaScriptEnabled(false);
        wv_descripe.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);//不允许通过JS打开新窗口
        wv_descripe.getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        // 250 means 250% of normal size, so text that would be 14px is drawn at about 35px.
        wv_descripe.getSettings().setTextZoom(250);//设置 WebView 的字体大小，默认为100
        wv_descripe.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // Nothing is read from the WebView cache; each load fetches its resources again.
        wv_descripe.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //设置缓冲算法

        //缓存
        wv_descripe.getSettings().setDomStorageEnabled(true);//开启 %DOM storage% API 功能
        wv_descripe.getSettings().setDatabaseEnabled(true);//开启 %database% API 功能
        wv_descripe.getSettings().setAllowContentAccess(false); //是否可访问Content Provider的资源
        wv_descripe.getSettings().setAllowFileAccess(false);    //是否可访问本地文件
        // Loaded as it is, so a % or # in the description is not read as a URL escape or fragment.
        wv_descripe.loadDataWithBaseURL(null, descriptionHtml, "text/html", "UTF-8", null);
    }
    @Override
    public void getsupplyAndDemandDetailSuccess(InformationDetailsBean bean) {
        // Both the bean and its data must be present; otherwise the screen stays as laid out and
        // no field is cached.
        if(bean!=null&&bean.getData()!=null){
            breedName=bean.getData().getViewVo().getBreedName();
            tvSupplyName.setText(bean.getData().getViewVo().getBreedName());

            //标题栏 需求
            tv_supply_require.setText(bean.getData().getViewVo().getGoodsNum());
            //标题下边的时间
            tvClosingDate.setText(DateFormattingUtils.milliseconds2String(Long.parseLong(bean.getData().getViewVo().getAddTime()))+"发布");


            supply_goods_param_detail_tv.setText(bean.getData().getViewVo().getProductStyle());
            productStyle=bean.getData().getViewVo().getProductStyle();
            // A null price shows "面议", and `goodsPrice` is not assigned in that branch.
            if(bean.getData().getViewVo().getGoodsPrice()==null){
                tvSupplyGoodsPrice.setText("面议");
            }else {
                // Price and unit name are joined, e.g. price "12" with unit name "kg" gives
                // "¥12/kg".
                tvSupplyGoodsPrice.setText("¥"+bean.getData().getViewVo().getGoodsPrice()+"/"+bean.getData().getUnit().getParamName());
                goodsPrice=bean.getData().getViewVo().getGoodsPrice();
            }
            goodsUnit=bean.getData().getViewVo().getGoodsUnit();
            paramName=bean.getData().getUnit().getParamName();
            areAllName=bean.getData().getViewVo().getAreAllName();
            receiveArea=bean.getData().getViewVo().getReceiveArea();
            supplementDesc=bean.getData().getViewVo().getSupplementDesc();
            goodsNum=bean.getData().getViewVo().getGoodsNum();
            contactName=bean.getData().getViewVo().getContactName();

            //地区加详细地址
            tv_goods_location.setText(bean.getData().getViewVo().getAreAllName()+bean.getData().getViewVo().getAddress());

            // The supplementary description doubles as the HTML for the WebView, so it is rendered
            // as markup rather than plain text.
            descriptionHtml=bean.getData().getViewVo().getSupplementDesc();

            //富文本处理
            showDescription();
        }

    }

    @Override
    public void getsupplyAndDemandDetailFailed(String ret, String msg) {
        // Shows the server's message for any non-"0" `ret`.
        ToastUtils.showToast(this,msg,Toast.LENGTH_SHORT);
    }

    @Override
    public void deleteSpotSuccess(OffShelfBean bean) {
        if(bean!=null){
            // Only a data value of "1" counts as deleted; any other value, including null, shows
            // the failure toast, and a null bean shows nothing.
            if("1".equals(bean.getData())){
                ToastUtils.showToast(this,"删除成功");
                //把position 带回去
                Intent intent=new Intent();
                intent.putExtra("position",position);
                // `RESULT_OK` plus the original position lets the calling list find the row to
                // remove.
                SupplyDetailsActivity.this.setResult(RESULT_OK,intent);
                finish();

            }else {
                ToastUtils.showToast(this,"删除失败");
            }
        }

    }

    @Override
    public void deleteSpotFailed(String ret, String msg) {
        ToastUtils.showToast(this,msg,Toast.LENGTH_SHORT);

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
    public void setPresenter(SupplyDetailsContract.Presenter presenter) {
        // Called once, from the presenter's constructor.
        this.presenter=presenter;
    }

    //取消网络请求，解除view 和 presenter
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the detail request by the same tag used in `init`, then clears the presenter's
        // reference to this view.
        presenter.cancelRequest("SUPPLYANDDEMANDDETAIL");

        presenter.cancelView();
    }
}
