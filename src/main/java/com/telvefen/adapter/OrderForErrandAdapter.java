/*
 * Sets all four text fields in one chained call, then loads the image with Glide from a shop host
 * prefix plus the item's shop image path.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.OrderForErrand;

import java.util.List;

/**
 * Binds errand order rows: shop name, time, state, total and the shop image, as the order lists do.
 */
public class OrderForErrandAdapter extends BaseQuickAdapter<OrderForErrand , BaseViewHolder> {
    public OrderForErrandAdapter( List<OrderForErrand> data) {
        super(R.layout.item_orderforerrand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderForErrand item) {
        // The state text comes from the pay-status name the item already carries. The total gets a
        // yen sign in front and no other formatting.
        helper.setText(R.id.tv_order_store_name, item.getShop_name())
                .setText(R.id.tv_order_errand_time, item.getCreate_time())
                .setText(R.id.tv_order_state_cause, item.getPay_status_name())
                .setText(R.id.tv_order_errand_totalprice, "￥" + item.getTotal());
        ImageView imageView=helper.getView(R.id.iv_order_errand);
        // iv_default shows while the image loads, and the request follows mContext's lifecycle.
        Glide.with(mContext).load("http://shop.example" + item.getShop_img()).apply(new RequestOptions().placeholder(R.mipmap.iv_default)).into(imageView);
    }
}
