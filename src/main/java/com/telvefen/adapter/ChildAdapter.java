/*
 * Lists the goods of an order in item_order_goods rows. Each row shows name, count and total as
 * text, plus a Glide image from a fixed host joined to the goods image path, with the default
 * mipmap as placeholder.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.GoodsDetail;

import java.util.List;

public class ChildAdapter extends BaseQuickAdapter<GoodsDetail, BaseViewHolder> {

    public ChildAdapter(@Nullable List<GoodsDetail> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetail item) {
        helper.setText(R.id.tv_storeorder_goodsname, item.getGoods_name())
                .setText(R.id.tv_type_all_count, item.getGoods_count())
                .setText(R.id.tv_type_all_price, item.getGoods_total());
        Glide.with(mContext).load("http://shop.example" + item.getGoods_img()).apply(new RequestOptions().placeholder(R.mipmap.iv_default)).into((ImageView) helper.getView(R.id.iv_storeorder_goods));
    }
}
