/*
 * Shows each UserExtract as an item_mybill row with its status name, the amount prefixed with "+"
 * and the time it was added. The base adapter calls convert for each bound row.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.UserExtract;

import java.util.List;

/**
 * The user's withdrawals in the item_mybill layout, each labelled "提现".
 */
public class UserExtractAdapter extends BaseQuickAdapter<UserExtract, BaseViewHolder> {
    public UserExtractAdapter(List<UserExtract> data) {
        super(R.layout.item_mybill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserExtract item) {
        helper.setText(R.id.tv_mybill_name, "提现")
                .setText(R.id.tv_mybill_status, item.getStatus_name())
                .setText(R.id.tv_mybill_des, "+" + item.getMoney())
                .setText(R.id.tv_mybill_time, item.getAdd_time());
    }
}
