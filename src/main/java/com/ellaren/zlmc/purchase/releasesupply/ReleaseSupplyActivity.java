/*
 * Lets a seller fill in and submit a supply listing: breed, spec, quantity, unit, price type,
 * receiving area, address, contact and description. On start it asks the presenter for three
 * lists: areas, system contacts and goods units. Each success callback turns its reply into a list
 * kept in a field, and the area picker, the contact picker and the unit popup read those lists
 * when the user opens them. Picks are written back into the views and into string fields such as
 * receiveArea, goodsUnit, classPrice and classContacts. submitSetSpotSupplyBuy checks the values
 * in a fixed order and stops at the first missing one with a toast; otherwise it hands a map of
 * twelve values to the presenter, and the outcome comes back through setSpotSupplyBuySuccess or
 * setSpotSupplyBuyFailed.
 */
package com.ellaren.zlmc.purchase.releasesupply;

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
 * 卖家信息发布
 */
public class ReleaseSupplyActivity extends BaseActivity implements ReleaseSupplyContract.View {

    /**
     * Chooses where the contact comes from. Its listener in initCheckBox sets classContacts and
     * switches the two contact fields between editable and locked.
     */
    @BindView(R.id.buyer_purchase_radiogroup) RadioGroup buyer_purchase_radiogroup;
    @BindView(R.id.release_supply_system_write) RadioButton system_write;
    @BindView(R.id.release_supply_system_contact) RadioButton system_contact;
    @BindView(R.id.buyer_purchase_breedName) EditText buyer_purchase_breedName;//品种名称
    @BindView(R.id.buyer_purchase_productStyle) EditText buyer_purchase_productStyle;//商品规格
    @BindView(R.id.buyer_purchase_goodsNum) EditText buyer_purchase_goodsNum;//商品数量
    /**
     * Shows only the label of the unit clicked in the popup. The value that is sent is kept
     * separately in goodsUnit.
     */
    @BindView(R.id.buyer_purchase_goodsUnit) TextView buyer_purchase_goodsUnit;//商品单位

    /**
     * Its listener sets classPrice and shows or hides radio_buyer_purchase_classPrice_below, which
     * holds the price entry.
     */
    @BindView(R.id.radio_buyer_purchase_classPrice) RadioGroup radio_buyer_purchase_classPrice;//价格性质
    @BindView(R.id.radio_release_supply_price_negotiation) RadioButton price_negotiation;//面议
    @BindView(R.id.radio_release_supply_price_write) RadioButton price_write;//手填价格


    @BindView(R.id.buyer_purchase_goodsPrice) EditText buyer_purchase_goodsPrice;//商品价格
    @BindView(R.id.buyer_purchase_receiveArea) TextView buyer_purchase_receiveArea;//收货区域
    @BindView(R.id.rl_choose_city) RelativeLayout rl_choose_city;//收货区域 布局
    @BindView(R.id.buyer_purchase_address) EditText buyer_purchase_address;//详细地址

    @BindView(R.id.buyer_purchase_contacts) EditText buyer_purchase_contacts;//联系人
    @BindView(R.id.buyer_purchase_contactPhone) EditText buyer_purchase_contactPhone;//联系方式
    @BindView(R.id.buyer_purchase_supplementDesc) EditText buyer_purchase_supplementDesc;//补充说明
    @BindView(R.id.buyer_purchase_write_price) LinearLayout buyer_purchase_write_price;//手填的布局

    @BindView(R.id.buyer_purchase_relative) RelativeLayout buyer_purchase_relative;//布局

    @BindView(R.id.btn_buyer_purchase_submit) Button btn_buyer_purchase_submit;//提交



    @BindView(R.id.radio_buyer_purchase_classPrice_below) LinearLayout  radio_buyer_purchase_classPrice_below;// 下面的布局


    /**
     * Every request on this screen goes through this field, so it must already be set when
     * initPresenter makes its first call.
     */
    ReleaseSupplyContract.Presenter presenter;
    private List<TextView> textViewList;
    /**
     * Starts as an empty string, so submit rejects it until the area picker stores the id of a
     * chosen area.
     */
    private String  receiveArea="";//收货区域
    /**
     * Stays null until a radio in the price group is checked. Only "1" makes submit read and
     * require the price field.
     */
    private String classPrice;//价格性质,0:面议 1:手填
    private String contacts;//联系人
    private String contactPhone;//联系方式
    /**
     * Stays null until a radio in the contact group is checked, then holds "0" or "1". It is sent
     * as stored.
     */
    private String classContacts;//联系人来源，0:系统联系人 1:手填联系人
    private String tradeType ="2";//交易类型
    /**
     * Index of the last unit clicked in the popup, or -1 while none has been clicked. It is handed
     * back to the adapter each time the popup opens, so the earlier choice carries over.
     */
    private Integer goodsUnitPosition = -1;
    /**
     * Holds the value, not the label, of the chosen unit. It is null until a unit is clicked, and
     * submit stops on that.
     */
    private String goodsUnit;


    /**
     * Initialised with this activity in init. The pickers actually shown on this screen are the
     * two custom ones below.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Rebuilt by chooseUser each time the system-contact radio is checked, using userNameContact
     * as it stands at that moment.
     */
    private CustomCityPicker customCityPicker = null;//选择系统联系人
    /**
     * Rebuilt by initCity on every tap of the area row.
     */
    private CustomCityPickerChange customCityPickerChange = null;//选择地址
    private TextView tv_popup_commodity_cancel;
    private TextView tv_popup_commodity_config;
    /**
     * Replaced by a new window on every tap of the unit tab. The confirm and cancel views dismiss
     * whichever window is current.
     */
    private PopupWindow popupWindow = null;
    private GoodsUnitRecycleAdapter goodsUnitRecycleAdapter;


    /**
     * Top-level areas from the area list reply. areaProListSuccess appends to this list and the
     * area picker uses it as its data source.
     */
    private List<CustomCityData> mProvinceListData = new ArrayList<>();
    /**
     * One entry per system contact. findUserNameContactNameSuccess replaces the whole list, and
     * chooseUser reads it.
     */
    private List<CustomCityData> userNameContact = new ArrayList<>();

    @Override
    protected int setView() {
        return R.layout.activity_release_supply;
    }


    @Override
    protected boolean isShowTitle() {
        return true;
    }

    /**
     * Filled by getDataParameterUnitSuccess and null until that reply arrives. initGoodsUnitList
     * passes it to the adapter.
     */
    private List<GoodsUnitRecycleView> goodsUnitRecycleViewList;
    /**
     * Looked up again from the freshly inflated popup view each time the popup opens.
     */
    private CanPullUpDownRecycleView  goodsUnitRecycler;



    @Override
    protected int setTitleName() {
        return R.string.publish_supply_information;
    }

    /**
     * Sets the status bar, creates the presenter and starts its lookups, then initialises mPicker.
     * It then makes a tap on the area row open a new area picker and finally attaches listeners to
     * the two radio groups.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void init(Bundle savedInstanceState) {
        //设置状态栏颜色
        setStatusBarLightMode(this, getResources().getColor(R.color.white), false);
        initPresenter();
        mPicker.init(this);
        //选择城市
        rl_choose_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCity();
            }
        });
        //加载
        initCheckBox();
    }

    /**
     * 加载 presenter
     */
    public void initPresenter(){
        // presenter 由 setPresenter 回调赋值
        new ReleaseSupplyPresenter(this);
        // These lookups are answered through the success callbacks below, which fill the lists
        // that the pickers and the popup read later. An empty string is passed as the second
        // argument each time.
        presenter.areaProList(getApplication(),"");//查询省市区
        presenter.findUserNameContactName(getApplication(),"");//查询系统联系人
        presenter.getDataParameterUnit(getApplication(),"");//查询商品单位
        for(int i = 0;i<10;i++){
            presenter.orderPublicityInfoList(getApplication(),"");
        }

    }

    /**
     * 加载checkBox
     */
    public void initCheckBox(){
        //加载价格
        radio_buyer_purchase_classPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // A negotiated price hides the block under the price group and sets "0". A hand-filled
            // price shows that block and sets "1". Any other id changes nothing.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == price_negotiation.getId()){
                    radio_buyer_purchase_classPrice_below.setVisibility(View.GONE);
                    classPrice = "0";//面议
                }else if(checkedId ==price_write.getId()){
                    radio_buyer_purchase_classPrice_below.setVisibility(View.VISIBLE);
                    classPrice = "1";//手写
                }
            }
        });

        // Choosing hand-filled contacts makes both contact fields editable and shows
        // buyer_purchase_write_price. Choosing a system contact first opens the contact picker,
        // then locks both fields so they change only through a picked entry.
        buyer_purchase_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == system_write.getId()){//手填联系人
                    classContacts = "1";
                    buyer_purchase_contacts.setEnabled(true);
                    buyer_purchase_contactPhone.setEnabled(true);
                    buyer_purchase_write_price.setVisibility(View.VISIBLE);
                }else if(checkedId == system_contact.getId()){//选择联系人
                    chooseUser();
                    classContacts = "0";
                    buyer_purchase_contacts.setEnabled(false);
                    buyer_purchase_contactPhone.setEnabled(false);
                }
            }
        });
    }

    /**
     * 选择系统用户
     */
    public void chooseUser(){
        // A new picker is built on each call with a single wheel (PRO) over userNameContact, so
        // each contact appears as one row. Picking a row fills both contact fields and shows the
        // same block the hand-filled branch shows.
        customCityPicker = new CustomCityPicker(this);
        CustomConfig customConfig =new CustomConfig.Builder()
                .title("")//自定义标题
                .visibleItemsCount(6)//设置可见条目数
                .setCityData(userNameContact)//设置数据源
                .provinceCyclic(false)//省滚轮是否循环滚动 false
                .cityCyclic(false)//市滚轮是否循环滚动 false
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里面的textviewid
                .districtCyclic(false)//区滚轮是否循环滚动 false
                .drawShadows(false)//滚轮不显示模糊效果 false
                .setCityWheelType(CustomConfig.WheelType.PRO)//显示类型
                .build();

        customCityPicker.setCustomConfig(customConfig);
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                //名称格式为 "联系人 联系方式"
                if (null != province && null != city && null != district) {
                    String str = province.getName();
                    // This relies on the "contactName userName" label built in
                    // findUserNameContactNameSuccess. What comes before the last space is the
                    // contact and what follows it is the phone, which may be empty.
                    int split = str.lastIndexOf(" ");
                    buyer_purchase_contacts.setText(str.substring(0, split));
                    buyer_purchase_contactPhone.setText(str.substring(split + 1));
                    buyer_purchase_write_price.setVisibility(View.VISIBLE);
                }
            }
        });

        customCityPicker.showCityPicker();
    }

    /**
     * 选择地区 加载
     */
    public void initCity(){
        // Builds a new province, city and district picker on each tap, seeded with
        // mProvinceListData and given the area list request URL from HttpUtils. The listener below
        // also accepts picks that stop at the city or the province.
        customCityPickerChange = new CustomCityPickerChange(this);
        customCityPickerChange.setUrl(HttpUtils.getRequestUrl(HttpUtils.RequestInterface.AREALIST));
        CustomConfig customConfig =new CustomConfig.Builder()
                .title("选择城市")//自定义标题
                .visibleItemsCount(6)//设置可见条目数
                .setCityData(mProvinceListData)//设置数据源
                .provinceCyclic(false)//省滚轮是否循环滚动 false
                .cityCyclic(false)//市滚轮是否循环滚动 false
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里面的textviewid
                .districtCyclic(false)//区滚轮是否循环滚动 false
                .drawShadows(false)//滚轮不显示模糊效果 false
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)//显示类型
                .build();

        customCityPickerChange.setCustomConfig(customConfig);
        customCityPickerChange.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                //返回格式为CustomCityData的省市区数据
                if (null != province && null != city && null != district) {
                    // The names are joined with no separator. For example, three picked names read
                    // as one run of text.
                    buyer_purchase_receiveArea.setText(province.getName() + city.getName() + district.getName());
                    // receiveArea always holds the id of the deepest level picked: district, then
                    // city, then province. The visible area text names the same levels.
                    receiveArea = district.getId();
                } else if (null != province && null != city) {
                    buyer_purchase_receiveArea.setText(province.getName() + city.getName());
                    receiveArea = city.getId();
                } else if (null != province) {
                    buyer_purchase_receiveArea.setText(province.getName());
                    receiveArea = province.getId();
                }
            }
        });

        customCityPickerChange.showCityPicker();
    }


    /**
     * ButterKnife sends clicks on the unit tab and on the submit button here. The tab opens a new
     * unit popup, and the button runs the checks and the request in submitSetSpotSupplyBuy.
     */
    @OnClick({R.id.choose_goods_tab, R.id.btn_buyer_purchase_submit})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.choose_goods_tab:
                showPopupWindow();
                break;
            case R.id.btn_buyer_purchase_submit:
                submitSetSpotSupplyBuy();
                break;
        }
    }




    /**
     * Contract部分
     * @param areaListBean
     */
    @Override
    public void areaProListSuccess(AreaListBean areaListBean) {
        // Logs the whole reply under the tag "productDetailsBean" before converting it.
        Log.e("productDetailsBean",areaListBean.toString());
        List<AreaListData> data = areaListBean.getData();

        // Each area becomes one CustomCityData made of its id and name. The list is appended to
        // and not cleared first, so each successful reply adds its entries to those already held.
        for(AreaListData areaData : data) {
            CustomCityData customCityData = new CustomCityData(areaData.getAreaId(),areaData.getAreaName());
            mProvinceListData.add(customCityData);
        }
    }


    /**
     * A failure is ignored. mProvinceListData keeps whatever it already holds, and the picker
     * opens with those entries.
     */
    @Override
    public void areaProListFailed(String ret, String msg) {
    }

    /**
     * 请求商品单位
     * @param dataParameterUnitData
     */
    @Override
    public void getDataParameterUnitSuccess(DemandListBean dataParameterUnitData) {
        // Each reply replaces the earlier list. Each item is built from paramName and paramValue;
        // the popup shows the item's getLabel and stores its getValue in goodsUnit.
        goodsUnitRecycleViewList = new ArrayList<>();
         List<DemandListData> data = dataParameterUnitData.getData();
        for(int i=0;i < data.size();i++){
            DemandListData demandListData =  data.get(i);
            String paramName = demandListData.getParamName();
            String paramValue = demandListData.getParamValue();
            GoodsUnitRecycleView goodsUnitRecycleView = new GoodsUnitRecycleView(paramName,paramValue);
            goodsUnitRecycleViewList.add(goodsUnitRecycleView);
        }   //将对象封装对列表中

    }

    @Override
    public void getDataParameterUnitFailed(String ret, String msg) {
        ToastUtils.showToast(getApplication(),msg);
    }

    @Override
    public void findUserNameContactNameSuccess(UserNameContactBean userNameContactBean) {
        // The list is replaced before it is filled, so a repeated reply does not duplicate
        // contacts. A null data list leaves it empty.
        userNameContact = new ArrayList<>();
        List<UserNameContactData> data = userNameContactBean.getData();
        if(data!=null){
            for(int i=0;i<data.size();i++){
                UserNameContactData userNameContactData = data.get(i);
                String userName = userNameContactData.getUserName();//联系方式
                String contactName = userNameContactData.getContactName();//联系人
                // The id is the list index as a string. The label joins the contact name and user
                // name with a single space, because chooseUser cuts at the last space: what is
                // before it goes to the contact field and what is after it to the phone field. For
                // example, "A 123" fills "A" and "123".
                CustomCityData customCityData = new CustomCityData(i+"",contactName+" "+userName);
                userNameContact.add(customCityData);
            }
        }
    }

    @Override
    public void findUserNameContactNameFailed(String ret, String msg) {
        // Shows a fixed message; ret and msg are not shown.
        ToastUtils.showToast(this,"查询系统联系人失败");
    }

    /**
     * 设置现货供应信息成功
     * @param setSportSupplyBean
     */
    @Override
    public void setSpotSupplyBuySuccess(SetSportSupplyBean setSportSupplyBean) {
        // Only the data string decides the outcome. "1" shows a toast and closes the screen, and
        // "0" shows a failure toast. Any other value, including null, does nothing, because equals
        // is called on the literal.
        if("1".equals(setSportSupplyBean.getData())){
            ToastUtils.showToast(this,"提交成功，审核中");
            finish();
        }else if("0".equals(setSportSupplyBean.getData())){
            ToastUtils.showToast(this,"提交失败");
        }
    }

    @Override
    public void setSpotSupplyBuyFailed(String ret, String msg) {
        // Shows the same fixed message whatever ret and msg hold. The screen stays open with the
        // form filled, so it can be sent again.
        ToastUtils.showToast(this,"提交失败");
    }

    @Override
    public void setPresenter(ReleaseSupplyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 网络错误
     */
    @Override
    public void netError() {

    }

    /**
     * 显示弹框
     */
    private void showPopupWindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so the window's own size settings apply: full width
        // and content height. The last constructor argument makes the window focusable from the
        // start.
        View view = inflater.inflate(R.layout.popup_commodity_unit, null, false);
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window is shown only when the SDK is KITKAT or later. It sits at the bottom of
        // buyer_purchase_relative with no offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//如果SDK版本大于或等于Android 4.4
            popupWindow.showAtLocation(buyer_purchase_relative, Gravity.BOTTOM, 0, 0);
        }

        //使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);

        // These views are looked up from the same inflated view after the window is shown.
        // initGoodsUnitList depends on all three being set.
        goodsUnitRecycler = view.findViewById(R.id.rc_goods_unit);

        tv_popup_commodity_config = view.findViewById(R.id.tv_popup_commodity_config);
        tv_popup_commodity_cancel = view.findViewById(R.id.tv_popup_commodity_cancel);



        // The grid and both buttons are wired only after the window is already on screen.
        initGoodsUnitList();//结束加载item
    }

    /**
     * 加载商品单位
     */
    public void initGoodsUnitList() {
        // Four columns, filled row by row from top to bottom.
        GridLayoutManager manager = new GridLayoutManager(this,4);
        //设置是不是自动测量
        manager.setAutoMeasureEnabled(true);
        //设置布局管理器的排列方式 水平，垂直 注意这里与网格中行列顺序中的行列正好相反
        manager.setOrientation(GridLayoutManager.VERTICAL);
        //给整个页面添加
        goodsUnitRecycler.setLayoutManager(manager);

        // A new adapter is built each time, from goodsUnitRecycleViewList as it stands when the
        // popup opens.
        goodsUnitRecycleAdapter = new GoodsUnitRecycleAdapter(goodsUnitRecycleViewList,ReleaseSupplyActivity.this);
        goodsUnitRecycleAdapter.setHasStableIds(true);
        goodsUnitRecycleAdapter.setRow_index(goodsUnitPosition);//设置选中的列表
        goodsUnitRecycler.setAdapter(goodsUnitRecycleAdapter);
        goodsUnitRecycleAdapter.setOnItemClickListener(new GoodsUnitRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v,GoodsUnitRecycleView goodsUnitRecycleView,int position) {
                // A click only records the choice. The label goes to the unit text view, the value
                // to goodsUnit and the index to goodsUnitPosition; closing the window is left to
                // confirm or cancel.
                buyer_purchase_goodsUnit.setText(goodsUnitRecycleView.getLabel());
                goodsUnit = goodsUnitRecycleView.getValue();
                goodsUnitPosition=position;
            }
        });
        // Confirm and cancel both just dismiss the window. The choice was already stored on click,
        // so cancel does not undo it.
        tv_popup_commodity_config.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_popup_commodity_cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 提交 设置现货采购信息
     */
    public void submitSetSpotSupplyBuy(){
        /**
         * address	必填	详细地址
         * breedName	必填	品种名称
         * classContacts	必填	联系人来源，0:系统联系人 1:手填联系人
         * classPrice	必填	价格性质,0:面议 1:手填
         * contactPhone	必填	联系方式
         * contacts	必填	联系人
         * goodsNum	必填	商品数量
         * goodsPrice	手填价格时必填	商品价格
         * goodsUnit	必填	商品单位
         * productStyle	必填	商品规格
         * receiveArea	必填	收货区域
         * supplementDesc	必填	商品描述
         */

        String goodsPrice="";
//从前端获取传出参数
        String breedName = buyer_purchase_breedName.getText().toString();//品种名称
        // Each check below reads one value and treats only an exact empty string as missing, so
        // text made of spaces passes. On a missing value it shows a toast for that field and
        // returns, so only the first missing value is reported and nothing is sent. The order is
        // breed, spec, quantity, unit, price when hand-filled, area, address, contact, phone and
        // description.
        if(!"".equals(breedName) && breedName!= null){

        }else{
            //提示
            ToastUtils.showToast(this,"请输入供应标题或商品名称");
            return;
        }

        String productStyle = buyer_purchase_productStyle.getText().toString();//商品规格
        if(!"".equals(productStyle) && productStyle!=null){

        }else{
            ToastUtils.showToast(this,"请输入商品规格");
            return;
        }
        String goodsNum = buyer_purchase_goodsNum.getText().toString();//商品数量
        if(!"".equals(goodsNum) && goodsNum!=null){

        }else{
            ToastUtils.showToast(this,"请输入供应数量");
            return;
        }
        // goodsUnit is a field set only by a click in the popup, so it is still null when no unit
        // has been clicked, and the null check catches that.
        if(!"".equals(goodsUnit) && goodsUnit!=null){

        }else{
            ToastUtils.showToast(this,"请选择商品单位");
            return;
        }


        // The price is read and required only when classPrice is "1". For "0" or null, goodsPrice
        // stays an empty string and is sent that way.
        if("1".equals(classPrice)){
            goodsPrice = buyer_purchase_goodsPrice.getText().toString();//商品价格
            if(!"".equals(goodsPrice) && goodsPrice!=null){

            }else{
                ToastUtils.showToast(this,"请输入供应价格");
                return;
            }
        }



        // Checks the id stored by the area picker, not the text shown in
        // buyer_purchase_receiveArea.
        if(!"".equals(receiveArea) && receiveArea!=null){

        }else{
            ToastUtils.showToast(this,"请选择地址");
            return;
        }

        String address = buyer_purchase_address.getText().toString();//详细地址
        if(!"".equals(address) && address!=null){

        }else{
            ToastUtils.showToast(this,"请输入详细地址");
            return;
        }

        // Contacts and phone are read from the fields whether they were typed or filled by the
        // contact picker, so a system contact passes the same checks.
        contacts = buyer_purchase_contacts.getText().toString();//供应联系人
        if(!"".equals(contacts) && contacts!=null){

        }else{
            ToastUtils.showToast(this,"请输入联系人");
            return;
        }

        contactPhone = buyer_purchase_contactPhone.getText().toString();//供应联系人方式
        if(!"".equals(contactPhone) && contactPhone!=null){

        }else{
            ToastUtils.showToast(this,"请输入联系人联系方式");
            return;
        }

        String supplementDesc = buyer_purchase_supplementDesc.getText().toString();//商品描述
        if(!"".equals(supplementDesc) && supplementDesc!=null){

        }else{
            ToastUtils.showToast(this,"请输入商品描述");
            return;
        }
        // The map holds twelve keys, named as in the list above. classContacts and classPrice go
        // in as stored, so either may be null if no radio in its group was checked.
        Map args = new HashMap();
        args.put("address",address);
        args.put("breedName",breedName);
        args.put("classContacts",classContacts);
        args.put("classPrice",classPrice);
        args.put("contactPhone",contactPhone);
        args.put("contacts",contacts);
        args.put("goodsNum",goodsNum);
        args.put("goodsPrice",goodsPrice);
        args.put("goodsUnit",goodsUnit);
        args.put("productStyle",productStyle);
        args.put("receiveArea",receiveArea);
        args.put("supplementDesc",supplementDesc);
        // Prints the whole map, contact details included, to standard output before sending it.
        System.out.println(args.toString());
        // The result arrives later through setSpotSupplyBuySuccess or setSpotSupplyBuyFailed.
        // Nothing here blocks repeated taps while the request is pending.
        presenter.setSpotSupplyBuy(getApplication(),args);
    }


    /**
     * Both loading hooks are empty, so any call to show or hide a loading dialog has no visible
     * effect.
     */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }
}
