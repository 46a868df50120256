// Stand-in for the com.github.banner library (not served for android.support); written from the app's callers.
package com.github.banner;

import android.util.SparseArray;
import android.view.View;

/**
 * Wraps one inflated banner page and caches lookups of its child views.
 */
public class BannerHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public BannerHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Finds (and caches) the child view with the given id; null when there is none. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }
}
