/*
 * Shows a list of category names in a RecyclerView and highlights one row as selected. row_index
 * holds the selected position and starts at 0, so the first row is highlighted on first display. A
 * tap reports the row to the listener given to setOnItemClickListener, moves row_index to the
 * tapped position and redraws every row so the old highlight clears. Callers can read or force the
 * selection through getRow_index and setRow_index.
 */
package com.ellaren.zlmc.tabfragment.timbermall.left;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.zlmc.R;

import java.util.List;

public class LeftRecycleAdapter extends RecyclerView.Adapter<LeftRecycleAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private final Context mContext;

    /**
     * 数据源
     */
    private final List<LeftRecycleView> leftRecycleViews;

    /**
     * 选中条目的下标
     */
    private int row_index;

    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * checking it.
     */
    public void setOnItemClickListener( OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }





    /**
     * define interface
     */
    public interface OnItemClickListener{
        void onItemClick(View view,LeftRecycleView data,int position);
    }

    private OnItemClickListener mOnItemClickListener;





    public int getRow_index() {
        return row_index;
    }

    public void setRow_index(int row_index) {
        this.row_index = row_index;
    }

    /**
     * The list is kept by reference, so changes the caller makes to it show up after a notify
     * call.
     */
    public LeftRecycleAdapter(List<LeftRecycleView> leftRecycleViews, Context context) {
        this.leftRecycleViews = leftRecycleViews;
        this.mContext = context;
    }

    /**
     * 返回一条item布局
     * @param viewGroup 父目录
     * @param i  视图类型
     */
    @NonNull
    @Override
    public  ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_timber_type_left, viewGroup, false);
        return new ViewHolder(view);
    }
    /**
     * 绑定数据视图
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final LeftRecycleView leftRecycleView = leftRecycleViews.get(position);

        holder.categoryName.setText(leftRecycleView.getCategoryName()); //获取名称

        int green = ContextCompat.getColor(mContext, R.color.color_40C07C);
        int grey = ContextCompat.getColor(mContext, R.color.color_555555);
        //为每个条目设置点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将点击事件抛到调用处，而不是直接处理
                mOnItemClickListener.onItemClick(v,leftRecycleView,position);
                // row_index is updated only after the listener returns, so during onItemClick
                // getRow_index still gives the previous selection.
                row_index = position;
                // Redrawing every row rather than just the tapped one is what removes the
                // highlight from the previously selected row.
                notifyDataSetChanged();
            }
        });
        // Example: with row_index 2, row 2 gets a white background and green text, and every other
        // row gets the img_full_opaque background and grey text. Both branches set both properties
        // because a recycled holder otherwise keeps whatever its last bind gave it.
        if (row_index == position) {
            //当前条目为选中条目
            holder.categoryName.setBackgroundResource(R.color.white);
            holder.categoryName.setTextColor(Color.parseColor("#40C07C"));
        } else {
            holder.categoryName.setBackgroundResource(R.color.img_full_opaque);
            holder.categoryName.setTextColor(Color.parseColor("#555555"));
        }

    }

    /**
     * @return 返回对应item的总数量
     */
    @Override
    public int getItemCount() {
        return leftRecycleViews.size();
    }

    /**
     * 自定义视图
     */
    static class  ViewHolder extends RecyclerView.ViewHolder{
        TextView categoryName;   //名称

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tv_category_category_name); //名称
        }
    }
}
