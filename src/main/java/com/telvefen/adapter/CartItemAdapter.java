/*
 * Shows each CartItem's name, formatted total price and count in item_cart, and turns its plus and
 * minus buttons into changes on the Cart singleton. After each change it posts an
 * android.os.Message whose what is UPDATE_CART_UI to the default EventBus, so subscribers redraw
 * the cart. The adapter does not refresh its own rows.
 */
package com.telvefen.adapter;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.utils.CountPriceFormater;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CartItemAdapter extends BaseQuickAdapter<CartItem, BaseViewHolder> {

    public CartItemAdapter(List<CartItem> data) {
        super(R.layout.item_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CartItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type_all_price, "￥" + CountPriceFormater.format(item.getTotalPrice()));
        // Appending an empty string turns the count into text, so setText receives a String and
        // does not read the int as a resource id.
        helper.setText(R.id.tv_count, item.getCount() + "");
        helper.setOnClickListener(R.id.ib_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart is changed by goods id, not by row position, so the change does not
                // depend on the row's current index.
                Cart.getIntance().addOne(item.getGoodId());
                Message message = new Message();
                message.what = Global.UPDATE_CART_UI;
                EventBus.getDefault().post(message);
            }
        });
        helper.setOnClickListener(R.id.ib_minus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cart.getIntance().minuOne(item.getGoodId());
                Message message = new Message();
                message.what = Global.UPDATE_CART_UI;
                EventBus.getDefault().post(message);
            }
        });
    }
}
