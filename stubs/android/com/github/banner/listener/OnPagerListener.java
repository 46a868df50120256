// Stand-in for the com.github.banner library (not served for android.support); written from the app's callers.
package com.github.banner.listener;

/**
 * Told when the banner shows a different page.
 *
 * @param <T> the type of the banner's list items
 */
public interface OnPagerListener<T> {

    /**
     * @param item      the item now shown
     * @param index     its position in the list
     * @param lastIndex the position shown before, or -1 for the first report after a list is set
     */
    void onPageSelected(T item, int index, int lastIndex);
}
