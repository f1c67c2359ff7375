/*
 * Lists StoreData goods in item_mycollect, the layout MyCollectAadpter also uses. Each row shows
 * the image, goods name, remark, a delete child click and a price, using the same discount rule as
 * that adapter.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.StoreData;

import java.util.List;

public class MyRchantAdapter extends BaseQuickAdapter<StoreData.DataBean.GoodsInfoBean, BaseViewHolder> {
    public MyRchantAdapter(List<StoreData.DataBean.GoodsInfoBean> data) {
        super(R.layout.item_mycollect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreData.DataBean.GoodsInfoBean item) {
        // Sets only an error drawable, with no placeholder while loading.
        Glide.with(mContext).load("http://shop-media.example" + item.getGoods_images())
                .apply(new RequestOptions()
                        .error(R.mipmap.iv_default))
                .into((ImageView) helper.getView(R.id.iv_mycollect_store));
        helper.setText(R.id.tv_mycollect_store_name, item.getGoods_name()).
                setText(R.id.tv_mycollect_excerpt, item.getGoods_remark());
        helper.addOnClickListener(R.id.iv_mycollect_delete);
        // The exact string "0" shows the plain price and blanks the discount view.
        if(item.getDiscount().equals("0")){
            helper.setText(R.id.discount,"");
            helper.setText(R.id.tv_mycollect_price, "￥" + item.getPrice());
        }else {
            double price=Double.parseDouble(item.getPrice());
            int discount=Integer.parseInt(item.getDiscount());
            // discount is a percentage, so price "50" with discount "90" gives 45.0, shown as
            // "￥45.0", with the original "￥50" in the discount view.
            double newPrice=price*discount/100;
            helper.setText(R.id.tv_mycollect_price, "￥" + newPrice);
            helper.setText(R.id.discount, "￥" + item.getPrice());
        }
    }
}
