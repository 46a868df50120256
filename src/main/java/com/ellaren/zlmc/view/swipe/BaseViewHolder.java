package com.ellaren.zlmc.view.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder type of BaseRecyclerViewAdapter. Subclasses bind their own views from itemView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
