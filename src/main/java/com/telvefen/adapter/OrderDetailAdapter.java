/*
 * Binds the goods of one order into item_order_goods rows. Each row gets an image that Glide loads
 * from a host prefix plus the goods image path, a quantity, the goods name and a price with a yen
 * sign.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.OrderDeatil;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDeatil.DataBean,BaseViewHolder> {
    public OrderDetailAdapter( List<OrderDeatil.DataBean> cartBeans) {
        super(R.layout.item_order_goods, cartBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDeatil.DataBean item) {
        // The placeholder shows while the image loads, and the request follows mContext's
        // lifecycle.
        Glide.with(mContext)
                .load("http://api.example" + item.getGoods_img())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.iv_default))
                .into((ImageView) helper.getView(R.id.iv_storeorder_goods));
        String count = item.getCount();
        // A count that holds semicolons carries one quantity per row, chosen by the row's layout
        // position. For example, count "2;5;1" at position 1 shows x5. A count without semicolons
        // is shown as it is.
        if (count.contains(";")) {
            int layoutPosition = helper.getLayoutPosition();
            String[] split = count.split(";");
            helper.setText(R.id.tv_type_all_count, "x" + split[layoutPosition]);
        } else {
            helper.setText(R.id.tv_type_all_count, "x" + count);
        }

        helper.setText(R.id.tv_storeorder_goodsname, item.getGoods_name())
                .setText(R.id.tv_type_all_price, "￥" + item.getPrice());
    }
}
