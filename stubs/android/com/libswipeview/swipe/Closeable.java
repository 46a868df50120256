// Stand-in for the Closeable of the outside swipe-menu library (com.libswipeview.swipe), written
// from this app's callers: a list row whose swipe menu can be closed.
package com.libswipeview.swipe;

/**
 * A row with a swipe menu, handed to OnSwipeMenuItemClickListener so the listener can close it.
 */
public interface Closeable {

    /**
     * Slides the row's content back over its open menu.
     */
    void smoothCloseMenu();
}
