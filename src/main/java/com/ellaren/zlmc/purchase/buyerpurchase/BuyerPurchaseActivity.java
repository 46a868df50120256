/*
 * Collects a purchase-request form and submits it through the presenter. At startup the activity
 * sends three requests: the area list, the contact list and the unit dictionary. The matching
 * success callbacks turn each response into a list. The city picker reads mProvinceListData, the
 * contact picker reads userNameContact, and the unit popup reads goodsUnitRecycleViewList. Radio
 * groups and pickers write their choices into both the form's views and the fields classPrice,
 * classContacts, receiveArea and goodsUnit. On submit, each input is checked in turn and the first
 * empty one stops the request with a toast; otherwise a parameter map goes to
 * presenter.setSpotSupplyBuy, and a reply of "1" closes the screen.
 */
package com.ellaren.zlmc.purchase.buyerpurchase;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.purchase.adapter.left.GoodsUnitRecycleAdapter;
import com.ellaren.zlmc.purchase.adapter.left.GoodsUnitRecycleView;
import com.ellaren.zlmc.purchase.bean.AreaListBean;
import com.ellaren.zlmc.purchase.bean.AreaListData;
import com.ellaren.zlmc.purchase.bean.DemandListBean;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.purchase.bean.SetSportSupplyBean;
import com.ellaren.zlmc.purchase.bean.UserNameContactBean;
import com.ellaren.zlmc.purchase.bean.UserNameContactData;
import com.ellaren.zlmc.view.CanPullUpDownRecycleView;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.lljjcoder.style.citycustome.CustomCityPickerChange;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 求购界面
 */
public class BuyerPurchaseActivity extends BaseActivity implements BuyerPurchaseContract.View {
    @BindView(R.id.buyer_purchase_breedName)
    EditText buyer_purchase_breedName;//商品名称
    @BindView(R.id.buyer_purchase_productStyle)
    EditText buyer_purchase_productStyle;//规格
    @BindView(R.id.buyer_purchase_goodsNum)
    EditText buyer_purchase_goodsNum;//求购数量
    @BindView(R.id.buyer_purchase_goodsUnit)
    TextView buyer_purchase_goodsUnit;//求购数量单位
    @BindView(R.id.radio_buyer_purchase_classPrice)
    RadioGroup radio_buyer_purchase_classPrice;//价格类型
    @BindView(R.id.radio_buyer_purchase_price_negotiation)
    RadioButton price_negotiation;//价格协议
    @BindView(R.id.radio_buyer_purchase_price_write)
    RadioButton price_write;//手动填写
    @BindView(R.id.radio_buyer_purchase_classPrice_below)
    LinearLayout radio_buyer_purchase_classPrice_below;//手动输入的那外一个块
    @BindView(R.id.buyer_purchase_goodsPrice)
    EditText buyer_purchase_goodsPrice;//期望价格
    @BindView(R.id.buyer_purchase_receiveArea)
    TextView buyer_purchase_receiveArea;//收货地址
    @BindView(R.id.buyer_purchase_address)
    EditText buyer_purchase_address;//详细地址
    @BindView(R.id.buyer_purchase_contacts)
    EditText buyer_purchase_contacts;//联系人
    @BindView(R.id.buyer_purchase_contactPhone)
    EditText buyer_purchase_contactPhone;//联系方式
    @BindView(R.id.buyer_purchase_supplementDesc)
    EditText buyer_purchase_supplementDesc;//求购要求
    @BindView(R.id.buyer_purchase_radiogroup)
    RadioGroup buyer_purchase_radiogroup;
    @BindView(R.id.buyer_purchase_system_contact)
    RadioButton system_contact;//通讯录导入
    @BindView(R.id.buyer_purchase_system_write)
    RadioButton system_write;//手动添加
    @BindView(R.id.buyer_purchase_write_price)
    LinearLayout buyer_purchase_write_price;//联系人存在以下提示框
    @BindView(R.id.btn_buyer_purchase_submit)
    Button btn_buyer_purchase_submit;//提交按钮
    @BindView(R.id.buyer_purchase_relative)
    RelativeLayout buyer_purchase_relative;


    @BindView(R.id.rl_choose_city)
    RelativeLayout rl_choose_city;//选择地址
    /**
     * Starts as an empty string so the submit check fails until an area is picked. The city
     * picker's listener sets it to the id of the deepest level chosen.
     */
    private String receiveArea = "";//地址id
    /**
     * Only the buyer_purchase_radiogroup listener sets this, so it stays null until a button in
     * that group is checked.
     */
    private String classContacts;//1手动输入，0系统导入
    /**
     * Set only by the price radio group. Submit requires a typed price only when this is "1";
     * while it is null or "0", goodsPrice is sent as an empty string.
     */
    private String classPrice;//0-待议，1手动填写价格
    private String contacts;//联系人
    private String contactPhone;//联系方式
    private String tradeType = "2";
    /**
     * Holds the value of the unit picked in the popup, while the visible label goes to
     * buyer_purchase_goodsUnit. Submit rejects the form while it is null or empty.
     */
    private String goodsUnit;//商品的计量单位
    /**
     * -1 until a unit is picked. Each time the popup is rebuilt, this is passed to the new adapter
     * through setRow_index, so the last picked position is handed back in.
     */
    private Integer goodsUnitPosition = -1;
    BuyerPurchaseContract.Presenter presenter;
    CityPickerView mPicker = new CityPickerView();
    private CustomCityPicker customCityPicker = null;
    private CustomCityPickerChange customCityPickerChange = null;
    /**
     * Appended to by areaProListSuccess and passed as the wheel data each time initCity builds a
     * picker.
     */
    private List<CustomCityData> mProvinceListData = new ArrayList<>();
    /**
     * Replaced wholesale by findUserNameContactNameSuccess. chooseUser reads whatever list is
     * current when the contact button is checked.
     */
    private List<CustomCityData> userNameContact = new ArrayList<>();

    /**
     * A new window is created on every showPopupWindow call; the confirm and cancel labels dismiss
     * it.
     */
    private PopupWindow popupWindow = null;
    private CanPullUpDownRecycleView goodsUnitRecycler;
    private TextView tv_popup_commodity_cancel;
    private TextView tv_popup_commodity_config;
    private GoodsUnitRecycleAdapter goodsUnitRecycleAdapter;
    /**
     * Stays null until getDataParameterUnitSuccess builds it, and it is rebuilt on every response.
     * initGoodsUnitList hands it to each new adapter.
     */
    private List<GoodsUnitRecycleView> goodsUnitRecycleViewList;

    /**
     * One handler serves two views: the submit button runs validation and the request, and the
     * unit tab opens the unit popup.
     */
    @OnClick({R.id.btn_buyer_purchase_submit, R.id.choose_goods_tab})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_buyer_purchase_submit:
                //提交
                submitSetSpotSupplyBuy();
                break;
            case R.id.choose_goods_tab:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setView() {
        return R.layout.activity_buyer_purchase;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    protected int setTitleName() {
        return R.string.publish_purchase_message;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void init(Bundle savedInstanceState) {
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        initPresenter();
        mPicker.init(this);
        // A fresh area picker is built on every tap, so it always reads the current contents of
        // mProvinceListData.
        rl_choose_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCity();
            }
        });
        initCheckBox();
    }

    public void initPresenter() {
        // the presenter registers itself through setPresenter
        new BuyerPurchasePresenter(this);
        // The pickers and the unit popup read lists that only the success callbacks fill, so all
        // three requests are sent here at startup, before any of them can be opened.
        presenter.areaProList(getApplication(), "");
        presenter.findUserNameContactName(getApplication(), "");
        presenter.getDataParameterUnit(getApplication(), "");
    }

    public void initCheckBox() {

        radio_buyer_purchase_classPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing negotiation hides the manual price row and sets classPrice to "0".
                // Choosing manual entry shows the row and sets "1", which makes submit require a
                // price.
                if (checkedId == price_negotiation.getId()) {
                    //此时价格协议就是选择协议价格
                    radio_buyer_purchase_classPrice_below.setVisibility(View.GONE);
                    classPrice = "0";
                } else if (checkedId == price_write.getId()) {
                    radio_buyer_purchase_classPrice_below.setVisibility(View.VISIBLE);
                    classPrice = "1";
                }
            }
        });
        buyer_purchase_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Manual mode unlocks the two contact fields for typing and shows the hint box
                // below them.
                if (checkedId == system_write.getId()) {
                    classContacts = "1";
                    buyer_purchase_contacts.setEnabled(true);
                    buyer_purchase_contactPhone.setEnabled(true);
                    buyer_purchase_write_price.setVisibility(View.VISIBLE);
                } else if (checkedId == system_contact.getId()) {
                    //带出联系人信息
                    chooseUser();
                    classContacts = "0";
                    buyer_purchase_contacts.setEnabled(false);
                    buyer_purchase_contactPhone.setEnabled(false);
                }

            }
        });

    }

    // 用户联系人的选择
    public void chooseUser() {
        // The wheel picker is reused here as a one-level chooser: WheelType.PRO shows only the
        // first wheel, whose entries are the joined contact strings built from userNameContact.
        customCityPicker = new CustomCityPicker(this);
        CustomConfig config = new CustomConfig.Builder()
                .title("")//标题
                .visibleItemsCount(6)//显示行数
                .setCityData(userNameContact)//数据
                .provinceCyclic(false)//省滚轮是否循环滚动
                .cityCyclic(false)//市滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里的textViewid
                .districtCyclic(false)//地区/县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setCityWheelType(CustomConfig.WheelType.PRO)//显示省份一级
                .build();
        customCityPicker.setCustomConfig(config);
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                // The name was built as contactName + " " + userName in
                // findUserNameContactNameSuccess. It is cut at its last space, so contacts gets
                // the whole contactName and the phone field gets userName, which may be empty.
                if (province != null && city != null && district != null) {
                    // Example: the entry "A B C" has its last space at index 3, giving contactName
                    // "A B" and userName "C".
                    String name = province.getName();
                    int split = name.lastIndexOf(" ");
                    String contactName = name.substring(0, split);
                    String userName = name.substring(split + 1);
                    buyer_purchase_contacts.setText(contactName);
                    buyer_purchase_contactPhone.setText(userName);
                    buyer_purchase_write_price.setVisibility(View.VISIBLE);
                }
            }
        });
        customCityPicker.showCityPicker();
    }

    // 选择地址
    public void initCity() {
        // The picker gets the area-list request URL along with the top-level entries already
        // loaded into mProvinceListData.
        customCityPickerChange = new CustomCityPickerChange(this);
        customCityPickerChange.setUrl(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.AREALIST));
        CustomConfig config = new CustomConfig.Builder()
                .title("选择城市")//标题
                .visibleItemsCount(6)//显示行数
                .setCityData(mProvinceListData)//数据
                .provinceCyclic(false)//省滚轮是否循环滚动
                .cityCyclic(false)//市滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里的textViewid
                .districtCyclic(false)//地区/县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)//显示省市县
                .build();
        customCityPickerChange.setCustomConfig(config);
        customCityPickerChange.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                // The shown text names the levels picked, and receiveArea is set to the deepest
                // id chosen, so the label always shows the area whose id is sent.
                if (province != null && city != null && district != null) {
                    // The names are joined with no separator. Province "P", city "C" and district
                    // "D" show as "PCD", with receiveArea set to the district's id.
                    buyer_purchase_receiveArea.setText(province.getName() + city.getName() + district.getName());
                    receiveArea = district.getId();
                } else if (province != null && city != null) {
                    buyer_purchase_receiveArea.setText(province.getName() + city.getName());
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
     * The loading-dialog and network-error hooks of the view contract have no behaviour on this
     * screen.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void netError() {

    }

    // 获取地址列表回调
    @Override
    public void areaProListSuccess(AreaListBean areaListBean) {
        Log.e("productDetailsBean", areaListBean.toString());
        List<AreaListData> data = areaListBean.getData();
        // Each area becomes a CustomCityData of id and name. The list is not cleared first, so
        // every response adds its entries after those already present.
        for (AreaListData areaData : data) {
            String areaId = areaData.getAreaId();
            String areaName = areaData.getAreaName();
            CustomCityData customCityData = new CustomCityData(areaId, areaName);
            mProvinceListData.add(customCityData);
        }
    }

    /**
     * A failed area request leaves mProvinceListData as it was, with no message shown.
     */
    @Override
    public void areaProListFailed(String code, String msg) {

    }

    // 数据字典单位回调
    @Override
    public void getDataParameterUnitSuccess(DemandListBean demandListBean) {
        // A new list is built on each response, replacing the old one. The popup shows each item's
        // label, and a tap stores its value in goodsUnit.
        goodsUnitRecycleViewList = new ArrayList<>();
        List<DemandListData> data = demandListBean.getData();
        for (int i = 0; i < data.size(); i++) {
            DemandListData demandListData = data.get(i);
            String paramName = demandListData.getParamName();
            String paramValue = demandListData.getParamValue();
            GoodsUnitRecycleView goodsUnitRecycleView = new GoodsUnitRecycleView(paramName, paramValue);
            goodsUnitRecycleViewList.add(goodsUnitRecycleView);
        }
    }

    @Override
    public void getDataParameterUnitFailed(String code, String msg) {
        // A unit-dictionary failure shows the server's message. The list stays null if no success
        // has arrived yet.
        ToastUtils.showToast(getApplication(), msg);
    }

    // 获取联系人列表回调
    @Override
    public void findUserNameContactNameSuccess(UserNameContactBean userNameContactBean) {
        // The list is replaced, not appended, and each entry's id is its index as a string. When
        // data is null the list is left empty, so the contact picker has no rows.
        userNameContact = new ArrayList<>();
        List<UserNameContactData> data = userNameContactBean.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                UserNameContactData userNameContactData = data.get(i);
                String userName = userNameContactData.getUserName();
                String contactName = userNameContactData.getContactName();
                // The display text is contactName, one space, then userName. For example, "A" and
                // "B" become "A B", which chooseUser later splits back apart at the last space.
                CustomCityData customCityData = new CustomCityData(String.valueOf(i), contactName + " " + userName);
                userNameContact.add(customCityData);
            }
        }
    }

    @Override
    public void findUserNameContactNameFailed(String code, String msg) {

    }

    // 现货供应求购回调
    @Override
    public void setSpotSupplyBuySuccess(SetSportSupplyBean setSportSupplyBean) {
        // Only "1" closes the screen after a success toast, and "0" shows a failure toast. Any
        // other value produces no feedback and leaves the form open.
        String data = setSportSupplyBean.getData();
        if ("1".equals(data)) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "提交成功，审核中");
            finish();
        } else if ("0".equals(data)) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "提交失败");
        }
    }

    @Override
    public void setSpotSupplyBuyFailed(String code, String msg) {
        // The code and msg from the server are ignored; the user always sees the same failure
        // text.
        ToastUtils.showToast(BuyerPurchaseActivity.this, "提交失败");
    }

    @Override
    public void setPresenter(BuyerPurchaseContract.Presenter presenter) {
        // Stores the presenter used by initPresenter's requests and by submit.
        this.presenter = presenter;
    }

    // 展示popupwindow
    private void showPopupWindow() {
        // The layout, window and view references are rebuilt on every open, so nothing from a
        // previous popup is reused.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inflate = inflater.inflate(R.layout.popup_commodity_unit, null, false);
        // Passing true as the focusable argument lets a tap outside the window dismiss it.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window is only shown on KitKat and newer; on older versions it is built and wired
        // but never displayed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAtLocation(buyer_purchase_relative, Gravity.BOTTOM, 0, 0);
        }
        popupWindow.setFocusable(true);//点击外部取消掉pop
        popupWindow.setOutsideTouchable(true);
        // 初始化布局中的控件
        goodsUnitRecycler = inflate.findViewById(R.id.rc_goods_unit);
        tv_popup_commodity_config = inflate.findViewById(R.id.tv_popup_commodity_config);
        tv_popup_commodity_cancel = inflate.findViewById(R.id.tv_popup_commodity_cancel);
        initGoodsUnitList();
    }

    public void initGoodsUnitList() {
        // Units are laid out in a vertical grid of four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        goodsUnitRecycler.setLayoutManager(gridLayoutManager);
        goodsUnitRecycleAdapter = new GoodsUnitRecycleAdapter(goodsUnitRecycleViewList, this);
        goodsUnitRecycleAdapter.setHasStableIds(true);
        // Hands the adapter the position of the last pick, or -1 if none, when it is created for
        // this popup.
        goodsUnitRecycleAdapter.setRow_index(goodsUnitPosition);
        goodsUnitRecycler.setAdapter(goodsUnitRecycleAdapter);
        goodsUnitRecycleAdapter.setOnItemClickListener(new GoodsUnitRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GoodsUnitRecycleView goodUnitRecycleView, int position) {
                // A tap updates the form right away. The confirm and cancel labels below both only
                // dismiss the window, so cancel does not undo a pick.
                buyer_purchase_goodsUnit.setText(goodUnitRecycleView.getLabel());
                goodsUnit = goodUnitRecycleView.getValue();
                goodsUnitPosition = position;
            }
        });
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

    /**
     * Fields are checked in form order, and the first empty one shows its own toast and returns
     * without sending. The price is checked only in manual-price mode.
     */
    public void submitSetSpotSupplyBuy() {
        String breedName = buyer_purchase_breedName.getText().toString();
        if ("".equals(breedName) || breedName == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入求购标题或商品名称");
            return;
        }
        String productStyle = buyer_purchase_productStyle.getText().toString();
        if ("".equals(productStyle) || productStyle == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入商品规格");
            return;
        }
        String goodsNum = buyer_purchase_goodsNum.getText().toString();
        if ("".equals(goodsNum) || goodsNum == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入求购数量");
            return;
        }
        // goodsUnit is not read from a view; it holds whatever the unit popup last stored, so a
        // typed label alone does not pass.
        if ("".equals(goodsUnit) || goodsUnit == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请选择商品单位");
            return;
        }
        // The default empty price is what gets sent whenever classPrice is not "1".
        String price = "";
        if ("1".equals(classPrice)) {
            price = buyer_purchase_goodsPrice.getText().toString();
            if ("".equals(price) || price == null) {
                ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入意向价格");
                return;
            }
        }
        if ("".equals(receiveArea) || receiveArea == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请选择地址");
            return;
        }
        String address = buyer_purchase_address.getText().toString();
        if ("".equals(address) || address == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入详细地址");
            return;
        }
        // The text is read from the field in both contact modes. In import mode the field is
        // disabled but holds the value the contact picker wrote.
        contacts = buyer_purchase_contacts.getText().toString();
        if ("".equals(contacts) || contacts == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入联系人");
            return;
        }
        contactPhone = buyer_purchase_contactPhone.getText().toString();
        if ("".equals(contactPhone) || contactPhone == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入联系人联系方式");
            return;
        }
        String supplementDesc = buyer_purchase_supplementDesc.getText().toString();
        if ("".equals(supplementDesc) || supplementDesc == null) {
            ToastUtils.showToast(BuyerPurchaseActivity.this, "请输入求购要求");
            return;
        }
        // classContacts and classPrice go in as they are, so either can be a null value in the map
        // if its radio group never changed. HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("address", address);
        map.put("breedName", breedName);
        map.put("classContacts", classContacts);
        map.put("classPrice", classPrice);
        map.put("contactPhone", contactPhone);
        map.put("contacts", contacts);
        map.put("goodsNum", goodsNum);
        map.put("goodsPrice", price);
        map.put("goodsUnit", goodsUnit);
        map.put("productStyle", productStyle);
        map.put("receiveArea", receiveArea);
        map.put("supplementDesc", supplementDesc);
        System.out.println(map.toString());
        // The map is handed to the presenter, and the outcome comes back through
        // setSpotSupplyBuySuccess or setSpotSupplyBuyFailed.
        presenter.setSpotSupplyBuy(getApplication(), map);
    }

}
