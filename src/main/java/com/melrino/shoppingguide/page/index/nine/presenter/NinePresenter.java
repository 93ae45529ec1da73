package com.melrino.shoppingguide.page.index.nine.presenter;

public interface NinePresenter {
    /** Gives the list its layout, spacing, goods adapter and float button. */
    void prepareData();

    /** loadType: 70002 or 70004 for a first load, 70001 for a pull-to-refresh. */
    void loadData(int loadType);
}
