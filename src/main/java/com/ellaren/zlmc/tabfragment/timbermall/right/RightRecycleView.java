/*
 * One right-hand grid cell of the category picker: a sub-category name and id. Both are fixed by
 * the constructor, and the class has no setters.
 */
package com.ellaren.zlmc.tabfragment.timbermall.right;

/**
 * 分类弹框右侧网格的一格：三级分类的名称和 id。
 */
public class RightRecycleView {

    private String categoryName;
    private String categoryId;

    /**
     * 第 2、4、5 个参数调用处总是传 ""，这里不保存。
     */
    public RightRecycleView(String categoryName, String unusedSecond, String categoryId, String unusedFourth, String unusedFifth) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
