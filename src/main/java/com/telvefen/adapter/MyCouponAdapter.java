/*
 * Binds MyCoupon entries into item_mycoupon rows. Each bind hides the delete and state icons,
 * shows the use button and registers it for child clicks, then fills in the amount, title, expiry
 * time and show text. Visibility is set on every bind, so a recycled row always starts in the same
 * state.
 */
package com.telvefen.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyCoupon;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MyCoupon, BaseViewHolder> {
  public MyCouponAdapter(List<MyCoupon >data) {
    super(R.layout.item_mycoupon, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, MyCoupon item) {
    View delete=helper.getView(R.id.iv_coupon_delete);
    View state=helper.getView(R.id.iv_coupon_state);
    delete.setVisibility(View.GONE);
    state.setVisibility(View.GONE);
    helper.setVisible(R.id.btn_coupon_use,true);
    helper.setText(R.id.tv_coupon_amount,"￥"+item.getAmount());
    helper.setText(R.id.tv_coupon_title,item.getTitle());
    // The expiry label is placed before end_time with no separator.
    helper.setText(R.id.tv_coupon_time,"到期时间"+item.getEnd_time());
    helper.setText(R.id.tv_coupon_with_amount,item.getShow());
    helper.addOnClickListener(R.id.btn_coupon_use);
  }
}
