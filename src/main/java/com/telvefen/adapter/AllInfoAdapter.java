/*
 * Lists SystemMessage.DataBean entries in item_allinfo rows, showing message text and send time,
 * and greys both texts when the entry is marked read.
 */
package com.telvefen.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.SystemMessage;

import java.util.List;

public class AllInfoAdapter extends BaseQuickAdapter<SystemMessage.DataBean, BaseViewHolder> {
    public AllInfoAdapter(List<SystemMessage.DataBean> data) {
        super(R.layout.item_allinfo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessage.DataBean item) {
        helper.setText(R.id.tv_allinfo_title, item.getMessage())
                .setText(R.id.tv_allinfo_descri, item.getSend_time());
        // Read status 1 selects light grey; any other value, such as 0, selects translucent black.
        // Both branches set both colors, so a recycled row never keeps the previous entry's color.
        if (item.getRead_status() == 1) {
            helper.setTextColor(R.id.tv_allinfo_title, Color.parseColor("#cccccc"));
            helper.setTextColor(R.id.tv_allinfo_descri, Color.parseColor("#cccccc"));
        } else {
            helper.setTextColor(R.id.tv_allinfo_title, Color.parseColor("#99000000"));
            helper.setTextColor(R.id.tv_allinfo_descri, Color.parseColor("#99000000"));
        }
    }
}
