/*
 * Renders supply listings as rows of a recycler list, using the same row layout as
 * WantBuyInformationAdapter but with its own colours. The nested ViewHolder binds the row's views
 * in its constructor. showViewHolder then fills in the breed name, a delivery-deadline label,
 * quantity, specification and price from the InformationResult at that position. The price label
 * finds the row's goods unit in unitList by matching paramValue and shows that entry's paramName.
 */
package com.ellaren.zlmc.tabfragment.information;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.common.commonlib.utils.DateFormattingUtils;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.tabfragment.homepage.bean.InformationResult;
import com.ellaren.zlmc.view.swipe.BaseRecyclerViewAdapter;
import com.ellaren.zlmc.view.swipe.BaseViewHolder;

import java.util.List;

/**
 * 供应资讯
 */

public class SupplyInformationAdapter extends BaseRecyclerViewAdapter<InformationResult> {

    /**
     * Used only to load the drawables for the row and the date label.
     */
    private Context context;
    /**
     * May be null. Each entry maps a unit code in paramValue to a display name in paramName.
     */
    private List<DemandListData> unitList;

    /**
     * mData holds the rows passed to the base adapter. unitList is the separate unit list used only
     * for price labels.
     */
    public SupplyInformationAdapter(Context context, List mData, List<DemandListData> unitList) {
        super(context, mData);
        this.context = context;
        this.unitList = unitList;
    }

    @Override
    protected void showViewHolder(BaseViewHolder baseViewHolder, int position) {
        ViewHolder holder = (ViewHolder) baseViewHolder;
        holder.vview.setBackground(context.getResources().getDrawable(R.drawable.whole_information_item_green));
        holder.mtvWoodName.setText(getItemData(position).getBreedName());
        holder.mtvWoodTime.setBackground(context.getResources().getDrawable(R.color.color_F4FFEE));
        holder.mtvWoodTime.setTextColor(Color.parseColor("#40C07C"));
        // validDate must be a decimal string of milliseconds, or parseLong throws. Only the first
        // ten characters of the formatted value are kept, placed between the delivery-period
        // prefix and the deadline suffix.
        holder.mtvWoodTime.setText("货期"+DateFormattingUtils.milliseconds2String(Long.parseLong(getItemData(position).getValidDate())).substring(0,10)+"截止");
        holder.mtvWoodMnumber.setText(getItemData(position).getGoodsNum());
        holder.mtvWoodMspecifications.setText(getItemData(position).getProductStyle());
        // A null price shows the negotiable-price label and skips the unit lookup entirely.
        if (getItemData(position).getGoodsPrice() == null) {
            holder.mtvwoodPrice.setText("面议");
        } else {
            // Clears the label first, because a reused holder may still show a price from an
            // earlier row.
            holder.mtvwoodPrice.setText("");
            if (unitList != null) {
                for (int i = 0; i < unitList.size(); i++) {
                    // Every matching entry rewrites the text, so the last match wins. With no
                    // match, or with null unitList, the price text stays empty.
                    if (unitList.get(i).getParamValue().equals(getItemData(position).getGoodsUnit())) {
                        // Example: price "120" with goodsUnit "2" and an entry {paramValue "2",
                        // paramName "ton"} gives "¥120/ton".
                        holder.mtvwoodPrice.setText("¥"+getItemData(position).getGoodsPrice() + "/" + unitList.get(i).getParamName());
                    }
                }
            }
        }
        // The text colour is set on every path, including the negotiable and empty cases.
        holder.mtvwoodPrice.setTextColor(Color.parseColor("#40C07C"));
    }

    @Override
    public BaseViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Returns the holder whose constructor binds the row's views, so its fields are ready
        // before showViewHolder reads them.
        return new ViewHolder(realContentView);
    }

    @Override
    protected int setContentView(int viewType) {
        // Every view type uses this one row layout, whose ids the ViewHolder fields rely on.
        return R.layout.layout_whole_information_item;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view)
        View vview;
        @BindView(R.id.tv_wood_name)
        TextView mtvWoodName;
        @BindView(R.id.tv_wood_time)
        TextView mtvWoodTime;
        @BindView(R.id.tv_wood_mnumber)
        TextView mtvWoodMnumber;
        @BindView(R.id.tv_wood_mspecifications)
        TextView mtvWoodMspecifications;
        @BindView(R.id.tv_wood_price)
        TextView mtvwoodPrice;

        public ViewHolder(View realContentView) {
            super(realContentView);
            // Binding must follow the super call so the fields are filled before any
            // showViewHolder call uses this holder.
            ButterKnife.bind(this, realContentView);
        }
    }
}
