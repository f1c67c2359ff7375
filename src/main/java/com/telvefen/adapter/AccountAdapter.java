/*
 * Binds a list of menu labels to item_general rows, pairing each label by its row position with
 * one of eight fixed mipmap icons.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int[] mImgResId = new int[]{R.mipmap.iv_me_coupon, R.mipmap.iv_me_custom_center, R.mipmap.iv_me_adress, R.mipmap.iv_me_pay, R.mipmap.iv_me_share, R.mipmap.iv_me_cityjoin, R.mipmap.iv_me_merchant, R.mipmap.iv_me_advice};

    public AccountAdapter(@Nullable List<String> data) {
        super(R.layout.item_general, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_general, item);
        // The icon is chosen by layout position, so the label list must have at most eight
        // entries, in the same order as the icons.
        helper.setImageResource(R.id.iv_general, mImgResId[helper.getLayoutPosition()]);
    }
}
