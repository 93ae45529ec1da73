/*
 * Starts a page's presenter; SnapUpNewPresenter's init asks for the tabs and builds the pager.
 */
package com.melrino.shoppingguide.page.rank.presenter;

public interface NewPresenter {
    void init();
}
