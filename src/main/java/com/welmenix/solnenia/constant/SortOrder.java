/*
 * Course sort orders: default, popularity, price low to high and price high to low. Each pairs a
 * Chinese label for display with an integer type from 0 to 3, which getType returns.
 */
package com.welmenix.solnenia.constant;

/**
 * 课程排序顺序
 */
public enum SortOrder {
    /**
     * 综合排序
     */
    DEFAULT("综合排序", 0),
    /**
     * 人气排序
     */
    POPULARITY("人气排序", 1),

    /**
     * 价格由低到高
     */
    PRICELOW("价格由低到高", 2),

    /**
     * 价格由高到低
     */
    PRICEHIGH("价格由高到低", 3),

    ;

    private String name;
    private int type;

    SortOrder(String name, int type) {
        this.name = name;
        this.type = type;
    }


    public String getLabel() {
        return name;
    }

    public int getType() {
        return type;
    }

}
