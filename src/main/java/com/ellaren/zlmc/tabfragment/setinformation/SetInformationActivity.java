/*
 * Settings screen that loads the user's avatar and phone number through SetInformationPresent,
 * opens the set-login-password screen, and logs out after a confirmation dialog. init creates the
 * presenter, which registers itself through setPresenter; getUserInfoData is then called with the
 * tag "USERINFODATA". onDestroy cancels that same tag and detaches the view. A confirmed logout
 * clears the token and returns RESULT_OK to the caller.
 */
package com.ellaren.zlmc.tabfragment.setinformation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellaren.common.commonlib.utils.StartActivityUtil;
import com.ellaren.common.commonlib.utils.ToastUtils;
import com.ellaren.common.commonlib.utils.dialog.DialogBottomQualityView;
import com.ellaren.common.commonlib.utils.dialog.DialogConfirmCallback;
import com.ellaren.common.commonlib.utils.dialog.DialogUtil;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;
import com.ellaren.zlmc.base.BaseApplication;
import com.ellaren.zlmc.common.image.ImageLoad;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.homepage.bean.UserInfoBean;
import com.ellaren.zlmc.tabfragment.setinformation.setloginpassword.SetLoginPasswordActivity;

public class SetInformationActivity extends BaseActivity implements SeteInformationContract.View {
  @BindView(R.id.iv_logon)
  ImageView ivLogon;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  private static int REQUEST_MCODE_PERMISSION = 1;
  private static int REQUEST_CODE_PERMISSION = 1;
  public static final int REQUEST_CODE_SELECT = 100;
  private boolean takephotoflag = false;
  SeteInformationContract.Presenter presenter;
  DialogBottomQualityView dialogBottomView;


    @Override
  protected int setView() {
    return R.layout.activity_set_information;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setStatusBarLightMode(this,getResources().getColor(R.color.white),false);
    // The presenter's constructor calls setPresenter, which fills the presenter field. The next
    // line depends on that having already happened.
    new SetInformationPresent(this);
    // This tag must match the one cancelled in onDestroy.
    presenter.getUserInfoData("USERINFODATA");
  }

  @Override
  protected boolean isShowTitle() {
    return true;
  }

  @Override
  protected int setTitleName() {
    return R.string.mine_setting;
  }


  @OnClick({R.id.iv_logon, R.id.tv_set_login_id,R.id.btn_edit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_logon:
        break;
      case R.id.tv_set_login_id:
        StartActivityUtil.startActivityFromRight(this, SetLoginPasswordActivity.class);
        break;
      case R.id.btn_edit:
         showConfirmDialog();
        break;
    }
  }

  //确认点击事件
  private void showConfirmDialog() {
    DialogUtil.getInstance().showCommonDialog(getFragmentManager(),false, new DialogConfirmCallback() {
      @Override
      public void leftCallback() {
        DialogUtil.getInstance().cancelCommonDialog();
      }
      @Override
      public void rightCallback() {
        // The token is cleared first. RESULT_OK is then set with an empty Intent before finish, so
        // the starting activity receives it in its result callback.
        BaseApplication.getBaseApplication().clearToken();
        SetInformationActivity.this.setResult(RESULT_OK, new Intent());
        SetInformationActivity.this. finish();
        DialogUtil.getInstance().cancelCommonDialog();
      }

    }, R.string.cancel, R.string.confirm, R.string.alert_notice, R.string.description_sure_exit);
  }


  /**
   * Builds a bottom dialog from its layout. The buttons are wired inside the inflate callback
   * because their views exist only once the dialog inflates them. The cancel button dismisses the
   * dialog.
   */
  public void showDialog() {
    dialogBottomView = DialogBottomQualityView.newInstance(R.layout.layout_set_information_dialog);
    dialogBottomView.setInflteCallBack(new DialogBottomQualityView.InflateViewCallBack() {
      @Override
      public void inflate(View view) {

        TextView shot_tv = view.findViewById(R.id.shot_tv);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView album_tv = view.findViewById(R.id.album_tv);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialogBottomView.dismiss();
          }
        });
        shot_tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
          }
        });
        album_tv.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
          }
        });

      }
    });
    dialogBottomView.show(getFragmentManager(), "");
  }


  @Override
  public void getUserInfoDataSuccess(UserInfoBean userInfoBean) {
    // Both the bean and its data are null-checked. An image path is prefixed with the base URI and
    // loaded as a circle.
    if (userInfoBean!=null&&userInfoBean.getData()!=null){
      if (userInfoBean.getData().getImage()!=null){
        ImageLoad.getInstance().setImageType(ImageLoad.ImageType.CIRCLE)
            .loadImage(HttpUtils.getBaseUri()+userInfoBean.getData().getImage(),ivLogon);
      }
      // mask digits 4-7 of the phone number
      if (!TextUtils.isEmpty(userInfoBean.getData().getCellPhone())&&userInfoBean.getData().getCellPhone().length()>6){
        // Only numbers longer than 6 characters are masked, so indexes 3 to 6 always exist. For
        // example, 12345678901 becomes 123****8901 and 1234567 becomes 123****. Shorter or empty
        // numbers leave tvNumber unchanged.
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<userInfoBean.getData().getCellPhone().length();i++){
          char digit = userInfoBean.getData().getCellPhone().charAt(i);
          if( i>=3 && i<= 6){
            sb.append('*');
          }else{
            sb.append(digit);
          }
        }
        tvNumber.setText(sb.toString());
      }
    }
  }


  @Override
  public void getUserInfoDataFailed(String ret, String msg) {
      // Shows the server message as a toast; ret is not used.
      ToastUtils.showToast(this,msg);
  }

  @Override
  public void netError() {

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
  public void setPresenter(SeteInformationContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels the request tagged in init, then removes the view from the presenter.
    presenter.cancelRequest("USERINFODATA");
    presenter.cancelView();
  }
}
