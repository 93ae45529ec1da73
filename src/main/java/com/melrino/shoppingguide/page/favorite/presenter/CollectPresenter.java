package com.melrino.shoppingguide.page.favorite.presenter;

public interface CollectPresenter {
    /** Sets up the list and the manage, check and delete controls. */
    void start();

    /** loadType: 70002 or 70004 for a first load, 70001 for a pull-to-refresh. */
    void loadPage(int loadType);
}
