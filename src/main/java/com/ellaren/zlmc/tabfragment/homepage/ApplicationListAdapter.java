/*
 * Supplies the home page's four fixed entrance tiles to a RecyclerView. The base adapter gets the
 * layout from setContentView and has onCompatCreateViewHolder wrap the inflated view in a
 * ViewHolder that Butter Knife fills. It then calls showViewHolder, which sets the icon and title
 * from the position alone; the list's elements are not read here.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;
import com.ellaren.zlmc.view.swipe.BaseViewHolder;

import java.util.List;

public class ApplicationListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Kept for ContextCompat.getDrawable when loading the tile icons.
     */
    private Context context;

    public ApplicationListAdapter(Context context, List list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    protected int setContentView(int viewType) {
        // viewType is ignored, so every row uses the same item layout.
        return R.layout.layout_application_item;
    }


    /**
     * Positions 0 to 3 each get a fixed icon and title. Any later position hides its whole item
     * instead; a recycled holder is shown again first.
     */
    @Override
    protected void showViewHolder(final BaseViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.item_function_entrance_linearlayout.setVisibility(View.VISIBLE);
        // For example, position 1 gets ic_supply_yellow and its title, while position 4 of a
        // five-element list falls to the else branch and is hidden.
        if (position == 0) {
            viewHolder.interent_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_shoppingmall_blue));
            viewHolder.interent_text.setText("商城");
        } else if (position == 1) {
            viewHolder.interent_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_supply_yellow));
            viewHolder.interent_text.setText("供求信息");
        } else if (position == 2) {
            viewHolder.interent_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_park_blue));
            viewHolder.interent_text.setText("园区");
        } else if (position == 3) {
            viewHolder.interent_img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_market_information_green));
            viewHolder.interent_text.setText("市场资讯");
        } else {
            // Uses GONE rather than INVISIBLE, so the container also gives up its layout space.
            viewHolder.item_function_entrance_linearlayout.setVisibility(View.GONE);
        }

    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.interent_text)
        TextView interent_text;
        @BindView(R.id.interent_img)
        ImageView interent_img;
        @BindView(R.id.item_function_entrance_linearlayout)
        RelativeLayout item_function_entrance_linearlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so the bound fields stay set for the
            // holder's whole life.
            ButterKnife.bind(this, itemView);
        }

    }

}
