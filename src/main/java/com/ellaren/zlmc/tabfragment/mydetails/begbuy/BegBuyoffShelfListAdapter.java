/*
 * Shows a list of BegBuyRecords in a swipe-menu RecyclerView, with each row giving breed,
 * quantity, spec, price with unit, and delivery area. The adapter inflates item_begbuy as the
 * content view and wraps it in a DraftViewHolder. On bind it fills the row from data and finds the
 * price's unit name by matching the record's goodsUnit against unitList. The data list is held by
 * reference, so setData, addData and deleteData change what the rows show and then notify the
 * view. The click listener is handed to each holder on every bind.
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
 * Swipe-menu list adapter for BegBuyRecords. Unit names shown after prices come from the separate
 * unitList list, which may be null.
 */
public class BegBuyoffShelfListAdapter extends SwipeMenuAdapter {

    public List<BegBuyRecords> data;
    private Context context;
    private List<DemandListData> unitList;
    private RecyclerViewAnimatorUtil viewAnimatorUtil;
    private OnRvItemClickListener onRvItemClickListener;
    private RichRecyclerView recyclerView;

    public BegBuyoffShelfListAdapter(Context context, List<BegBuyRecords> data, List<DemandListData> unitList , RichRecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.unitList = unitList;
        this.recyclerView = recyclerView;
        // The animator is tied to the RecyclerView passed in and is applied to each row as it is
        // bound.
        viewAnimatorUtil = new RecyclerViewAnimatorUtil(recyclerView);
    }

    public List getAdapterData() {
        return data;
    }


    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current data list itself, so that list must accept addAll.
     */
    public void addData(List list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void deleteData(int pos) {
        data.remove(pos);
        // notifyItemRemoved redraws only the removed row instead of the whole list; pos must lie
        // in 0..size-1 or remove throws.
        notifyItemRemoved(pos);
    }

    public void setOnItemClickListener(OnRvItemClickListener listener) {
        this.onRvItemClickListener = listener;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned unattached.
        return inflater.inflate(R.layout.item_begbuy, viewGroup, false);
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DraftViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DraftViewHolder draftHolder = (DraftViewHolder) viewHolder;
        draftHolder.begbuyNameTv.setText(data.get(position).getBreedName());//品种
        draftHolder.begbuyCountTv.setText(data.get(position).getGoodsNum());//数量
        draftHolder.begbuyRuleTv.setText(data.get(position).getProductStyle());//规格
        // A price that is null or empty goes to the else branch and shows 面议. Otherwise the text
        // is cleared first, because the holder may be reused from another row. It is then set once
        // for each unitList entry whose paramValue equals goodsUnit: goodsPrice "500" with
        // goodsUnit "2" and an entry of paramValue "2", paramName "吨" shows ¥500/吨. With no match
        // or a null unitList the price stays empty, and with several matches the last one wins.
        if(data.get(position).getGoodsPrice() != null && !"".equals(data.get(position).getGoodsPrice())){

            //需要查询
            draftHolder.begbuyPriceTv.setText("");
            if(unitList != null ){
                for (int i = 0; i < unitList.size(); i++) {
                    if(unitList.get(i).getParamValue().equals(data.get(position).getGoodsUnit())){
                        draftHolder.begbuyPriceTv.setText("¥"+ data.get(position).getGoodsPrice() + "/" + unitList.get(i).getParamName() );//价格
                    }
                }

            }
        }else{
            draftHolder.begbuyPriceTv.setText("面议");//价格
        }
        draftHolder.begbuyLocationTv.setText("交割:" + data.get(position).getReceiveArea());//交割地点

        // Set again on every bind because holders are recycled across rows.
        draftHolder.setOnItemClickListener(onRvItemClickListener);
        viewAnimatorUtil.animateItmeView(viewHolder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class DraftViewHolder extends RecyclerView.ViewHolder {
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

        OnRvItemClickListener mOnItemClickListener;

        public DraftViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void setOnItemClickListener(OnRvItemClickListener listener) {
            this.mOnItemClickListener = listener;
            itemBegbuyRv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getLayoutPosition is read at click time, so after deleteData shifts the rows
                    // the listener gets the row's current position rather than the one it was
                    // bound at.
                    mOnItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }


    }

    public interface OnRvItemClickListener {
        void onItemClick(int position);
    }
}
