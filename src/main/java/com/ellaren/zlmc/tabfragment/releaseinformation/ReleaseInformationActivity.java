/*
 * Shows the release-information layout with a white light-mode status bar and no title bar. It
 * defines no other behavior.
 */
package com.ellaren.zlmc.tabfragment.releaseinformation;

import android.os.Bundle;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity;

public class ReleaseInformationActivity extends BaseActivity{
  @Override
  protected int setView() {
    return R.layout.activity_release_information;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setStatusBarLightMode(this,getResources().getColor(R.color.white),false);
  }

  @Override
  protected boolean isShowTitle() {
    return false;
  }

  @Override
  protected int setTitleName() {
    return 0;
  }
}
