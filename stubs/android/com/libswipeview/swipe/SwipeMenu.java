// Stand-in for the SwipeMenu of the outside swipe-menu library (com.libswipeview.swipe), written
// from this app's callers: the items of one side's menu of a list row.
package com.libswipeview.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu on one side of a row. A SwipeMenuCreator fills it; an empty menu is not shown.
 */
public class SwipeMenu {

    /** Direction reported for the items of the left menu (shown by a swipe to the right). */
    public static final int LEFT_DIRECTION = 1;
    /** Direction reported for the items of the right menu (shown by a swipe to the left). */
    public static final int RIGHT_DIRECTION = -1;

    private final int direction;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu(int direction) {
        this.direction = direction;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    int getDirection() {
        return direction;
    }

    List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
