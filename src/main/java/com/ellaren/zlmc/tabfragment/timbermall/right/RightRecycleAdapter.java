/*
 * Shows a second-level list of category names and marks the selected row by text colour only:
 * green for the row at row_index and grey for the rest. row_index starts at 0, so the first row is
 * marked on first display. A tap redraws the list, reports the row to the registered listener and
 * then records the new position. getRow_index and setRow_index let the caller read or reset the
 * selection, for example when the list's data changes.
 */
package com.ellaren.zlmc.tabfragment.timbermall.right;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.zlmc.R;

import java.util.List;

public class RightRecycleAdapter extends RecyclerView.Adapter<RightRecycleAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据源
     */
    private List<RightRecycleView> rightRecycleViews;

    /**
     * 选中条目的下标
     */
    private int row_index;

    /**
     * Needed before the first tap, because onClick calls the listener without checking it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view,RightRecycleView data,int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public int getRow_index() {
        return row_index;
    }

    public void setRow_index(int row_index) {
        this.row_index = row_index;
    }

    public RightRecycleAdapter(List<RightRecycleView> rightRecycleViews, Context context) {
        this.rightRecycleViews = rightRecycleViews;
        this.mContext = context;
    }

    /**
     * 返回一条item布局
     * @param viewGroup 父目录
     * @param i  视图类型
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_timber_type_right, viewGroup, false);
        return new ViewHolder(view);
    }
    /**
     * 绑定数据视图
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RightRecycleView rightRecycleView = rightRecycleViews.get(position);

        holder.categoryName.setText(rightRecycleView.getCategoryName());

        //为每个条目设置点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将点击事件抛到调用处，而不是直接处理
                notifyDataSetChanged();
                // notifyDataSetChanged only schedules a re-bind on the next layout pass, so
                // assigning row_index after the listener still takes effect in that pass; the
                // listener sees the old row_index while it runs.
                mOnItemClickListener.onItemClick(v,rightRecycleView,position);
                row_index = position;
            }
        });
        //界面刚展示页面，默认选中0，即第一条，否则第一次展示页面时没有条目选中
        if (row_index == position) {
            // Both branches set the colour so that a recycled holder never keeps the previous
            // row's colour.
            holder.categoryName.setTextColor(Color.parseColor("#40C07C"));
        } else {
            holder.categoryName.setTextColor(Color.parseColor("#555555"));
        }
    }

    /**
     * @return 返回对应item的总数量
     */
    @Override
    public int getItemCount() {
        return rightRecycleViews.size();
    }

    /**
     * 自定义视图
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView categoryName;   //名称

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tv_category_category_name_right); //名称
        }
    }
}
