/*
 * Binds WoodRecommendionResult items to rows on top of BaseRecyclerViewAdapter. setContentView
 * supplies the row layout id, onCompatCreateViewHolder wraps the view it is handed, and
 * showViewHolder fills in the image, name and price for each position. The picture is loaded with
 * Glide from the base URI joined with the item's file path.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.homepage.bean.WoodRecommendionResult;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;
import com.ellaren.zlmc.view.swipe.BaseViewHolder;

import java.util.List;

/**
 * Product rows (home page latest wood, timber mall pages, product recommendations): image,
 * name and "¥price/unit", or 面议 when there is no price. The unit is shown by its name.
 */
public class WoodRecommendtionAdapter extends BaseRecyclerViewAdapter<WoodRecommendionResult> {

    /**
     * May be null; showViewHolder then gives Glide the row view's own context instead.
     */
    private final Context context;

    public WoodRecommendtionAdapter(Context context, List<WoodRecommendionResult> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    protected int setContentView(int viewType) {
        return R.layout.item_wood_recommendation;
    }

    @Override
    protected void showViewHolder(BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WoodRecommendionResult item = getItemData(position);
        // A null item skips binding, so a recycled row keeps the picture and text of its previous
        // item.
        if (item == null) {
            return;
        }
        // centerCrop scales the picture to fill the ImageView and cuts off the overflow, so
        // pictures of any shape fill the same frame.
        Glide.with(context != null ? context : viewHolder.itemView.getContext())
                .load(HttpUtils.getBaseUri() + item.getFilePath())
                .centerCrop()
                .into(viewHolder.image);
        viewHolder.name.setText(item.getProductName());
        // TextUtils.isEmpty treats null and "" alike, so both show the negotiable label.
        if (TextUtils.isEmpty(item.getProductPrice())) {
            viewHolder.price.setText("面议");
        } else {
            // Example: price "1200" with unit name "立方米" shows ¥1200/立方米.
            viewHolder.price.setText("¥" + item.getProductPrice() + "/" + item.getProductUnitName());
        }
    }

    static class ViewHolder extends BaseViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_wood_image);
            name = itemView.findViewById(R.id.item_wood_name);
            price = itemView.findViewById(R.id.item_wood_price);
        }
    }
}
