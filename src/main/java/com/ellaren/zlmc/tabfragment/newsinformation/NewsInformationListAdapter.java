/*
 * Renders each record of the given list as a card with title, image, click count and date. Taps
 * and long presses are reported to the registered OnItemClickLitener with the card's current
 * position. The list is kept by reference, so the caller's clear and addAll calls show up once it
 * calls notifyDataSetChanged.
 */
package com.ellaren.zlmc.tabfragment.newsinformation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.common.image.ImageLoad;
import com.ellaren.zlmc.common.network.HttpUtils;
import com.ellaren.zlmc.tabfragment.newsinformation.bean.NewsInformationListResult;

import java.util.List;

public class NewsInformationListAdapter extends RecyclerView.Adapter<StaggeredGridHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<Integer> heights;
    private List<NewsInformationListResult> list;

    /**
     * The card listeners call the registered listener directly, so it has to be set before any
     * card is tapped.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public NewsInformationListAdapter(Context context, List<NewsInformationListResult> list) {
        mInflater = LayoutInflater.from(context);
        // Stores the caller's list itself; getItemCount and binding read it live.
        this.list = list;
        this.context = context;
    }


    private View view;


    @Override
    public StaggeredGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root takes no layout params from the RecyclerView
        // at inflate time.
        view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_news_information_item, null);
        return new StaggeredGridHolder(view);
    }

    @Override
    public void onBindViewHolder(final StaggeredGridHolder holder, final int position) {


        holder.tv_title.setText(list.get(position).getTitle());
        // The image URL is the HTTP base URI followed by the record's file path.
        ImageLoad.getInstance().setImageType(ImageLoad.ImageType.NORMAL).loadImage(HttpUtils.getBaseUri() + list.get(position).getFilePath(), holder.iv_mood);
        holder.tv_click.setText(list.get(position).getReadss() + "次点击");
        // Only the first ten characters of addDate are shown, which requires the string to be at
        // least that long.
        holder.tv_time.setText(list.get(position).getAddDate().substring(0, 10));
        holder.sg_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after items shift.
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemClick(holder.itemView, pos);
            }
        });
        holder.sg_linearlayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
