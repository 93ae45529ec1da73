/*
 * Holds a category's id, its name and its list of CategoryLevel2 items; CategoryPagerAdapter hands
 * each instance to one CategoryPageFragment page.
 */
package com.melrino.shoppingguide.page.index.category1.bean;

import com.melrino.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.io.Serializable;
import java.util.List;

/**
 * A level-1 category's page: its level-2 items.
 */
public class CategoryLevel2Base implements Serializable {
    private int c_id;
    private String c_name;
    /**
     * Writing this object out through Java serialization succeeds only if this list and its
     * CategoryLevel2 items are serializable too.
     */
    private List<CategoryLevel2> categoryLevel2;

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
