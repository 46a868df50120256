/*
 * Looks up child views by id, either caching them per parent view or looking them up directly each
 * time.
 */
package com.ellaren.zlmc.common.tools;

import android.util.SparseArray;
import android.view.View;

/**
 * description：缓存holder中的view
 */
public class ViewFindUtils {
    
    
    /**
     * SparseArray映射view
     */
    public static <T extends View> T hold(View view, int viewId) {
        // The cache lives in the parent's tag, so the tag must be unused or already hold this
        // SparseArray; any other tag object throws ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        
        View childView = viewHolder.get(viewId);
        // A missing id stores null, and the next call finds null again and repeats findViewById.
        if (childView == null) {
            childView = view.findViewById(viewId);
            viewHolder.put(viewId, childView);
        }
        return (T) childView;
    }
    
    
    /**
     * 直接查找view，不做缓存
     */
    public static <T extends View> T find(View view, int viewId) {
        return view.findViewById(viewId);
    }
    
}
