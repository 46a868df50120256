// Stand-in for the com.github.banner library (not served for android.support); written from the app's callers.
package com.github.banner;

/**
 * A page template. The banner uses the first added template whose isItemType returns true
 * for an item.
 *
 * @param <T> the type of the banner's list items
 */
public interface BannerItem<T> {

    /** Whether this template renders the given item at position (of itemCount items). */
    boolean isItemType(T item, int position, int itemCount);

    /** Layout resource inflated for each page that uses this template. */
    int getItemLayoutId();

    /** Fills the inflated page. */
    void bindData(BannerHolder holder, T item, int position, int itemCount);

    /** Called when the page is tapped. */
    void onItemClick(T item, int position, int itemCount);
}
