/*
 * Callback pair for taps and long presses on a list item, given the tapped view and its position.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import android.view.View;

public interface OnItemClickLitener {
  void onItemClick(View view, int position);

  void onItemLongClick(View view, int position);
}
