/*
 * Binds cart items into item_storeorder rows, each with the name, the quantity, the line total
 * formatted by CountPriceFormater and the goods image. Glide loads the image with iv_default shown
 * while it loads and on failure.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.CartItem;
import com.telvefen.utils.CountPriceFormater;

import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<CartItem,BaseViewHolder> {
    public StoreOrderAdapter( List<CartItem> data) {
        super(R.layout.item_storeorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItem item) {
        helper.setText(R.id.tv_storeorder_goodsname,item.getName())
                .setText(R.id.tv_type_all_count,"x"+item.getCount())
                .setText(R.id.tv_type_all_price,"￥"+ CountPriceFormater.format(item.getTotalPrice()));
        Glide.with(mContext)
                .load("http://api.example"+item.getGoodsImg())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default))
                .into((ImageView) helper.getView(R.id.iv_storeorder_goods));
    }
}
