/*
 * A developer screen whose buttons open other activities, show the base class's loading and
 * confirm dialogs, and send a test request through TestPresenter. It is the view half of
 * TestContract. Each onResume builds a new TestPresenter, whose constructor hands itself back
 * through setPresenter. onDestroy cancels requests tagged with this activity and detaches the
 * presenter from the view. Button clicks reach Onclick through the generated binding, and the
 * presenter reports back through netError and hideLoadingDialog.
 */
package com.ellaren.zlmc.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.dialog.DialogConfirmCallback;
import com.ellaren.common.commonlib.utils.dialog.DialogFragmentCustom;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.login.LoginActivity;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.purchase.buyerpurchase.BuyerPurchaseActivity;
import com.ellaren.zlmc.purchase.releasesupply.ReleaseSupplyActivity;

public class TestActivity extends BaseActivity implements TestContract.View {

    @BindView(R.id.tabbar)
    Button tabbar;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.showloading)
    Button showloading;
    @BindView(R.id.showconfirmdialog)
    Button showconfirmdialog;
    @BindView(R.id.showcustomdialog)
    Button showcustomdialog;
    @BindView(R.id.showpost)
    Button showpost;

    /**
     * Set only via setPresenter, so it is null until onResume has run at least once; the showpost
     * click and onDestroy both read it.
     */
    TestContract.Presenter presenter;

    /**
     * 是否显示标题（顶部工具条）(false 代表不显示)
     */
    @Override
    protected boolean isShowTitle() {
        return true;
    }

    /**
     * 标题内容
     *
     * @return 如果不为0,则显示TEXT
     */
    @Override
    protected int setTitleName() {
        return R.string.app_name;
    }

    /**
     * 初始化View
     */
    @Override
    protected int setView() {
        return R.layout.activity_test;
    }

    /**
     * ui初始化(给数据)
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The title bar is shown, as isShowTitle returns true, but its back control mBack,
        // inherited from the base class, is hidden.
        mBack.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh presenter replaces the previous one on every resume; the constructor's
        // setPresenter call is what stores it in the presenter field.
        new TestPresenter(this);
    }

    /**
     * The ids here must match the listeners wired in TestActivity_ViewBinding; buyerpurchase and
     * releasesupply have no fields and exist only as click targets.
     */
    @OnClick({R.id.buyerpurchase, R.id.login, R.id.releasesupply, R.id.tabbar, R.id.showloading, R.id.showconfirmdialog, R.id.showcustomdialog, R.id.showpost})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tabbar:
                StartActivityUtil.startActivityFromRight(TestActivity.this, MainActivity.class);
                break;
            case R.id.buyerpurchase:
                StartActivityUtil.startActivityFromRight(TestActivity.this, BuyerPurchaseActivity.class);
                break;
            case R.id.releasesupply:
                StartActivityUtil.startActivityFromRight(TestActivity.this, ReleaseSupplyActivity.class);
                break;
            case R.id.login:
                StartActivityUtil.startActivityFromRight(TestActivity.this, LoginActivity.class);
                break;
            case R.id.showloading:
                showLoadingDialog(true);
                break;
            case R.id.showconfirmdialog:
                // Both button callbacks only close the dialog.
                showConfirmDialog(true, new DialogConfirmCallback() {
                            @Override
                            public void leftCallback() {
                                cancelConfirmDialog();
                            }

                            @Override
                            public void rightCallback() {
                                cancelConfirmDialog();
                            }
                        }, R.string.cancel, R.string.call, R.string.home_productdetails_tel,
                        0);
                break;
            case R.id.showcustomdialog:
                // The inflate callback receives the dialog's content view, binds it through
                // ViewHolder, fills the title and message, and wires dialog_common_right to call
                // cancelConfirmDialog.
                showCustomConfirmDialog(true, R.layout.dialog_company_wellcome, new DialogFragmentCustom.InflateViewCallBack() {
                    @Override
                    public void inflate(View view) {
                        ViewHolder holder = new ViewHolder(view);
                        holder.dialogCommonTitle.setText("测试文本");
                        holder.dialogCommonMessage.setText("测试文本");
                        holder.dialogCommonRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cancelConfirmDialog();
                            }
                        });
                    }
                });
                break;
            case R.id.showpost:
                // The activity is the request tag, matching cancelRequest(this) in onDestroy so a
                // pending call can be cancelled.
                presenter.test(TestActivity.this, "");
                break;
        }
    }

    /**
     * Holds the views of the custom dialog layout; ButterKnife.bind fills its fields through
     * TestActivity$ViewHolder_ViewBinding, and the returned Unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_common_title)
        TextView dialogCommonTitle;
        @BindView(R.id.dialog_common_message)
        TextView dialogCommonMessage;
        @BindView(R.id.dialog_common_right)
        TextView dialogCommonRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void netError() {
        // The error view's retry callback only hides the view again; no request is repeated.
        showDefNetErrorView(new INetErrorCallback() {
            @Override
            public void netErrorCallback() {
                hideErrorView();
            }
        });
    }

    /**
     * No-argument form required by TestContract.View, delegating to the base class's
     * showLoadingDialog(true).
     */
    @Override
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    @Override
    public void hideLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled by this activity's tag first, then the presenter's view reference
        // is cleared.
        presenter.cancelRequest(this);
        presenter.cancelView();
    }

    @Override
    public void setPresenter(TestContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void testSuccess() {

    }

    @Override
    public void testFailed(String detailMessage) {

    }
}
