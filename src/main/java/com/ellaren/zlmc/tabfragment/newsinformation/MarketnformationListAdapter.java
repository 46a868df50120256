/*
 * Shows a list of news items in a RecyclerView. Each row gets its title, an image loaded from the
 * base URI plus the item's file path, a read count and the first ten characters of addDate. Taps
 * and long presses on a row go to the listener set through setOnItemClickLitener, along with the
 * row's current position.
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

public class MarketnformationListAdapter extends RecyclerView.Adapter<StaggeredGridHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private View view;
    private List<NewsInformationListResult> list;
    private List<Integer> heights;


    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public MarketnformationListAdapter(Context context, List<NewsInformationListResult> list) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so getItemCount and binding read its contents at
        // the time of each call.
        this.list = list;
        this.context = context;
    }

    @Override
    public StaggeredGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_information_item, null);
        return new StaggeredGridHolder(view);
    }

    @Override
    public void onBindViewHolder(final StaggeredGridHolder holder, int position) {
        holder.tv_title.setText(list.get(position).getTitle());
        ImageLoad.getInstance().setImageType(ImageLoad.ImageType.NORMAL).loadImage(HttpUtils.getBaseUri() + list.get(position).getFilePath(),holder.iv_mood);

        holder.tv_click.setText(list.get(position).getReadss()+"次点击");
        holder.tv_time.setText(list.get(position).getAddDate().substring(0,10));

        holder.sg_linearlayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The position is read at click time rather than captured from onBindViewHolder,
                // so it stays right after rows are inserted or removed without a rebind.
                int pos = holder.getLayoutPosition();
                // setOnItemClickLitener must have been called before the first tap or long press.
                mOnItemClickLitener.onItemClick(holder.itemView, pos);
            }
        });
        holder.sg_linearlayout.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                // Returning false leaves the long press unconsumed, so releasing it can still fire
                // the click listener as well.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
