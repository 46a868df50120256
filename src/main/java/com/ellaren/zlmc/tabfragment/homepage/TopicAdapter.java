/*
 * Binds a list of MarketInfortionData to RecyclerView cards. onCreateViewHolder inflates
 * item_home_topic, and onBindViewHolder fills in the title and the day and sets a tap handler. The
 * handler looks the record up again by the holder's current adapter position before passing it to
 * the listener. The adapter keeps the list reference it was given, so edits to that list appear
 * once the adapter is notified.
 */
package com.ellaren.zlmc.tabfragment.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.zlmc.R;
import com.ellaren.zlmc.tabfragment.homepage.bean.MarketInfortionData;

import java.util.List;

/**
 * The home market-information / platform-news strips: one card per news record with its title and
 * date. A tap hands the record to the listener.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference and may be null, in which case getItemCount reports zero items.
     */
    private final List<MarketInfortionData> list;
    /**
     * Optional; taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onTopicItemClick(MarketInfortionData data);
    }

    public TopicAdapter(Context context, List<MarketInfortionData> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card the parent's layout params without
        // adding it to parent; RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MarketInfortionData data = list.get(position);
        holder.tvTitle.setText(data.getTitle());
        // addDate is "yyyy-MM-dd HH:mm:ss"; only the day is shown.
        String date = data.getAddDate();
        // A 19-character value keeps its first 10 characters; a value of 10 characters or fewer,
        // or null, is passed to setText as it is.
        holder.tvDate.setText(date != null && date.length() > 10 ? date.substring(0, 10) : date);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the bound one, so after items move
                // the listener still gets the record under the finger; NO_POSITION means the
                // holder is no longer tied to an item.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onTopicItemClick(list.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe count; onBindViewHolder only sees positions below it, so list.get there stays
        // in range.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_topic_title);
            tvDate = itemView.findViewById(R.id.tv_topic_date);
        }
    }
}
