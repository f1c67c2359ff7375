package com.telvefen.bean;

/**
 * One goods item on a circle store page; the price is shown as text. get_shop_info answers them
 * as ShopInfoBean.InfoBean.
 */
public interface CircleStoreShow {
    String getGoods_name();

    String getPrice();

    String getGoods_images();
}
