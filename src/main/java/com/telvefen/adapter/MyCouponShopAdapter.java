/*
 * Binds MyCouponShop.DataBean entries into item_mycoupon, the layout MyCouponAdapter also uses. It
 * hides the same icons and shows the use button. It also sets the button text, uses the type name
 * as the title, and builds a threshold line from with_amount.
 */
package com.telvefen.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyCouponShop;

import java.util.List;

public class MyCouponShopAdapter extends BaseQuickAdapter<MyCouponShop.DataBean, BaseViewHolder> {
    public MyCouponShopAdapter(List<MyCouponShop.DataBean> data) {
        super(R.layout.item_mycoupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponShop.DataBean item) {
        View delete=helper.getView(R.id.iv_coupon_delete);
        View state=helper.getView(R.id.iv_coupon_state);
        delete.setVisibility(View.GONE);
        state.setVisibility(View.GONE);
        helper.setVisible(R.id.btn_coupon_use,true);
        // The button text is set on every bind, instead of relying on the layout's own text.
        helper.setText(R.id.btn_coupon_use,"使用");
        helper.setText(R.id.tv_coupon_amount,"￥"+item.getAmount());
        helper.setText(R.id.tv_coupon_title,item.getType_name());
        helper.setText(R.id.tv_coupon_time,"到期"+item.getEnd_time());
        // A with_amount of 100 gives "满100使用", the minimum spend needed before the coupon applies.
        helper.setText(R.id.tv_coupon_with_amount,"满"+item.getWith_amount()+"使用");
        helper.addOnClickListener(R.id.btn_coupon_use);
    }
}
