package com.melrino.shoppingguide.page.rank.presenter;

public interface ListPresenter {
    void init();

    /** loadType: 70002 or 70004 for a first load, 70001 for a pull-to-refresh. */
    void loadData(int loadType);

    void updatePosition(int position);
}
