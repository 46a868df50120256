// Stand-in for the SwipeMenuAdapter of the outside swipe-menu library (com.libswipeview.swipe),
// written from this app's callers: a RecyclerView adapter whose rows carry swipe menus.
package com.libswipeview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter whose rows get swipe menus. The subclass makes the item's view in
 * onCreateContentView and its holder in onCompatCreateViewHolder, and binds as usual. The
 * RecyclerView it is shown in, when it is a {@link MenuHost}, builds each row's menus and hears
 * the taps on their buttons.
 *
 * @param <VH> the holder type
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The RecyclerView side: builds the menus of a new row and gives the listener of menu taps.
     */
    public interface MenuHost {
        void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);

        OnSwipeMenuItemClickListener getSwipeMenuItemClickListener();
    }

    /**
     * @return the item's own view for a row of this type
     */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /**
     * @param realContentView the row: a SwipeMenuLayout holding the content view when the row has
     *                        a menu, otherwise the content view itself
     */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        SwipeMenu leftMenu = new SwipeMenu(SwipeMenu.LEFT_DIRECTION);
        SwipeMenu rightMenu = new SwipeMenu(SwipeMenu.RIGHT_DIRECTION);
        final MenuHost host = parent instanceof MenuHost ? (MenuHost) parent : null;
        if (host != null) {
            host.createSwipeMenu(leftMenu, rightMenu, viewType);
        }
        if (leftMenu.getMenuItems().isEmpty() && rightMenu.getMenuItems().isEmpty()) {
            return onCompatCreateViewHolder(contentView, viewType);
        }
        SwipeMenuLayout row = new SwipeMenuLayout(parent.getContext(), contentView, leftMenu, rightMenu);
        final VH holder = onCompatCreateViewHolder(row, viewType);
        row.setOnMenuItemClickListener(new SwipeMenuLayout.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(SwipeMenuLayout row, int menuPosition, int direction) {
                // The position is read at tap time, so it follows rows removed since the bind.
                int position = holder.getAdapterPosition();
                OnSwipeMenuItemClickListener listener = host.getSwipeMenuItemClickListener();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(row, position, menuPosition, direction);
                }
            }
        });
        return holder;
    }

    @Override
    public void onViewRecycled(VH holder) {
        super.onViewRecycled(holder);
        // A reused row starts closed.
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).closeMenu();
        }
    }
}
