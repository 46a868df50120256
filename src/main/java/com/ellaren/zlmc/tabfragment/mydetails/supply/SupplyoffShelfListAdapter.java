/*
 * Lists off-shelf supply records in the same item_supply row layout as SupplyListAdapter. Each
 * bind writes the breed name, count, style, price label and delivery area into the row. The
 * adapter keeps the caller's record list by reference, so replacing, appending and deleting all
 * work on that list. Each bind also reattaches the click handler and plays the row animation, and
 * clicks report the row's layout position.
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
 * Shows off-shelf supply records using the same item_supply row as SupplyListAdapter. unitList
 * supplies the unit names for prices.
 */
public class SupplyoffShelfListAdapter extends SwipeMenuAdapter {
    private Context context;
    /**
     * Public, held by reference and read directly by binds and getItemCount.
     */
    public List<BegBuyRecords> data;
    private List<DemandListData> unitList;
    private RecyclerViewAnimatorUtil viewAnimatorUtil;
    private RichRecyclerView recyclerView;

    public SupplyoffShelfListAdapter(Context context, List<BegBuyRecords> data, List<DemandListData> unitList, RichRecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.unitList = unitList;
        this.recyclerView = recyclerView;
        // One animator for this list view, reused by every bind.
        viewAnimatorUtil = new RecyclerViewAnimatorUtil(recyclerView);
    }

    public List getAdapterData() {
        return this.data;
    }

    /**
     * Replaces the list reference and redraws all rows. Later appends and deletions then act on
     * this list.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Mutates the current list in place, so the caller's original list object also gains the new
     * entries.
     */
    public void addData(List list) {
        data.addAll(list);
        notifyDataSetChanged();
    }


    public void deleteData(int index) {
        // Removes the entry and animates just that row out. An index outside 0 to size-1 makes
        // remove throw.
        data.remove(index);
        notifyItemRemoved(index);
    }


    /**
     * Used at bind time, so rows already bound keep their old listener until they are bound again.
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
        // Every view type gets the same holder, because onCreateContentView always inflates
        // item_supply.
        return new DraftViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DraftViewHolder draftHolder = (DraftViewHolder) holder;
        draftHolder.begbuyNameTv.setText(data.get(position).getBreedName());
        draftHolder.begbuyCountTv.setText(data.get(position).getGoodsNum());
        draftHolder.begbuyRuleTv.setText(data.get(position).getProductStyle());
        // An empty or null price shows "面议". Otherwise the label takes paramName from the unit
        // whose paramValue equals goodsUnit, e.g. "8" and "件" give "¥8/件". With several matches
        // the last one is used. With no match or null unitList, the price text is left empty.
        if (data.get(position).getGoodsPrice() != null && !"".equals(data.get(position).getGoodsPrice())){
            draftHolder.begbuyPriceTv.setText("");
            if (unitList != null) {
                for (int i = 0; i < unitList.size(); i++) {
                    if (unitList.get(i).getParamValue().equals(data.get(position).getGoodsUnit()) ){
                        draftHolder.begbuyPriceTv.setText("¥"+data.get(position).getGoodsPrice() + "/" + unitList.get(i).getParamName());
                    }
                }
            }
        }else {
            draftHolder.begbuyPriceTv.setText("面议");
        }
        // A null receive area prints as "null" after the 交割: label, by string concatenation.
        draftHolder.begbuyLocationTv.setText("交割:" + data.get(position).getReceiveArea());
        // Reassigned on each bind because recycled holders move between records.
        draftHolder.setOnItemClickListener(onRvItemClickListener);
        // Plays the row animation for this position on every bind, including full redraws from
        // setData and addData.
        viewAnimatorUtil.animateItmeView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class DraftViewHolder extends RecyclerView.ViewHolder {
        /**
         * Listener from the latest bind, read when a click arrives.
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
         * Installs a fresh click handler on each call. It reports getLayoutPosition at click time,
         * so positions stay in step after deleteData removes earlier rows.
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
     * Gets the clicked row's layout position, an index into data.
     */
    public interface OnRvItemClickListener {
        void onItemClick(int position);
    }
}
