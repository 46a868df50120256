/*
 * Holds a pair of nullable Integer values named leftMemory and rightMemory, set either through the
 * two-argument constructor or one at a time through the setters; nothing here reads or changes
 * them beyond plain get and set.
 */
package com.ellaren.zlmc.tabfragment.timbermall.bean;

public class TimberMemoryBean {
    private Integer leftMemory;
    private Integer rightMemory;

    public TimberMemoryBean() {}

    public TimberMemoryBean(Integer leftMemory,Integer rightMemory) {
        this.leftMemory = leftMemory;
        this.rightMemory = rightMemory;
    }

    public Integer getLeftMemory() {
        return leftMemory;
    }

    public void setLeftMemory(Integer leftMemory) {
        this.leftMemory = leftMemory;
    }

    public Integer getRightMemory() {
        return rightMemory;
    }

    public void setRightMemory(Integer rightMemory) {
        this.rightMemory = rightMemory;
    }

}
