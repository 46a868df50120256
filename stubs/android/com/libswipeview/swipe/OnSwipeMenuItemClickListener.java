// Stand-in for the OnSwipeMenuItemClickListener of the outside swipe-menu library
// (com.libswipeview.swipe), written from this app's callers.
package com.libswipeview.swipe;

/**
 * Hears a tap on an item of a row's swipe menu.
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * @param closeable       the row, to close its menu
     * @param adapterPosition the row's adapter position
     * @param menuPosition    the index of the tapped item in its menu
     * @param direction       SwipeMenu.RIGHT_DIRECTION (-1) for the right menu,
     *                        SwipeMenu.LEFT_DIRECTION (1) for the left one
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
