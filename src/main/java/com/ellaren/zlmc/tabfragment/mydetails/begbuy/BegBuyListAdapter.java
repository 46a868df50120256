/*
 * Fills a swipe-menu RecyclerView with buy-request rows from one backing list. onCreateContentView
 * inflates item_begbuy and onCompatCreateViewHolder wraps it in a DraftViewHolder.
 * onBindViewHolder fills the name, count, style, price and delivery area, attaches the click
 * listener and runs the item animation. setData swaps the list, addData appends a page and
 * deleteData removes one row, and each notifies the RecyclerView so its positions stay in step
 * with data. A click reports the holder's current layout position to the OnRvItemClickListener.
 */
package com.ellaren.zlmc.tabfragment.mydetails.begbuy;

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
 * Swipe-menu list of buy requests. Each price is shown with a unit name looked up from unitList.
 */
public class BegBuyListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
    /**
     * This is the backing list for every position; getAdapterData returns this same list, setData
     * replaces it and addData appends to it.
     */
    public List<BegBuyRecords> data;
    private OnRvItemClickListener onRvItemClickListener;
    /**
     * Built on the recycler view in the constructor and called once per bind with the row's
     * position.
     */
    private RecyclerViewAnimatorUtil viewAnimatorUtil;
    private Context context;
    private RichRecyclerView recyclerView;        //RecyclerView
    /**
     * Unit lookup table: an entry's paramValue is matched against a row's goodsUnit, and its
     * paramName is shown after the price.
     */
    private List<DemandListData> unitList;

    /**
     * data must be non-null because getItemCount and addData use it directly. unitList may be null,
     * and then priced rows get no price text.
     */
    public BegBuyListAdapter(Context context, List<BegBuyRecords> data,List<DemandListData> unitList,
                             RichRecyclerView pullableView) {
        this.context = context;
        this.data = data;
        this.unitList = unitList;
        this.recyclerView = pullableView;
        viewAnimatorUtil = new RecyclerViewAnimatorUtil(pullableView);
    }

    public List getAdapterData() {
        return data;
    }

    /**
     * Replaces the reference rather than copying, so a later addData appends to the list passed in
     * here.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List data) {

        // Appends in place to the current list, so the list given to the constructor or setData
        // must support addAll. notifyDataSetChanged then rebinds every row.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * index must lie in 0..size-1 or List.remove throws. notifyItemRemoved lets the RecyclerView
     * animate the removal and shift every later row up by one.
     */
    public void deleteData(int index) {
        data.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * The listener is only handed to a holder during onBindViewHolder, so a listener set after
     * binding reaches rows only as they are bound again.
     */
    public void setOnItemClickListener(OnRvItemClickListener onItemClickListener) {
        this.onRvItemClickListener = onItemClickListener;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_begbuy, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // viewType is ignored and every row becomes a DraftViewHolder, which the cast in
        // onBindViewHolder relies on.
        return new DraftViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DraftViewHolder viewHolder = (DraftViewHolder) holder;
        viewHolder.begbuyNameTv.setText(data.get(position).getBreedName());
        viewHolder.begbuyCountTv.setText(data.get(position).getGoodsNum());
        viewHolder.begbuyRuleTv.setText(data.get(position).getProductStyle());
        // A null or empty price shows "面议". Otherwise price text is cleared and set only when an
        // unitList entry's paramValue equals the row's goodsUnit; for example, price 12 with unit name
        // 吨 shows ¥12/吨.
        if(data.get(position).getGoodsPrice() != null && !("").equals(data.get(position).getGoodsPrice())){
            viewHolder.begbuyPriceTv.setText("");
            if (unitList != null) {
                // The loop does not stop at a match, so if several entries share a paramValue, the
                // last one's name is shown.
                for (int j = 0; j < unitList.size(); j++) {
                    if (unitList.get(j).getParamValue().equals(data.get(position).getGoodsUnit())) {
                        viewHolder.begbuyPriceTv.setText("¥"+data.get(position).getGoodsPrice() + "/" + unitList.get(j).getParamName());
                    }
                }
            }
        }else {
            viewHolder.begbuyPriceTv.setText("面议");
        }
        // String concatenation turns a null receive area into the text "交割:null".
        viewHolder.begbuyLocationTv.setText("交割:" + data.get(position).getReceiveArea());
        // Reattached on every bind because holders are recycled across positions.
        viewHolder.setOnItemClickListener(onRvItemClickListener);
        viewAnimatorUtil.animateItmeView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class DraftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_begbuy_rv)
        RelativeLayout itemBegbuyRv;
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

        OnRvItemClickListener mOnItemClickListener;

        public DraftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A new click listener replaces the old one on each bind. The position is read with
         * getLayoutPosition at click time, so it reflects rows moved or removed since the bind.
         */
        public void setOnItemClickListener(final OnRvItemClickListener listener) {
            this.mOnItemClickListener = listener;
            itemBegbuyRv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(getLayoutPosition());

                }
            });
        }


    }

    public interface OnRvItemClickListener {
        void onItemClick(int position);
    }


}
