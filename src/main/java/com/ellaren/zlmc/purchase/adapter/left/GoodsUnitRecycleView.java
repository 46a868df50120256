package com.ellaren.zlmc.purchase.adapter.left;

/**
 * One cell of the goods unit popup: label is the unit name shown to the user, value the unit
 * code that is submitted.
 */
public class GoodsUnitRecycleView {

    private final String label;
    private final String value;

    public GoodsUnitRecycleView(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
