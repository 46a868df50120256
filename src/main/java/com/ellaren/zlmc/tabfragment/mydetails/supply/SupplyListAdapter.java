/*
 * Feeds a swipe-menu list of supply records. Each record's name, count, style, price and delivery
 * area is bound into an item_supply row. The caller hands in the record list, the unit list used
 * to label prices and the list view. The record list is kept by reference, so setData, addData and
 * deleteData act on a list the caller may also hold. Each bind reattaches the row's click handler
 * and runs its animation, and a click is reported as the row's layout position.
 */
package com.ellaren.zlmc.tabfragment.mydetails.supply;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.common.utils.RecyclerViewAnimatorUtil;
import com.ellaren.zlmc.purchase.bean.DemandListData;
import com.ellaren.zlmc.tabfragment.mydetails.begbuy.bean.BegBuyRecords;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;
import com.libswipeview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * Shows supply records as item_supply rows. unitList holds the unit entries used to label prices.
 */
public class SupplyListAdapter extends SwipeMenuAdapter {
    private Context context;
    /**
     * Public and kept by reference. getItemCount and every bind read it directly.
     */
    public List<BegBuyRecords> data;
    private List<DemandListData> unitList;

    private RecyclerViewAnimatorUtil viewAnimatorUtil;
    private RichRecyclerView recyclerView;

    public SupplyListAdapter(Context context, List<BegBuyRecords> data, List<DemandListData> unitList, RichRecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.unitList = unitList;
        this.recyclerView = recyclerView;
        // The animator is built once for this list view and is used by every onBindViewHolder.
        viewAnimatorUtil = new RecyclerViewAnimatorUtil(recyclerView);
    }

    public List getAdapterData() {
        return this.data;
    }

    /**
     * Swaps in a new list reference and redraws every row. Later addData and deleteData calls act
     * on this new list.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list object in place, so the list given to the constructor or to
     * setData grows too.
     */
    public void addData(List list) {
        data.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Removes one entry and animates only that row out. index must be within 0 to size-1 or remove
     * throws.
     */
    public void deleteData(int index) {
        data.remove(index);
        notifyItemRemoved(index);
    }


    /**
     * Read at bind time. A listener set after rows are bound reaches them only when they are bound
     * again.
     */
    private OnRvItemClickListener onRvItemClickListener;

    public void setOnItemClickListener(OnRvItemClickListener onRvItemClickListener) {
        this.onRvItemClickListener = onRvItemClickListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_supply, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // One holder type serves every view type, because onCreateContentView always inflates
        // item_supply.
        return new DraftViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DraftViewHolder draftHolder = (DraftViewHolder) holder;
        draftHolder.begbuyNameTv.setText(data.get(position).getBreedName());
        draftHolder.begbuyCountTv.setText(data.get(position).getGoodsNum());
        draftHolder.begbuyRuleTv.setText(data.get(position).getProductStyle());
        // A null or empty price shows "面议". Otherwise the unit whose paramValue equals goodsUnit
        // names the price, e.g. price "12.5" with paramName "kg" gives "¥12.5/kg". If several
        // units match, the last one wins. If none match or unitList is null, the price text is left
        // empty.
        if (data.get(position).getGoodsPrice() != null && !"".equals(data.get(position).getGoodsPrice())){
            draftHolder.begbuyPriceTv.setText("");
            if (unitList != null) {
                for (int i = 0; i < unitList.size(); i++) {
                    if (unitList.get(i).getParamValue().equals(data.get(position).getGoodsUnit())) {
                        draftHolder.begbuyPriceTv.setText("¥"+data.get(position).getGoodsPrice() + "/" + unitList.get(i).getParamName());
                    }
                }
            }
        }else {
            draftHolder.begbuyPriceTv.setText("面议");
        }

        // The delivery area follows the 交割: label. A null area becomes the text "null" through
        // string concatenation.
        draftHolder.begbuyLocationTv.setText("交割:" + data.get(position).getReceiveArea());
        // Set again on every bind because holders are recycled between records.
        draftHolder.setOnItemClickListener(onRvItemClickListener);
        // Runs the row animation for this position each time the row is bound, including rebinding
        // after notifyDataSetChanged.
        viewAnimatorUtil.animateItmeView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class DraftViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the listener from the most recent bind. The click handler reads it when the click
         * happens.
         */
        OnRvItemClickListener mOnItemClickListener;

        public DraftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @BindView(R.id.begbuy_name_tv)
        TextView begbuyNameTv;
        @BindView(R.id.begbuy_count_tv)
        TextView begbuyCountTv;
        @BindView(R.id.begbuy_rule_tv)
        TextView begbuyRuleTv;
        @BindView(R.id.begbuy_price_tv)
        TextView begbuyPriceTv;
        @BindView(R.id.begbuy_location_tv)
        TextView begbuyLocationTv;
        @BindView(R.id.item_begbuy_rv)
        RelativeLayout itemBegbuyRv;

        /**
         * Replaces the row's click handler on each call. The reported position is the layout
         * position at click time, so it follows removals made through deleteData.
         */
        public void setOnItemClickListener(OnRvItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
            itemBegbuyRv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    /**
     * Receives the clicked row's layout position, which indexes data.
     */
    public interface OnRvItemClickListener {
        void onItemClick(int position);
    }


}
