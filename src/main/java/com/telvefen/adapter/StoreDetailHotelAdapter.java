/*
 * Binds a shop's goods into item_storedetialhotel rows. When the shop type is 6 it hides the
 * excerpt and the image; for any other type it fills them. The price line shows either the
 * discounted price with the original next to it, or only the price when there is no discount. The
 * book button is registered for child clicks.
 */
package com.telvefen.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.ShopInfoBean;

import java.util.List;

public class StoreDetailHotelAdapter extends BaseQuickAdapter<ShopInfoBean.InfoBean,BaseViewHolder> {
    /**
     * Set at construction and applied the same way to every row.
     */
    private  int type;

    public StoreDetailHotelAdapter(List<ShopInfoBean.InfoBean> data,int type) {
        super(R.layout.item_storedetialhotel, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.InfoBean item) {
        helper.setText(R.id.tv_hotel_store_name,item.getGoods_name());
        ImageView imageView = helper.getView(R.id.iv_homecommon_left);
        //客房
        if (type == 6) {
            helper.setVisible(R.id.tv_hotel_excerpt,false);
            imageView.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_hotel_excerpt,item.getGoods_remark());

            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load("http://api.example"+item.getGoods_images())
                    .apply(new RequestOptions().placeholder(R.mipmap.hotel_default).error(R.mipmap.hotel_default))
                    .into((ImageView) helper.getView(R.id.iv_homecommon_left));
        }
        // A click on the book button goes to the listener set through setOnItemChildClickListener,
        // along with this row's position.
        helper.addOnClickListener(R.id.tv_hotel_book);
        // The discount is a percentage kept as a string, and "0" means no discount and clears the
        // old-price text. For example, price "200" with discount "80" shows 160.0 with 200 as the
        // old price. The discount must not be null, and both strings must parse as numbers.
        if (item.getDiscount().equals("0")) {
            helper.setText(R.id.tv_old_price,"")
                    .setText(R.id.tv_hotel_price,"￥"+item.getPrice());
        } else {
            double price=Double.parseDouble(item.getPrice());
            int discount=Integer.parseInt(item.getDiscount());
            helper.setText(R.id.tv_hotel_price,"￥"+price*discount/100)
                    .setText(R.id.tv_old_price,"￥"+item.getPrice());
        }
    }
}
