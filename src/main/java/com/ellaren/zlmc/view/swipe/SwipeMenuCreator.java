package com.ellaren.zlmc.view.swipe;

import com.libswipeview.swipe.SwipeMenu;

/**
 * Builds the swipe menus of a new row of a RichRecyclerView.
 */
public interface SwipeMenuCreator {

    /**
     * Adds the buttons of a row of the given view type to its left and right menus; a menu left
     * empty is not shown.
     */
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
