/*
 * Looks up the three required views of CollectionActivity by id in the source view and assigns
 * them to its fields, then sets those fields back to null in unbind after the base binding has
 * been released.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ellaren.common.commonlib.view.pullrefreshandloadview.PullToRefreshLayout;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.base.BaseActivity_ViewBinding;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CollectionActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails with an exception if the layout lacks the id or the view has
    // another type, so the activity's fields are never left unset after this constructor.
    target.collectionRv = Utils.findRequiredViewAsType(source, R.id.collection_rv, "field 'collectionRv'", RichRecyclerView.class);
    target.pulllayout = Utils.findRequiredViewAsType(source, R.id.pulllayout, "field 'pulllayout'", PullToRefreshLayout.class);
    target.noDataAvailableTv = Utils.findRequiredViewAsType(source, R.id.no_data_available_tv, "field 'noDataAvailableTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the lines below do not rely on
    // this.target after the base unbind has run.
    T target = this.target;
    super.unbind();

    target.collectionRv = null;
    target.pulllayout = null;
    target.noDataAvailableTv = null;
  }
}
