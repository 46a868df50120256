/*
 * Generated view binding that looks up park_back in the source view, failing if it is absent or
 * not an ImageView, and clears it again on unbind.
 */
package com.ellaren.zlmc.park;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;

public class ParkActivity_ViewBinding<T extends ParkActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ParkActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.park_back = Utils.findRequiredViewAsType(source, R.id.park_back, "field 'park_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Set to null after the base unbind so the activity no longer holds the view.
    target.park_back = null;
  }
}
