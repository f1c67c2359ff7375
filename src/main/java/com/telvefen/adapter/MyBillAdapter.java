/*
 * Binds StoreBill entries into item_mybill rows with the goods name, the income prefixed with "+",
 * and the show text in the time view; an income of 12.5 gives "+12.5".
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.StoreBill;

import java.util.List;

public class MyBillAdapter extends BaseQuickAdapter<StoreBill, BaseViewHolder> {
    public MyBillAdapter(List<StoreBill> data) {
        super(R.layout.item_mybill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBill item) {
        helper.setText(R.id.tv_mybill_name,item.getGoods_name())
                .setText(R.id.tv_mybill_des,"+"+item.getIncome())
                .setText(R.id.tv_mybill_time,item.getShow());
    }
}
