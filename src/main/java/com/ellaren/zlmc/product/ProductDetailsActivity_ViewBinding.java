/*
 * Binds the product-details screen to its layout. The constructor looks up each required id under
 * source, stores the view in the matching field of target, and attaches debounced click listeners
 * that send clicks on five views to target.Onclick. It must run on the UI thread once the layout
 * exists. A missing id, or a view of the wrong class, makes the lookup throw with the quoted field
 * text in its message. unbind reverses the work: it nulls target's fields and removes each
 * listener, so the views stop holding the listener and, through it, the activity.
 */
package com.ellaren.zlmc.product;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.banner.MyBannerView;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;
import com.ellaren.zlmc.product.scrollview.IdeaScrollView;
import com.ellaren.zlmc.product.scrollview.IdeaViewPager;

public class ProductDetailsActivity_ViewBinding<T extends ProductDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five clickable views are kept here only so unbind can remove their listeners. park_back,
   * btn_reset_login_pwd and chat_ll have no field on target, so these are their only references.
   */
  private View viewIvTabImage;
  private View viewIvProductShare;
  private View viewParkBack;
  private View viewBtnResetLoginPwd;
  private View viewChatLl;
  /**
   * Runs on the UI thread, and source must already contain every id listed below.
   */
  @UiThread
  public ProductDetailsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // One local is reused for each view that needs a listener, since the stored field and the
    // listener must use the same instance.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBannerView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", IdeaScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", IdeaViewPager.class);
    // The view is looked up untyped first because it gets both a typed field and a click listener;
    // castView then checks its class.
    view = Utils.findRequiredView(source, R.id.iv_tab_image, "field 'iv_tab_image' and method 'Onclick'");
    target.iv_tab_image = Utils.castView(view, R.id.iv_tab_image, "field 'iv_tab_image'", ImageView.class);
    viewIvTabImage = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.rl_product_details_title = Utils.findRequiredViewAsType(source, R.id.rl_product_details_title, "field 'rl_product_details_title'", RelativeLayout.class);
    target.tv_product_productName = Utils.findRequiredViewAsType(source, R.id.tv_product_productName, "field 'tv_product_productName'", TextView.class);
    target.tv_product_productPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_productPrice, "field 'tv_product_productPrice'", TextView.class);
    target.tv_privacy_productStyle = Utils.findRequiredViewAsType(source, R.id.tv_privacy_productStyle, "field 'tv_privacy_productStyle'", TextView.class);
    target.wv_privacy_productDesc = Utils.findRequiredViewAsType(source, R.id.wv_privacy_productDesc, "field 'wv_privacy_productDesc'", WebView.class);
    target.tv_product_next_productName = Utils.findRequiredViewAsType(source, R.id.tv_product_next_productName, "field 'tv_product_next_productName'", TextView.class);
    target.tv_privacy_next_productStyle = Utils.findRequiredViewAsType(source, R.id.tv_privacy_next_productStyle, "field 'tv_privacy_next_productStyle'", TextView.class);
    target.tv_product_next_productUnitName = Utils.findRequiredViewAsType(source, R.id.tv_product_next_productUnitName, "field 'tv_product_next_productUnitName'", TextView.class);
    target.tv_product_next_productSite = Utils.findRequiredViewAsType(source, R.id.tv_product_next_productSite, "field 'tv_product_next_productSite'", TextView.class);
    target.cb_register_btn = Utils.findRequiredViewAsType(source, R.id.cb_register_btn, "field 'cb_register_btn'", CheckBox.class);
    target.banner_size = Utils.findRequiredViewAsType(source, R.id.banner_size, "field 'banner_size'", TextView.class);
    target.banner_total = Utils.findRequiredViewAsType(source, R.id.banner_total, "field 'banner_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_share, "field 'iv_product_share' and method 'Onclick'");
    // This view is cast to TextView despite its image-style id, so the layout's iv_product_share
    // must be a TextView or a subclass, or castView throws.
    target.iv_product_share = Utils.castView(view, R.id.iv_product_share, "field 'iv_product_share'", TextView.class);
    viewIvProductShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // These three ids have only a click handler and no field, so the view is never stored on
    // target.
    view = Utils.findRequiredView(source, R.id.park_back, "method 'Onclick'");
    viewParkBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_login_pwd, "method 'Onclick'");
    viewBtnResetLoginPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_ll, "method 'Onclick'");
    viewChatLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Call this only once. The saved view fields are nulled at the end, so a second call would throw
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // target is captured before super.unbind(), so the clears below still have it whatever the
    // base class does with its own reference.
    T target = this.target;
    super.unbind();

    target.banner = null;
    target.ll_tab = null;
    target.radioGroup = null;
    target.ideaScrollView = null;
    target.viewPager = null;
    target.iv_tab_image = null;
    target.rl_product_details_title = null;
    target.tv_product_productName = null;
    target.tv_product_productPrice = null;
    target.tv_privacy_productStyle = null;
    target.wv_privacy_productDesc = null;
    target.tv_product_next_productName = null;
    target.tv_privacy_next_productStyle = null;
    target.tv_product_next_productUnitName = null;
    target.tv_product_next_productSite = null;
    target.cb_register_btn = null;
    target.banner_size = null;
    target.banner_total = null;
    target.iv_product_share = null;

    // Listeners are removed after the target fields are cleared, using the views saved in the
    // constructor.
    viewIvTabImage.setOnClickListener(null);
    viewIvTabImage = null;
    viewIvProductShare.setOnClickListener(null);
    viewIvProductShare = null;
    viewParkBack.setOnClickListener(null);
    viewParkBack = null;
    viewBtnResetLoginPwd.setOnClickListener(null);
    viewBtnResetLoginPwd = null;
    viewChatLl.setOnClickListener(null);
    viewChatLl = null;
  }
}
