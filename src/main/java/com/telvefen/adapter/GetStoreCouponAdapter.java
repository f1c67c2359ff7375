/*
 * Shows a store's coupons for claiming in the item_mycoupon layout. The delete image, state image
 * and time view are hidden on every row. The use button is always shown with the text "领取", and
 * taps on it are passed on to the adapter's child-click listener.
 */
package com.telvefen.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.ShopInfoBean;

import java.util.List;

public class GetStoreCouponAdapter extends BaseQuickAdapter<ShopInfoBean.CouponBean, BaseViewHolder> {
    public GetStoreCouponAdapter(List<ShopInfoBean.CouponBean> data) {
        super(R.layout.item_mycoupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean.CouponBean item) {
        //holder替代原始activity中view
        View deleteView = helper.getView(R.id.iv_coupon_delete);
        View stateImage = helper.getView(R.id.iv_coupon_state);
        // Both views are set GONE on every bind, because this list does not use them although the
        // layout carries them.
        deleteView.setVisibility(View.GONE);
        stateImage.setVisibility(View.GONE);
        helper.setVisible(R.id.btn_coupon_use, true);
        helper.setText(R.id.btn_coupon_use, "领取");
        // The amount is shown behind a yen sign, and the coupon name fills the
        // tv_coupon_with_amount view.
        helper.setText(R.id.tv_coupon_amount, "￥"+item.getAmount());
        helper.setText(R.id.tv_coupon_title, item.getTitle());
        helper.setVisible(R.id.tv_coupon_time, false);
        helper.setText(R.id.tv_coupon_with_amount, item.getCoupon_name());
        helper.addOnClickListener(R.id.btn_coupon_use);
    }
}
