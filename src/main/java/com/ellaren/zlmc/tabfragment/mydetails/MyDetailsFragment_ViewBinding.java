/*
 * Connects the my-details fragment's layout to its fields and click handling. The constructor
 * first lets the base binding run, then looks up views by id inside the inflated source view. It
 * assigns thirteen of them to fields on the target fragment and gives eleven views debounced click
 * listeners that all forward to the fragment's single Onclick method. Those eleven clickable views
 * are also kept in this binding's own fields, so that unbind can detach their listeners and null
 * the fragment's fields again.
 */
package com.ellaren.zlmc.tabfragment.mydetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseFragment_ViewBinding;

public class MyDetailsFragment_ViewBinding<T extends MyDetailsFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Holds the clickable views only so unbind can clear their listeners; five of them are also
   * stored on the fragment, and the other six exist only here.
   */
  private View rlSwitchView;
  private View begbuyView;
  private View aboutusView;
  private View rlSetinformationView;
  private View problemView;
  private View collectionView;
  private View mineCrmView;
  private View mineCustomTelView;
  private View enterpriseCertificationView;
  private View paymentAuthenticationView;
  private View memberManagementView;

  /**
   * Must be called on the UI thread, with source being the fragment's inflated root. Every lookup
   * is a required one, so a layout lacking any of these ids makes Butter Knife throw, and the
   * quoted description names the field or method in its message.
   */
  @UiThread
  public MyDetailsFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // Display-only views are found and cast in one step, with no listener attached.
    target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.minePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_phone_tv, "field 'minePhoneTv'", TextView.class);
    // Reused for each clickable view: it is found once, cast for the fragment field when there is
    // one, remembered for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_switch, "field 'rlSwitch' and method 'Onclick'");
    target.rlSwitch = Utils.castView(view, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
    rlSwitchView = view;
    // A DebouncingOnClickListener ignores a further click until the current one's dispatch is
    // over. Because every bound view shares the same debouncer state, rapid taps on two different
    // items yield only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same Onclick, so the fragment must tell the views apart by the
        // id of the view passed in.
        target.Onclick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.begbuy_tv, "field 'begbuyTv' and method 'Onclick'");
    target.begbuyTv = Utils.castView(view, R.id.begbuy_tv, "field 'begbuyTv'", TextView.class);
    begbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // These three views are bound for display only; unlike the nearby rows, they get no click
    // handling here.
    target.mineMemberRl = Utils.findRequiredViewAsType(source, R.id.mine_member_rl, "field 'mineMemberRl'", RelativeLayout.class);
    target.mineMemberIv = Utils.findRequiredViewAsType(source, R.id.mine_member_iv, "field 'mineMemberIv'", ImageView.class);
    target.mineCertificateRl = Utils.findRequiredViewAsType(source, R.id.mine_certificate_rl, "field 'mineCertificateRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.aboutus_rl, "field 'aboutusRl' and method 'Onclick'");
    target.aboutusRl = Utils.castView(view, R.id.aboutus_rl, "field 'aboutusRl'", RelativeLayout.class);
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setinformation, "field 'rlSetinformation' and method 'Onclick'");
    target.rlSetinformation = Utils.castView(view, R.id.rl_setinformation, "field 'rlSetinformation'", RelativeLayout.class);
    rlSetinformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.problem_rl, "field 'problem_rl' and method 'Onclick'");
    target.problem_rl = Utils.castView(view, R.id.problem_rl, "field 'problem_rl'", RelativeLayout.class);
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The phone-number text is bound as a field, but taps are handled by its enclosing row,
    // mine_custom_tel_rl, which is bound further down.
    target.mine_custom_tel_tv = Utils.findRequiredViewAsType(source, R.id.mine_custom_tel_tv, "field 'mine_custom_tel_tv'", TextView.class);
    // From here on, views are bound only for their click: no fragment field receives them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.collection_tv, "method 'Onclick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_crm_tv, "method 'Onclick'");
    mineCrmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_custom_tel_rl, "method 'Onclick'");
    mineCustomTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_certification_tv, "method 'Onclick'");
    enterpriseCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_authentication_tv, "method 'Onclick'");
    paymentAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_management_rv, "method 'Onclick'");
    memberManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: first the fragment's view fields, then the listeners on the remembered
   * clickable views, so that neither the fragment nor the views keep references to each other.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the nulling below does not
    // rely on the inherited field afterwards.
    T target = this.target;
    super.unbind();

    target.mineHeadImg = null;
    target.mineNameTv = null;
    target.minePhoneTv = null;
    target.rlSwitch = null;
    target.tvSwitch = null;
    target.begbuyTv = null;
    target.mineMemberRl = null;
    target.mineMemberIv = null;
    target.mineCertificateRl = null;
    target.aboutusRl = null;
    target.rlSetinformation = null;
    target.problem_rl = null;
    target.mine_custom_tel_tv = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the fragment; clearing the field drops this binding's own reference to the view.
    rlSwitchView.setOnClickListener(null);
    rlSwitchView = null;
    begbuyView.setOnClickListener(null);
    begbuyView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    rlSetinformationView.setOnClickListener(null);
    rlSetinformationView = null;
    problemView.setOnClickListener(null);
    problemView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    mineCrmView.setOnClickListener(null);
    mineCrmView = null;
    mineCustomTelView.setOnClickListener(null);
    mineCustomTelView = null;
    enterpriseCertificationView.setOnClickListener(null);
    enterpriseCertificationView = null;
    paymentAuthenticationView.setOnClickListener(null);
    paymentAuthenticationView = null;
    memberManagementView.setOnClickListener(null);
    memberManagementView = null;
  }
}
