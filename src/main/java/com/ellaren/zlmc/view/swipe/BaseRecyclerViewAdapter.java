package com.ellaren.zlmc.view.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over a caller-owned List. The subclass names the row layout in
 * setContentView(viewType), wraps the inflated row in onCompatCreateViewHolder and fills it in
 * showViewHolder. Clicks and long clicks on a row are dispatched here to the
 * OnItemClickListener with the row's adapter position and item.
 * <p>
 * The list is kept by reference, so callers change it and then call notifyDataSetChanged().
 *
 * @param <T> the item type
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<T> mData;
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Wraps the inflated row view in the subclass's holder.
     */
    public abstract BaseViewHolder onCompatCreateViewHolder(View realContentView, int viewType);

    /**
     * @return the layout resource of a row of the given view type
     */
    protected abstract int setContentView(int viewType);

    /**
     * Fills the holder with the item at position (see getItemData).
     */
    protected abstract void showViewHolder(BaseViewHolder holder, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = mContext != null ? mContext : parent.getContext();
        View contentView = LayoutInflater.from(context).inflate(setContentView(viewType), parent, false);
        final BaseViewHolder holder = onCompatCreateViewHolder(contentView, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, position, getItemData(position));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemLongClick(v, position, getItemData(position));
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        showViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * @return the item at position, or null when the list is null or position is out of range
     */
    public T getItemData(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Row click callbacks. position is the adapter position and data the item at that position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }
}
