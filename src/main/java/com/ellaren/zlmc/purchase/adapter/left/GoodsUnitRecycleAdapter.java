package com.ellaren.zlmc.purchase.adapter.left;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.zlmc.R;

import java.util.List;

/**
 * Grid of goods units in the unit popup. The cell at row_index is highlighted (white text on
 * green); -1 highlights none. A click highlights the tapped cell and reports it to the
 * OnItemClickListener. A null list shows no cells.
 */
public class GoodsUnitRecycleAdapter extends RecyclerView.Adapter<GoodsUnitRecycleAdapter.ViewHolder> {

    private static final int SELECTED_TEXT = Color.parseColor("#FFFFFF");
    private static final int SELECTED_BACKGROUND = Color.parseColor("#40C07C");
    private static final int NORMAL_TEXT = Color.parseColor("#555555");
    private static final int NORMAL_BACKGROUND = Color.parseColor("#F5F5F5");

    private final List<GoodsUnitRecycleView> list;
    private final Context context;
    private int row_index = -1;
    private OnItemClickListener onItemClickListener;

    public GoodsUnitRecycleAdapter(List<GoodsUnitRecycleView> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Highlights the cell at the given position; -1 (or null) highlights none.
     */
    public void setRow_index(Integer row_index) {
        this.row_index = row_index == null ? -1 : row_index;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context != null ? context : parent.getContext())
                .inflate(R.layout.item_goods_unit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsUnitRecycleView item = list.get(position);
        holder.textView.setText(item.getLabel());
        if (position == row_index) {
            holder.textView.setTextColor(SELECTED_TEXT);
            holder.textView.setBackgroundColor(SELECTED_BACKGROUND);
        } else {
            holder.textView.setTextColor(NORMAL_TEXT);
            holder.textView.setBackgroundColor(NORMAL_BACKGROUND);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                row_index = clicked;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, list.get(clicked), clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Positions double as ids; the list does not change while the popup is open.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reports a tapped unit cell together with its position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, GoodsUnitRecycleView data, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_goods_unit_tv);
        }
    }
}
