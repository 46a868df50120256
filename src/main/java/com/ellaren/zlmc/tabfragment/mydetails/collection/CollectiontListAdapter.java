/*
 * Binds collected-product records to swipeable rows: each row shows a name, company, price and
 * image, and tapping a row reports its current position to a listener set by the owner. The list
 * is held by reference, so the owner's list and this adapter see the same additions and removals.
 * deleteData removes one row with an item-removed notification, and every bind runs the row
 * animation helper.
 */
package com.ellaren.zlmc.tabfragment.mydetails.collection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.common.image.ImageLoad;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.common.utils.RecyclerViewAnimatorUtil;
import com.ellaren.zlmc.tabfragment.mydetails.collection.bean.CollectionRecords;
import com.ellaren.zlmc.view.CustomRoundAngleImageView;
import com.ellaren.zlmc.view.swipe.RichRecyclerView;
import com.libswipeview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CollectiontListAdapter extends SwipeMenuAdapter {
    private RecyclerViewAnimatorUtil viewAnimatorUtil;
    /**
     * Held by reference, not copied, so removals through deleteData also change the owner's list.
     */
    public List<CollectionRecords> data;
    private Context context;
    private RichRecyclerView recyclerView;


    public CollectiontListAdapter(Context context, List<CollectionRecords> data, RichRecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.recyclerView = recyclerView;
        // One animation helper per adapter, built over the recycler view and called on every bind.
        viewAnimatorUtil = new RecyclerViewAnimatorUtil(recyclerView);

    }

    public List getAdapterData() {
        return this.data;
    }


    public void setData(List data) {
        // Replaces the reference, so after this the adapter no longer shares the list its
        // constructor was given.
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void addData(List data) {
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * 删除数据
     *
     * @param position
     */
    public void deleteData(int position) {
        // The position must be within the list or remove throws IndexOutOfBoundsException.
        // notifyItemRemoved then animates only that row instead of refreshing the whole list.
        this.data.remove(position);
        this.notifyItemRemoved(position);
    }

    /**
     * 自定义点击事件转递接口
     */
    public interface OnRvItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called; each bind hands the current value to the
     * holder.
     */
    private OnRvItemClickListener onRvItemClickListener;

    public void setOnItemClickListener(OnRvItemClickListener onRvItemClickListener) {
        this.onRvItemClickListener = onRvItemClickListener;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Only the row content is inflated here, and SwipeMenuAdapter passes it on to
        // onCompatCreateViewHolder as realContentView.
        return LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DraftViewHolder(realContentView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A recycled holder is cleared first, so a null field shows empty instead of an earlier row.
        ((DraftViewHolder) holder).wood_nameTv.setText("");
        ((DraftViewHolder) holder).wood_companyTv.setText("");
        ((DraftViewHolder) holder).priceTv.setText("");
        // Cancels any image load still pending on a recycled view so the previous row's image
        // cannot appear.
        Glide.clear(((DraftViewHolder) holder).itemCollectionIv);
        if (data.get(position).getLinkName() != null) {
            ((DraftViewHolder) holder).wood_nameTv.setText(data.get(position).getLinkName());
        }
        if (data.get(position).getCustName() != null) {
            ((DraftViewHolder) holder).wood_companyTv.setText(data.get(position).getCustName());
        }
        // Example: a price of 1200 is shown as "¥1200/m³".
        if (data.get(position).getProductPrice() != null) {
            ((DraftViewHolder) holder).priceTv.setText("¥" + data.get(position).getProductPrice() + "/m³");
        }
        if (data.get(position).getFilePath() != null) {
            // The image URL is the base URI joined directly with the record's filePath.
            ImageLoad.getInstance().setImageType(ImageLoad.ImageType.NORMAL).loadImage(HttpUtils.getBaseUri() + data.get(position).getFilePath(), ((DraftViewHolder) holder).itemCollectionIv);
        }

        ((DraftViewHolder) holder).setOnItemClickListener(onRvItemClickListener);
        // Animation runs on every bind, including for recycled holders, with the row's position.
        viewAnimatorUtil.animateItmeView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The views are filled by the findViewById calls in the constructor; the ButterKnife.bind call
     * comes first.
     */
    static class DraftViewHolder extends RecyclerView.ViewHolder {
        OnRvItemClickListener mOnItemClickListener;
        CustomRoundAngleImageView itemCollectionIv;
        TextView wood_companyTv, wood_nameTv, priceTv;
        RelativeLayout item_list_rl;


        public DraftViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemCollectionIv = itemView.findViewById(R.id.item_collection_iv);
            wood_companyTv = itemView.findViewById(R.id.wood_company_tv);
            wood_nameTv = itemView.findViewById(R.id.wood_name_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            item_list_rl = itemView.findViewById(R.id.item_list_rl);
        }

        public void setOnItemClickListener(OnRvItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
            // A new click listener replaces the old one on each bind. It reads getLayoutPosition
            // at click time, so after a removal the index matches the row's current place in the
            // list.
            item_list_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }

    }
}
