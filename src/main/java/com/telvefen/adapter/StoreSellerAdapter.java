/*
 * Fills one row per goods item with its name, image, price and the count already in the shared
 * Cart, looked up by goods id. The add button either builds a new CartItem from the item's fields
 * or adds one to the existing line, and refuses with a toast when stock runs out. The minus button
 * takes one off. Each change posts an EventBus Message with Global.UPDATE_CART_UI so listeners can
 * refresh. The row's own count changes only when convert runs again.
 */
package com.telvefen.adapter;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.utils.CountPriceFormater;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Goods row of the 销量 tab, like the 商品 tab's: price (discount is the percentage kept), the count
 * in the cart and +/- buttons that change the shared Cart within stock and post what 1.
 */
public class StoreSellerAdapter extends BaseQuickAdapter<ShopInfoBean.InfoBean, BaseViewHolder> {

    public StoreSellerAdapter(List<ShopInfoBean.InfoBean> data) {
        super(R.layout.item_storegoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopInfoBean.InfoBean item) {
        helper.setText(R.id.tv_name, item.getGoods_name());
        // The image path is appended to the fixed host; the default image covers both loading and
        // a failed load.
        Glide.with(mContext).load("http://shop.example" + item.getGoods_images())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default))
                .into((ImageView) helper.getView(R.id.iv_icon));
        // A row counts as in the cart only when its entry has a count above zero; otherwise the
        // minus button and count are INVISIBLE, so they still keep their place in the layout.
        CartItem cartItem = Cart.getIntance().findGoodCountById(item.getGoods_id());
        boolean inCart = cartItem != null && cartItem.getCount() > 0;
        helper.getView(R.id.ib_minus).setVisibility(inCart ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.tv_count).setVisibility(inCart ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.tv_count, inCart ? cartItem.getCount() + "" : "0");
        // "0" means no discount and only the plain price shows; otherwise the new price is the
        // kept percentage, so price "20" with discount "80" shows ￥16 and ￥20 as the old price.
        if (item.getDiscount().equals("0")) {
            helper.setText(R.id.tv_oldprice, "").setText(R.id.tv_newprice, "￥" + item.getPrice());
        } else {
            double price = Double.parseDouble(item.getPrice());
            // The discount must be an integer string here, since it goes through Integer.parseInt.
            double discount = Integer.parseInt(item.getDiscount());
            helper.setText(R.id.tv_newprice, "￥" + CountPriceFormater.format((float) (price * discount / 100))).setText(R.id.tv_oldprice, "￥" + item.getPrice());
        }
        helper.setOnClickListener(R.id.ib_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart is looked up again at click time, because the entry found during
                // binding may be out of date.
                CartItem existing = Cart.getIntance().findGoodCountById(item.getGoods_id());
                int stock = Integer.parseInt(item.getStore_count());
                if (existing == null) {
                    if (stock == 0) {
                        Toast.makeText(mContext, "商品没有库存了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    CartItem newItem = new CartItem();
                    // The single price stored is the undiscounted one; CartItem.getTotalPrice
                    // applies the discount later.
                    newItem.setSellerId(item.getShop_id());
                    newItem.setGoodId(item.getGoods_id());
                    newItem.setName(item.getGoods_name());
                    newItem.setSinglePrice(Float.valueOf(item.getPrice()));
                    newItem.setCount(1);
                    newItem.setGoodsImg(item.getGoods_images());
                    newItem.setStoreName(item.getShop_name());
                    newItem.setDiscount(item.getDiscount());
                    newItem.setBoxprice(item.getBox_price());
                    Cart.getIntance().add(newItem);
                } else if (stock <= existing.getCount()) {
                    Toast.makeText(mContext, "商品没有更多库存了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Cart.getIntance().addOne(item.getGoods_id());
                }
                postCartChanged();
            }
        });
        helper.setOnClickListener(R.id.ib_minus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus acts only when the goods has a cart entry.
                if (Cart.getIntance().findGoodCountById(item.getGoods_id()) != null) {
                    Cart.getIntance().minuOne(item.getGoods_id());
                    postCartChanged();
                }
            }
        });
    }

    private void postCartChanged() {
        // Subscribers tell this event apart by its what value.
        Message message = new Message();
        message.what = Global.UPDATE_CART_UI;
        EventBus.getDefault().post(message);
    }
}
