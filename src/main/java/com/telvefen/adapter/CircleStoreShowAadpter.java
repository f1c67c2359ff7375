/*
 * Shows CircleStoreShow goods in item_circle_store_show rows with name, price and an image that
 * Glide loads from a fixed host joined to the item's image path.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.CircleStoreShow;

import java.util.List;

public class CircleStoreShowAadpter extends BaseQuickAdapter<CircleStoreShow, BaseViewHolder> {
    public CircleStoreShowAadpter(List<CircleStoreShow> data) {
        super(R.layout.item_circle_store_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleStoreShow item) {
        helper.setText(R.id.tv_storeshow_name, item.getGoods_name());
        helper.setText(R.id.tv_storeshow_price, item.getPrice());
        // No placeholder or error drawable is applied to this load, unlike the other goods
        // adapters.
        Glide.with(mContext).load("http://shop.example" + item.getGoods_images()).into((ImageView) helper.getView(R.id.iv_storeshow_img));
    }
}
