/*
 * Binds MyCollect entries into item_mycollect rows. Each row shows the excerpt, shop name, image,
 * a delete child click, and a price. When discount is not "0" the price becomes a discounted value
 * and the original price moves to the discount view.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyCollect;

import java.util.List;

public class MyCollectAadpter extends BaseQuickAdapter<MyCollect, BaseViewHolder> {
    public MyCollectAadpter(List<MyCollect> data) {
        super(R.layout.item_mycollect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollect item) {
        helper.setText(R.id.tv_mycollect_excerpt,item.getShop_excerpt());
        helper.setText(R.id.tv_mycollect_store_name, item.getShop_name());
        // This text is overwritten below in both discount branches.
        helper.setText(R.id.tv_mycollect_price, "￥" + item.getPrice());
        // Sets only a placeholder drawable, which shows while the image loads.
        Glide.with(mContext).load("http://shop-media.example" + item.getGoods_images())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.iv_default))
                .into((ImageView) helper.getView(R.id.iv_mycollect_store));
        helper.addOnClickListener(R.id.iv_mycollect_delete);
        // Only the exact string "0" counts as no discount, and then the discount view is blanked.
        if(item.getDiscount().equals("0")){
            helper.setText(R.id.discount,"");
            helper.setText(R.id.tv_mycollect_price, "￥" + item.getPrice());
        }else {
            double price=Double.parseDouble(item.getPrice());
            int discount=Integer.parseInt(item.getDiscount());
            // discount is a percentage of the price, so price "20.00" with discount "85" gives
            // 17.0. It is printed as a raw double, "￥17.0", with no formatter.
            double newPrice=price*discount/100;
            helper.setText(R.id.tv_mycollect_price, "￥" + newPrice);
            helper.setText(R.id.discount, "￥" + item.getPrice());
        }
    }
}
