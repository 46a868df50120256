/*
 * Holds the views of one staggered-grid list item. Each view is looked up once by id in the
 * constructor, so binding code can set the title, image, time and click text without repeated
 * lookups.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellaren.zlmc.R;

public class StaggeredGridHolder extends RecyclerView.ViewHolder {
  /**
   * Each lookup assumes the item layout contains that id. If an id is missing, findViewById
   * returns null and leaves that field null.
   */
  public StaggeredGridHolder(View itemView) {
    super(itemView);
    sg_customimg_rel = itemView.findViewById(R.id.sg_custom_img_rel);
    sg_linearlayout = itemView.findViewById(R.id.sg_linearlayout);
    tv_title = itemView.findViewById(R.id.tv_title);
    iv_mood = itemView.findViewById(R.id.iv_mood);
    tv_time = itemView.findViewById(R.id.tv_time);
    tv_click = itemView.findViewById(R.id.tv_click);
  }

  TextView tv_title;
  ImageView iv_mood;
  TextView tv_time;
  TextView tv_click;


  RelativeLayout sg_customimg_rel;
  LinearLayout sg_linearlayout;
}
