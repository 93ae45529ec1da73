package com.melrino.shoppingguide.page.favorite.bean;

import com.melrino.shoppingguide.model.NormGoodsBean;

/**
 * A favourite: the goods, and whether it is no longer on sale (invalid 1).
 */
public class CollectGoodsBean extends NormGoodsBean {
    private int invalid;

    public boolean isInvalid() {
        return invalid == 1;
    }
}
