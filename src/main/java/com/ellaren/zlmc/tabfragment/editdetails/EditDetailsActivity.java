/*
 * Edits an existing buy request or supply listing. The flag extra picks the mode: "0" is the buy
 * side and any other value is the supply side, and it sets both the labels and the trade type that
 * is sent. init copies the listing from the launching Intent into the form, then asks the
 * presenter for the area list and the unit list. Their success callbacks fill mProvinceListData
 * for the city picker and goodsUnitRecycleViewList for the unit popup. Picking an area or a unit
 * stores its id or value in receiveArea or goodsUnit, while the other fields are read from the
 * EditTexts only at submit.
 */
package com.ellaren.zlmc.tabfragment.editdetails;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.ActivityManager;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.event.EditEvent;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.purchase.adapter.left.GoodsUnitRecycleAdapter;
import com.ellaren.zlmc.purchase.adapter.left.GoodsUnitRecycleView;
import com.ellaren.zlmc.purchase.bean.AreaListBean;
import com.ellaren.zlmc.purchase.bean.AreaListData;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.purchase.bean.SetSportSupplyBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuydetails.BegBuyDetailsActivity;
import com.ellaren.zlmc.tabfragment.mydetails.supplydetails.SupplyDetailsActivity;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPickerChange;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditDetailsActivity extends BaseActivity implements EditDetailsContract.View {


    @BindView(R.id.buyer_purchase_title1)
    TextView buyer_purchase_title1;
    @BindView(R.id.buyer_purchase_title4)
    TextView buyer_purchase_title4;
    @BindView(R.id.buyer_purchase_title)
    TextView buyer_purchase_title;
    /**
     * Mode from the Intent: "0" means buy request, anything else means supply; setTitleName,
     * intent, submitSetSpotSupplyBuy and updateSpotSuccess all branch on it.
     */
    String flag;

    @BindView(R.id.rl_choose_city)
    RelativeLayout rl_choose_city;
    @BindView(R.id.buyer_purchase_receiveArea)
    TextView buyer_purchase_receiveArea;

    @BindView(R.id.buyer_purchase_relative)
    RelativeLayout buyer_purchase_relative;
    @BindView(R.id.buyer_purchase_goodsUnit)
    TextView buyer_purchase_goodsUnit;
    @BindView(R.id.buyer_purchase_breedName)
    EditText buyer_purchase_breedName;
    @BindView(R.id.buyer_purchase_productStyle)
    EditText buyer_purchase_productStyle;
    @BindView(R.id.buyer_purchase_goodsPrice)
    EditText buyer_purchase_goodsPrice;
    @BindView(R.id.buyer_purchase_goodsNum)
    EditText buyer_purchase_goodsNum;
    @BindView(R.id.buyer_purchase_supplementDesc)
    EditText buyer_purchase_supplementDesc;
    @BindView(R.id.buyer_purchase_contacts)
    EditText buyer_purchase_contacts;
    private String breedName;
    private String productStyle;
    private String goodsNum;
    /**
     * Unit value that is sent to the server. It starts from the Intent and is replaced only by a
     * pick in the unit popup, never by typed text.
     */
    private String goodsUnit;
    private String goodsPrice;
    /**
     * Area id that is sent on submit. The Intent value replaces this empty default, and the city
     * picker then sets the id of the deepest level chosen.
     */
    private String receiveArea = "";
    private String contactName;
    private String supplementDesc;
    private String tradeType;
    private String areAllName;
    /**
     * Display label of the unit from the Intent, shown in buyer_purchase_goodsUnit while goodsUnit
     * holds the matching value.
     */
    private String paramName;
    /**
     * List position of the edited item as a string; updateSpotSuccess parses it with
     * Integer.valueOf, so it must hold a decimal integer there.
     */
    private String position;
    private String tradeId;
    /**
     * Index of the last unit tapped in the popup, or -1 until one is tapped; it is handed to each
     * new adapter so the earlier choice can be restored.
     */
    private Integer goodsUnitPosition = -1;
    private GoodsUnitRecycleAdapter goodsUnitRecycleAdapter;
    private CanPullUpDownRecycleView goodsUnitRecycler;
    private TextView tv_popup_commodity_config;
    private TextView tv_popup_commodity_cancel;
    private PopupWindow popupWindow = null;
    private CustomCityPickerChange customCityPickerChange = null;
    /**
     * Top-level areas for the city picker. areaProListSuccess appends to it without clearing, so a
     * second success would add duplicate entries.
     */
    private List<CustomCityData> mProvinceListData = new ArrayList<>();
    /**
     * Unit options built by getDataParameterUnitSuccess. The unit popup reads this list, so the
     * popup depends on that response having arrived.
     */
    private List<GoodsUnitRecycleView> goodsUnitRecycleViewList;
    EditDetailsContract.Presenter presenter;

    @Override
    protected int setView() {
        return R.layout.activity_edit_details;
    }

    /**
     * Reads flag, so the base class must ask for the title only after intent() has stored it.
     */
    @Override
    protected int setTitleName() {
        if (flag.equals("0")) {
            return R.string.mine_begbuy_details;
        }
        return R.string.supply_details;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //状态栏颜色
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        // The presenter field is assigned only in setPresenter, and presenter calls follow below,
        // so the presenter must be built before them.
        new EditDetailsPresenter(this);
        intent();
        // These two requests run in parallel with the user's editing. Their callbacks fill the
        // picker and popup data, so opening either one before its response arrives finds that data
        // not yet loaded.
        presenter.areaProList("AREALIST");
        presenter.getDataParameterUnit("GETDATAPARAMETER");
        rl_choose_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCity();

            }
        });

    }

    @Override
    public void netError() {

    }

    public void intent() {

        Intent intent = getIntent();
        // The mode is read first because it decides which label strings the three titles get
        // below.
        flag = intent.getStringExtra("flag");

        if (flag.equals("0")) {
            buyer_purchase_title1.setText(R.string.edit_buy_title);
            buyer_purchase_title4.setText(R.string.edit_buy_number);
            buyer_purchase_title.setText(R.string.edit_buy_describe);
        } else {
            buyer_purchase_title1.setText(R.string.edit_supply_title);
            buyer_purchase_title4.setText(R.string.edit_supply_number);
            buyer_purchase_title.setText(R.string.edit_supply_describe);
        }

        breedName = intent.getStringExtra("breedName");
        buyer_purchase_breedName.setText(breedName);
        productStyle = intent.getStringExtra("productStyle");
        buyer_purchase_productStyle.setText(productStyle);
        goodsPrice = intent.getStringExtra("goodsPrice");

        // The price box keeps its layout default unless the Intent carries a non-empty price.
        if (goodsPrice != null && !"".equals(goodsPrice)) {
            buyer_purchase_goodsPrice.setText(goodsPrice);
        }
        goodsNum = intent.getStringExtra("goodsNum");
        buyer_purchase_goodsNum.setText(goodsNum);
        // goodsUnit keeps the value to send, and paramName only supplies the visible label for the
        // same unit.
        goodsUnit = intent.getStringExtra("goodsUnit");
        paramName = intent.getStringExtra("paramName");
        buyer_purchase_goodsUnit.setText(paramName);
        // This replaces the empty default, so receiveArea is null if the extra is missing, and the
        // submit check then asks for an address.
        receiveArea = intent.getStringExtra("receiveArea");
        areAllName = intent.getStringExtra("areAllName");
        buyer_purchase_receiveArea.setText(areAllName);
        supplementDesc = intent.getStringExtra("supplementDesc");
        buyer_purchase_supplementDesc.setText(supplementDesc);
        position = intent.getStringExtra("position");
        contactName = intent.getStringExtra("contactName");
        buyer_purchase_contacts.setText(contactName);
        tradeId = intent.getStringExtra("tradeId");

    }

    /**
     * One handler for both bound views: the unit row opens the unit popup, and the submit button
     * validates and sends the form.
     */
    @OnClick({R.id.choose_goods_tab, R.id.btn_buyer_purchase_submit})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.choose_goods_tab:
                showPopupWindow();
                break;
            case R.id.btn_buyer_purchase_submit:
                submitSetSpotSupplyBuy();
                break;
        }
    }

    //选择地址
    public void initCity() {
        // A new picker is built on each tap, so each opening starts from the current
        // mProvinceListData and installs its own selection listener.
        customCityPickerChange = new CustomCityPickerChange(this);
        // The picker gets the same AREALIST request URL that the presenter loads the top-level
        // list from.
        customCityPickerChange.setUrl(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.AREALIST));
        // Uses province, city and district wheels with no wheel looping; the rows use the
        // item_city layout and its item_city_name_tv text.
        CustomConfig customConfig = new CustomConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(6)
                .setCityData(mProvinceListData)
                .provinceCyclic(false)//省份滚轮是否循环滚动
                .cityCyclic(false)//城市滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item 布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .districtCyclic(false)//地区（县）滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .build();
        customCityPickerChange.setCustomConfig(customConfig);
        customCityPickerChange.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                // receiveArea takes the id of the deepest level picked, and the shown text names the
                // levels picked.
                if (province != null && city != null && district != null) {
                    //返回结果
                    buyer_purchase_receiveArea.setText(province.getName() + city.getName() + district.getName());
                    receiveArea = district.getId();
                } else if (province != null && city != null) {
                    buyer_purchase_receiveArea.setText(province.getName() + city.getName());
                    // Example: choosing a province and a city with a null district shows the two
                    // names joined, and receiveArea becomes the city's id.
                    receiveArea = city.getId();
                } else if (province != null) {
                    buyer_purchase_receiveArea.setText(province.getName());
                    receiveArea = province.getId();
                }
            }
        });
        customCityPickerChange.showCityPicker();

    }

    /**
     * A new PopupWindow is inflated on every open and stored in popupWindow, so the confirm and
     * cancel listeners dismiss the current one.
     */
    private void showPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.popup_commodity_unit, null, false);
        // A MATCH_PARENT by WRAP_CONTENT popup with focus, shown along the bottom edge, anchored
        // to buyer_purchase_relative.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAtLocation(buyer_purchase_relative, Gravity.BOTTOM, 0, 0);
        }

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        goodsUnitRecycler = inflate.findViewById(R.id.rc_goods_unit);

        tv_popup_commodity_config = inflate.findViewById(R.id.tv_popup_commodity_config);
        tv_popup_commodity_cancel = inflate.findViewById(R.id.tv_popup_commodity_cancel);
        // Runs after the views are found, because initGoodsUnitList fills goodsUnitRecycler and
        // wires the two text buttons.
        initGoodsUnitList();
    }

    public void initGoodsUnitList() {
        // Four columns in vertical order; for example, ten units fill rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setAutoMeasureEnabled(true);
        //设置为纵向排列
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        goodsUnitRecycler.setLayoutManager(gridLayoutManager);

        goodsUnitRecycleAdapter = new GoodsUnitRecycleAdapter(goodsUnitRecycleViewList, this);
        //设置id
        goodsUnitRecycleAdapter.setHasStableIds(true);
        // Passes the last tapped index, or -1, so a reopened popup gets the earlier choice.
        goodsUnitRecycleAdapter.setRow_index(goodsUnitPosition);
        goodsUnitRecycler.setAdapter(goodsUnitRecycleAdapter);
        // A tap takes effect at once: the label, the value to send and the remembered index all
        // change before the popup is closed.
        goodsUnitRecycleAdapter.setOnItemClickListener(new GoodsUnitRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GoodsUnitRecycleView goodsUnitRecycleView, int position) {
                buyer_purchase_goodsUnit.setText(goodsUnitRecycleView.getLabel());
                goodsUnit = goodsUnitRecycleView.getValue();
                goodsUnitPosition = position;
            }
        });

        // Confirm and cancel both only dismiss, so cancel does not undo a unit already tapped.
        tv_popup_commodity_config.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_popup_commodity_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void areaProListSuccess(AreaListBean areaListBean) {
        List<AreaListData> areaListBeanData = areaListBean.getData();

        List<CustomCityData> citylist = new ArrayList<>();
        // Each area becomes a picker entry of its id and name, added in response order.
        for (AreaListData areaListData : areaListBeanData) {
            CustomCityData customCityData = new CustomCityData(areaListData.getAreaId(), areaListData.getAreaName());
            mProvinceListData.add(customCityData);
        }
    }

    @Override
    public void areaProListFailed(String code, String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getDataParameterUnitSuccess(DemandListBean demandListBean) {
        //商品单位
        goodsUnitRecycleViewList = new ArrayList<>();
        List<DemandListData> unitList = demandListBean.getData();
        for (int i = 0; i < unitList.size(); i++) {
            DemandListData demandListData = unitList.get(i);
            String paramName = demandListData.getParamName();
            String paramValue = demandListData.getParamValue();
            // paramName is the label shown in the popup and paramValue is the value stored in
            // goodsUnit when tapped.
            GoodsUnitRecycleView goodsUnitRecycleView = new GoodsUnitRecycleView(paramName, paramValue);
            goodsUnitRecycleViewList.add(goodsUnitRecycleView);
        }


    }

    @Override
    public void getDataParameterUnitFailed(String code, String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void updateSpotSuccess(SetSportSupplyBean setSportSupplyBean) {
        // The response data is a string: "1" means the update was accepted, "0" means it was
        // refused, and any other value gives no feedback.
        if ("1".equals(setSportSupplyBean.getData())) {
            //提交成功
            ToastUtils.showToast(this, "提交成功,审核中");
            // Tells listeners which list position was edited; this throws if position is not a
            // number string.
            EventBus.getDefault().post(new EditEvent(Integer.valueOf(position)));
            finish();
            // After this screen closes, the details screen it was opened from is closed too,
            // chosen by the same flag.
            if ("0".equals(flag)) {
                ActivityManager.finishActivity(BegBuyDetailsActivity.class);
            } else {
                ActivityManager.finishActivity(SupplyDetailsActivity.class);
            }
        } else if ("0".equals(setSportSupplyBean.getData())) {
            //提交失败
            ToastUtils.showToast(this, "提交失败");
        }

    }

    @Override
    public void updateSpotFailed(String code, String message) {
        ToastUtils.showToast(this, "提交失败");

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
    public void setPresenter(EditDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Checks run in screen order and stop at the first empty field with a toast, so only one
     * message is shown per tap. goodsUnit and receiveArea come from the picks, not from a text
     * box.
     */
    public void submitSetSpotSupplyBuy() {

        breedName = buyer_purchase_breedName.getText().toString();
        if ("".equals(breedName) || breedName == null) {
            ToastUtils.showToast(this, "请输入标题或商品名称");
            return;
        }
        productStyle = buyer_purchase_productStyle.getText().toString();
        if ("".equals(productStyle) || productStyle == null) {
            ToastUtils.showToast(this, "请输入商品规格");
            return;
        }
        goodsNum = buyer_purchase_goodsNum.getText().toString();
        if ("".equals(goodsNum) || goodsNum == null) {
            ToastUtils.showToast(this, "请输入数量");
            return;
        }
        if ("".equals(goodsUnit) || goodsUnit == null) {
            ToastUtils.showToast(this, "请选择商品单位");
            return;
        }
        goodsPrice = buyer_purchase_goodsPrice.getText().toString();
        if ("".equals(goodsPrice) || goodsPrice == null) {
            ToastUtils.showToast(this, "请输入意向价格");
            return;
        }

        if ("".equals(receiveArea) || receiveArea == null) {
            ToastUtils.showToast(this, "请选择地址");
            return;
        }
        contactName = buyer_purchase_contacts.getText().toString();
        if ("".equals(contactName) || contactName == null) {
            ToastUtils.showToast(this, "请输入联系人");
            return;
        }
        supplementDesc = buyer_purchase_supplementDesc.getText().toString();
        if ("".equals(supplementDesc) || supplementDesc == null) {
            ToastUtils.showToast(this, "请输入描述");
            return;
        }
        // The buy mode "0" sends trade type "2", and supply sends "1".
        if ("0".equals(flag)) {
            tradeType = "2";
        } else {
            tradeType = "1";
        }
        // Sends the edited listing under tradeId. The argument order must match the presenter's
        // updateSpot parameters, and the fixed "1" values are passed unchanged.
        presenter.updateSpot("UPDATESPOT", tradeId, tradeType, breedName,
                productStyle, goodsNum, goodsUnit, "1", goodsPrice, receiveArea, contactName,
                supplementDesc, "1");
    }
}
