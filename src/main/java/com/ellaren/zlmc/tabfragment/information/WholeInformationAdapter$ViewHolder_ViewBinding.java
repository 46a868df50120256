/*
 * Looks up the six views of a whole-information list row by resource id and stores them in the
 * matching fields of the adapter's ViewHolder. unbind later sets those fields back to null, so the
 * holder reaches the row views only while a binding is live.
 */
package com.ellaren.zlmc.tabfragment.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class WholeInformationAdapter$ViewHolder_ViewBinding<T extends WholeInformationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the field, if source has no view with that id; the typed lookups
   * also throw if the view found is of another class.
   */
  @UiThread
  public WholeInformationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.vview = Utils.findRequiredView(source, R.id.view, "field 'vview'");
    target.mtvWoodName = Utils.findRequiredViewAsType(source, R.id.tv_wood_name, "field 'mtvWoodName'", TextView.class);
    target.mtvWoodTime = Utils.findRequiredViewAsType(source, R.id.tv_wood_time, "field 'mtvWoodTime'", TextView.class);
    target.mtvWoodMnumber = Utils.findRequiredViewAsType(source, R.id.tv_wood_mnumber, "field 'mtvWoodMnumber'", TextView.class);
    target.mtvWoodMspecifications = Utils.findRequiredViewAsType(source, R.id.tv_wood_mspecifications, "field 'mtvWoodMspecifications'", TextView.class);
    target.mtvwoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_wood_price, "field 'mtvwoodPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so a second unbind throws here; each binding must be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vview = null;
    target.mtvWoodName = null;
    target.mtvWoodTime = null;
    target.mtvWoodMnumber = null;
    target.mtvWoodMspecifications = null;
    target.mtvwoodPrice = null;

    this.target = null;
  }
}
