/*
 * Lists CartItem entries in item_errandorder rows, each showing the item name, its count and its
 * formatted total price.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.CartItem;
import com.telvefen.utils.CountPriceFormater;

import java.util.List;

public class ErrandOrderItemAdapter extends BaseQuickAdapter<CartItem,BaseViewHolder>{

    public ErrandOrderItemAdapter(List<CartItem> data) {
        super(R.layout.item_errandorder,data);
    }

    /**
     * The three texts are set in one chained call. For example, a count of 3 shows "x3", and the
     * total price is formatted by CountPriceFormater behind a yen sign.
     */
    @Override
    protected void convert(BaseViewHolder helper, CartItem item) {
        //holder替代原始activity中view
        helper.setText(R.id.tv_errand_shop_name,item.getName())
        .setText(R.id.tv_type_all_count,"x"+item.getCount())
        .setText(R.id.tv_errandorder_price,"￥"+CountPriceFormater.format(item.getTotalPrice()));
    }
}
