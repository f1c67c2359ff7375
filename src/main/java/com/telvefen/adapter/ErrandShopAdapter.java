/*
 * Binds goods into item_storegoods rows, showing the name, an image, the prices and the count
 * already in the cart. The price display depends on the discount string: "0" means no discount,
 * and any other value is read as a percentage of the price. The count is read from the Cart
 * singleton by goods id during bind only, so a row shows a new count only after it is bound again.
 * Taps on the add and minus buttons are not handled here; they are passed on as child clicks to
 * whoever owns the adapter.
 */
package com.telvefen.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.utils.CountPriceFormater;

import java.util.List;

public class ErrandShopAdapter extends BaseQuickAdapter<ShopInfoBean.InfoBean, BaseViewHolder> {

    public ErrandShopAdapter(List<ShopInfoBean.InfoBean> data) {
        super(R.layout.item_storegoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.InfoBean item) {
        //holder替代原始activity中view
        ImageButton ib_minus = helper.getView(R.id.ib_minus);
        TextView tv_count = helper.getView(R.id.tv_count);
        ImageButton ib_add = helper.getView(R.id.ib_add);

        helper.setText(R.id.tv_name, item.getGoods_name());
        ImageView imageView = helper.getView(R.id.iv_icon);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.iv_default)
                .placeholder(R.mipmap.iv_default);

        String url = "http://img.example" + item.getGoods_images();
        Glide.with(mContext).load(url).apply(requestOptions).into(imageView);
        // A discount of "0" shows the plain price and blanks the old-price view, so a reused row
        // keeps no old price from a discounted item.
        if (item.getDiscount().equals("0")) {
            helper.setText(R.id.tv_newprice, "￥" +item.getPrice());
            helper.setText(R.id.tv_oldprice, "");
        } else {
            helper.setText(R.id.tv_oldprice, "￥" +item.getPrice());
            // The discount is a percentage of the price. For example, price "20" with discount
            // "80" gives 20*80/100 = 16, shown as "￥16", at most two decimals.
            helper.setText(R.id.tv_newprice, "￥" +CountPriceFormater.format((float) (Double.parseDouble(item.getPrice())*Double.parseDouble(item.getDiscount())/100)));
        }
        // The cart is looked up on every bind. Having no cart entry and having an entry with count
        // 0 are shown the same way: the count is set to "0" and the minus button and count are
        // hidden.
        CartItem cartItem = Cart.getIntance().findGoodCountById(item.getGoods_id());
        if (cartItem == null||cartItem.getCount()==0) {
            // INVISIBLE, not GONE, so these views keep their space in the layout.
            ib_minus.setVisibility(View.INVISIBLE);
            tv_count.setVisibility(View.INVISIBLE);
            tv_count.setText("0");
        } else {
            ib_minus.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(""+cartItem.getCount());
        }
        // Both buttons are registered as child clicks, so their taps reach the item-child-click
        // listener set on this adapter instead of being handled in the row.
        helper.addOnClickListener(R.id.ib_add);
        helper.addOnClickListener(R.id.ib_minus);
    }
}
