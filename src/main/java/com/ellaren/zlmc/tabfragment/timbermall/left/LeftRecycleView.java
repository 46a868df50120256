/*
 * One left-hand row of the category picker, holding a name, an id and the optional right-hand grid
 * items for that row.
 */
package com.ellaren.zlmc.tabfragment.timbermall.left;

import com.ellaren.zlmc.tabfragment.timbermall.right.RightRecycleView;

import java.util.List;

/**
 * 分类弹框左侧的一行：二级分类的名称和 id，以及它在右侧网格里的下级分类。
 * rightRecycleViews 为 null 表示这一行没有下级，点它就直接选中这个分类。
 */
public class LeftRecycleView {

    private String categoryName;
    private String categoryId;
    /**
     * The constructor never sets this, so it is null until setRightRecycleViews is called. Null is
     * what marks the row as having no sub-categories.
     */
    private List<RightRecycleView> rightRecycleViews;

    /**
     * 第 2、4 个参数调用处总是传 ""，这里不保存。
     */
    public LeftRecycleView(String categoryName, String unusedSecond, String categoryId, String unusedFourth) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<RightRecycleView> getRightRecycleViews() {
        return rightRecycleViews;
    }

    /**
     * The list is kept by reference, so later changes to it by the caller show up here.
     */
    public void setRightRecycleViews(List<RightRecycleView> rightRecycleViews) {
        this.rightRecycleViews = rightRecycleViews;
    }
}
