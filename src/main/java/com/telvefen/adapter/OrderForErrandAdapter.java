package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.OrderForErrand;

import java.util.List;

/**
 * Binds errand order rows; every row loads the same fixed address and uses no field of the item.
 */
public class OrderForErrandAdapter extends BaseQuickAdapter<OrderForErrand , BaseViewHolder> {
    public OrderForErrandAdapter( List<OrderForErrand> data) {
        super(R.layout.item_orderforerrand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderForErrand item) {
        ImageView imageView=helper.getView(R.id.iv_order_errand);
        Glide.with(mContext).load("http://api.example").into(imageView);
    }
}
