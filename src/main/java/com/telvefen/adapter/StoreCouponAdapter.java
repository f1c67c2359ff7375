/*
 * Binds coupons into item_mycoupon rows with the title, the amount, the expiry time and a display
 * name. It sets a state icon from the coupon status and registers the delete icon for
 * BaseQuickAdapter's child-click callback.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.StoreCoupon;

import java.util.List;

public class StoreCouponAdapter extends BaseQuickAdapter<StoreCoupon,BaseViewHolder> {
    public StoreCouponAdapter( List<StoreCoupon> data) {
        super(R.layout.item_mycoupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCoupon item) {
        // The amount gets a yen sign in front and the expiry time a fixed label, both appended
        // unchanged.
        helper.setText(R.id.tv_coupon_title,item.getTitle())
                .setText(R.id.tv_coupon_amount,"￥"+item.getAmount())
                .setText(R.id.tv_coupon_time,"到期时间:"+item.getEnd_time())
                .setText(R.id.tv_coupon_with_amount,item.getShow_name());

        int status = item.getStatus();
        // Status 1 hides the state icon; 2 falls through to 3 and shows the stopped icon again;
        // other values leave the recycled view as it was.
        switch (status) {
            case 1:
                helper.setVisible(R.id.iv_coupon_state,false);
                break;
            case 2:

            case 3:
                helper.setImageResource(R.id.iv_coupon_state,R.mipmap.iv_coupon_stoped);
                helper.setVisible(R.id.iv_coupon_state,true);
                break;
        }
        // A click on the delete icon goes to the listener set through setOnItemChildClickListener,
        // along with this row's position.
        helper.addOnClickListener(R.id.iv_coupon_delete);
    }
}
