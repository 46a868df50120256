/*
 * Binds the six views of one WantBuyInformationAdapter row into that holder's fields, and clears
 * them again on unbind. Each field is found by id in the row's root view, and a missing id or a
 * view of the wrong type fails construction. unbind nulls all fields and then the target, so a
 * binding can be released only once.
 */
package com.ellaren.zlmc.tabfragment.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.zlmc.R;

public class WantBuyInformationAdapter$ViewHolder_ViewBinding<T extends WantBuyInformationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WantBuyInformationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field name in the string appears in the error raised when the id is missing under
    // source.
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
    // Reached on a repeated unbind call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vview = null;
    target.mtvWoodName = null;
    target.mtvWoodTime = null;
    target.mtvWoodMnumber = null;
    target.mtvWoodMspecifications = null;
    target.mtvwoodPrice = null;

    // Clearing the reference makes any later unbind call fail at the check above.
    this.target = null;
  }
}
