/*
 * Shows the user's header (avatar, name, phone and level badge) above a menu of actions, and lets
 * the user flip between two customer modes stored as "0" or "1" under SP_CUSTOMERTYPE in the
 * "zlmc" preferences. The host calls onTabCheck when this tab is picked. That builds a
 * MyDetailsPresent, which must pass itself back through setPresenter before getUserInfoData runs,
 * and the answer arrives in getUserInfoDataSuccess or getUserInfoDataFailed. Onclick routes menu
 * clicks by view id and re-reads the mode from BaseApplication each time. init, initCustomerType
 * and the switch branch keep the switch label and the begbuy_tv text and icon in step with that
 * mode.
 */
package com.ellaren.zlmc.tabfragment.mydetails;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.SharedPreferencesUtil;
import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.utils.dialog.DialogBottomQualityView;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.base.BaseFragment;
import com.ellaren.zlmc.common.image.ImageLoad;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.BegBuyActivity;
import com.ellaren.zlmc.tabfragment.mydetails.collection.CollectionActivity;
import com.ellaren.zlmc.tabfragment.mydetails.supply.SupplyActivity;
import com.ellaren.zlmc.tabfragment.setinformation.SetInformationActivity;
import com.ellaren.zlmc.tabfragment.webviewpublic.WebviewPublicAcrivity;

public class MyDetailsFragment extends BaseFragment implements MyDetailsContract.View, MainActivity.TabCheckListener {

    @BindView(R.id.rl_setinformation)
    RelativeLayout rlSetinformation;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.begbuy_tv)
    TextView begbuyTv;
    @BindView(R.id.problem_rl)
    RelativeLayout problem_rl;
    @BindView(R.id.aboutus_rl)
    RelativeLayout aboutusRl;
    @BindView(R.id.mine_custom_tel_tv)
    TextView mine_custom_tel_tv;
    @BindView(R.id.mine_head_img)
    ImageView mineHeadImg;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_phone_tv)
    TextView minePhoneTv;
    @BindView(R.id.mine_member_iv)
    ImageView mineMemberIv;
    @BindView(R.id.mine_member_rl)
    RelativeLayout mineMemberRl;
    @BindView(R.id.mine_certificate_rl)
    RelativeLayout mineCertificateRl;
    /**
     * Reassigned on every showDialog call; the cancel listener reads this field when tapped, so it
     * dismisses the dialog created most recently.
     */
    DialogBottomQualityView dialogBottomView;
    /**
     * Cached mode value; it is refreshed from BaseApplication before each mode-dependent click, so
     * a change made elsewhere is picked up on the next click.
     */
    private String customerType;
    private MyDetailsContract.Presenter presenter;
    /**
     * Request code for launching SetInformationActivity; onActivityResult only acts on results
     * carrying 121.
     */
    public static final int MYDETAILS_CODE = 121;
    /**
     * Sent as the "flag" extra to WebviewPublicAcrivity: "0" or "1" for the problem page,
     * depending on the mode, or a fixed text for the about page.
     */
    String flag;
    Drawable saleDrawable;

    Drawable buyDrawable;

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).hideStatusView();

        // setCompoundDrawables draws a drawable within its own bounds, so without these setBounds
        // calls the icons would have zero size; they are sized once here and reused for every mode
        // change.
        buyDrawable = getResources().getDrawable(R.drawable.ic_buy);
        buyDrawable.setBounds(0, 0, buyDrawable.getMinimumWidth(), buyDrawable.getMinimumHeight());
        saleDrawable = getResources().getDrawable(R.drawable.ic_sale);
        saleDrawable.setBounds(0, 0, saleDrawable.getMinimumWidth(), saleDrawable.getMinimumHeight());
        initCustomerType();
    }

    /**
     * 在这里初始化客户类型
     */
    private void initCustomerType() {
        // An empty mode is treated as "0": that value is written to preferences and the labels for
        // "0" are shown. Any other value, null included, matches no branch and leaves the views as
        // the layout set them.
        customerType = BaseApplication.getBaseApplication().getcustomerType();
        if ("".equals(customerType)) {
            SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc",
                    "SP_CUSTOMERTYPE", "0");
            tvSwitch.setText(R.string.mine_switch_buyer);
            begbuyTv.setText(R.string.mine_syooly);
            begbuyTv.setCompoundDrawables(null, saleDrawable, null, null);
        } else if ("0".equals(customerType)) {
            tvSwitch.setText(R.string.mine_switch_buyer);
            begbuyTv.setText(R.string.mine_syooly);
            begbuyTv.setCompoundDrawables(null, saleDrawable, null, null);
        } else if ("1".equals(customerType)) {
            tvSwitch.setText(R.string.mine_switch_saler);
            begbuyTv.setText(R.string.mine_buy);
            begbuyTv.setCompoundDrawables(null, buyDrawable, null, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is only hidden and shown again gets no new init call, so the status view
        // is hidden again each time this one becomes visible.
        if (!hidden) {
            ((BaseActivity) getActivity()).hideStatusView();
        }
    }

    @OnClick({R.id.problem_rl, R.id.mine_crm_tv, R.id.member_management_rv, R.id.rl_setinformation, R.id.enterprise_certification_tv,
            R.id.rl_switch, R.id.payment_authentication_tv, R.id.begbuy_tv, R.id.collection_tv, R.id.aboutus_rl, R.id.mine_custom_tel_rl})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.mine_custom_tel_rl://点击客服电话提示弹窗
                showDialog();
                break;
            case R.id.problem_rl://点击“常见问题”，跳转常见问题webView
                // Any mode other than "0" or "1" makes this click do nothing.
                customerType = BaseApplication.getBaseApplication().getcustomerType();
                if ("0".equals(customerType)) {
                    flag = "0";
                    Intent startIntent = new Intent(getActivity(), WebviewPublicAcrivity.class);
                    startIntent.putExtra("flag", flag);
                    StartActivityUtil.startActivityFromRight(getActivity(), startIntent);
                } else if ("1".equals(customerType)) {
                    flag = "1";
                    Intent startIntent = new Intent(getActivity(), WebviewPublicAcrivity.class);
                    startIntent.putExtra("flag", flag);
                    StartActivityUtil.startActivityFromRight(getActivity(), startIntent);
                }
                break;

            case R.id.aboutus_rl://点击“关于我们”，跳转关于我们webView
                flag = "关于我们";
                Intent startIntent = new Intent(getActivity(), WebviewPublicAcrivity.class);
                startIntent.putExtra("flag", flag);
                StartActivityUtil.startActivityFromRight(getActivity(), startIntent);
                break;

            case R.id.rl_setinformation://跳转修改个人信息Activity
                Intent intent = new Intent(getActivity(), SetInformationActivity.class);
                // The result comes back with MYDETAILS_CODE, which onActivityResult checks.
                StartActivityUtil.startActivityForResult(getActivity(), intent, MYDETAILS_CODE);
                break;

            case R.id.collection_tv://跳转我的收藏
                StartActivityUtil.startActivityFromRight(getActivity(), CollectionActivity.class);
                break;

            case R.id.begbuy_tv:
                customerType = BaseApplication.getBaseApplication().getcustomerType();
                // Mode "0" opens SupplyActivity and mode "1" opens BegBuyActivity, matching the
                // saleDrawable and buyDrawable labels that each mode shows.
                if ("0".equals(customerType)) {
                    StartActivityUtil.startActivityFromRight(getActivity(), SupplyActivity.class);//跳转供应
                } else if ("1".equals(customerType)) {
                    StartActivityUtil.startActivityFromRight(getActivity(), BegBuyActivity.class);//跳转求购
                }
                break;

            case R.id.rl_switch://点击客户类型切换切换场景
                customerType = BaseApplication.getBaseApplication().getcustomerType();
                // Flips the stored mode, e.g. "0" becomes "1" and the views take the same texts
                // and buyDrawable that initCustomerType shows for "1". The customerType field
                // keeps the old value until the next click re-reads it. Any other mode changes
                // nothing.
                if ("0".equals(customerType)) {
                    SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc",
                            "SP_CUSTOMERTYPE", "1");
                    tvSwitch.setText(R.string.mine_switch_saler);
                    begbuyTv.setText(R.string.mine_buy);
                    begbuyTv.setCompoundDrawables(null, buyDrawable, null, null);
                } else if ("1".equals(customerType)) {
                    SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc",
                            "SP_CUSTOMERTYPE", "0");
                    tvSwitch.setText(R.string.mine_switch_buyer);
                    begbuyTv.setText(R.string.mine_syooly);
                    begbuyTv.setCompoundDrawables(null, saleDrawable, null, null);
                }
                break;

            case R.id.member_management_rv://点击会员管理，弹出敬请期待
                // These four entries only show the same toast and open nothing.
                ToastUtils.showToast(getActivity(), "敬请期待");
                break;

            case R.id.enterprise_certification_tv://点击企业认证，弹出敬请期待
                ToastUtils.showToast(getActivity(), "敬请期待");
                break;

            case R.id.payment_authentication_tv://点击支付认证，弹出敬请期待
                ToastUtils.showToast(getActivity(), "敬请期待");
                break;

            case R.id.mine_crm_tv://点击crm客户管理，弹出敬请期待
                ToastUtils.showToast(getActivity(), "敬请期待");
                break;
        }
    }

    public void showDialog() {
        // Builds a new bottom dialog from the tel layout on every call; its buttons are wired
        // inside the inflate callback because they exist only once the layout is inflated.
        dialogBottomView = DialogBottomQualityView.newInstance(R.layout.layout_custom_tel_dialog);
        dialogBottomView.setInflteCallBack(new DialogBottomQualityView.InflateViewCallBack() {
            @Override
            public void inflate(View view) {
                TextView callTv = view.findViewById(R.id.call_tv);
                TextView cancelTv = view.findViewById(R.id.cancel_tv);

                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBottomView.dismiss();
                    }
                });

                callTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is read from the displayed text at the moment of the tap and
                        // trimmed. ACTION_DIAL only opens the dialer with the number filled in, so
                        // no call permission is needed, and the dialog stays open afterwards.
                        String myCustomTel = mine_custom_tel_tv.getText().toString().trim();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + myCustomTel));
                        startActivity(intent);
                    }
                });
            }
        });
        // Uses the activity's framework FragmentManager with an empty tag.
        dialogBottomView.show(getActivity().getFragmentManager(), "");
    }

    @Override
    public void netError() {

    }

    @Override
    public void getUserInfoDataSuccess(UserInfoBean userInfoBean) {
        // A null bean or null data leaves the whole header unchanged.
        if (userInfoBean != null && userInfoBean.getData() != null) {
            if (userInfoBean.getData().getImage() != null) {
                // The image value is appended to HttpUtils.getBaseUri(), so it is taken as a path
                // relative to that base and loaded with the CIRCLE image type; a null image falls
                // back to the default head drawable.
                ImageLoad.getInstance().setImageType(ImageLoad.ImageType.CIRCLE).loadImage(HttpUtils.getBaseUri() + userInfoBean.getData().getImage(), mineHeadImg);
            } else {
                mineHeadImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.head_default_img));
            }
            mineNameTv.setText(userInfoBean.getData().getCustName());
            // The name is also saved under "UserName" in the "zlmc" preferences, so other code can
            // read it without this response.
            SharedPreferencesUtil.writeSharedPreferencesString(getActivity(), "zlmc", "UserName", userInfoBean.getData().getCustName());
            minePhoneTv.setText(userInfoBean.getData().getCellPhone());
            // The level id is compared with four fixed ids. The first shows the certificate row
            // and hides the member row. The other three show the member row, each with its own
            // badge. An id matching none leaves both rows as they were.
            if (userInfoBean.getData().getLevelId().equals("100000000000010")) {
                mineMemberRl.setVisibility(View.GONE);
                mineCertificateRl.setVisibility(View.VISIBLE);
            } else if (userInfoBean.getData().getLevelId().equals("100000000000207")) {
                mineMemberRl.setVisibility(View.VISIBLE);
                mineCertificateRl.setVisibility(View.GONE);
                mineMemberIv.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_certified_user));
            } else if (userInfoBean.getData().getLevelId().equals("100000000000178")) {
                mineMemberRl.setVisibility(View.VISIBLE);
                mineCertificateRl.setVisibility(View.GONE);
                mineMemberIv.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_certified_member));
            } else if (userInfoBean.getData().getLevelId().equals("100000000000179")) {
                mineMemberRl.setVisibility(View.VISIBLE);
                mineCertificateRl.setVisibility(View.GONE);
                mineMemberIv.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_vip));
            }
        }
    }

    @Override
    public void getUserInfoDataFailed(String code, String msg) {
        // Only msg is shown; code is ignored.
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showLoadingDialog() {
        // Delegates to BaseFragment's showLoadingDialog(true); hideLoadingDialog likewise
        // delegates to cancelLoadingDialog.
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void setPresenter(MyDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SetInformationActivity returns RESULT_OK only after a log-out, so the header goes back
        // to its logged-out state.
        if (requestCode == MYDETAILS_CODE && resultCode == getActivity().RESULT_OK) {
            // Both rows end up hidden here, a state that no branch of getUserInfoDataSuccess
            // produces.
            mineHeadImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.head_default_img));
            mineNameTv.setText("");
            minePhoneTv.setText("");
            mineMemberRl.setVisibility(View.GONE);
            mineCertificateRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabCheck() {
        // The new presenter is not stored here. presenter is set only in setPresenter, so the next
        // line relies on this constructor calling it, and a fresh presenter is built on each tab
        // check.
        new MyDetailsPresent(this);
        // The tag "USERINFODATA" is the one cancelRequest would take to cancel this call; no
        // userId is passed, so the varargs array is empty.
        presenter.getUserInfoData("USERINFODATA");

    }
}
