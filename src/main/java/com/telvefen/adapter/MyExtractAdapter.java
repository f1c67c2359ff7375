/*
 * Lists MyExtract withdrawal records in item_mybill, the layout MyBillAdapter also uses. Each row
 * shows a fixed withdrawal label, the status name, the money prefixed with "+" and add_time.
 * Unlike MyBillAdapter, it fills tv_mybill_status.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyExtract;

import java.util.List;

public class MyExtractAdapter extends BaseQuickAdapter<MyExtract, BaseViewHolder> {
    public MyExtractAdapter(List<MyExtract> data) {
        super(R.layout.item_mybill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExtract item) {
        helper.setText(R.id.tv_mybill_name,"提现")
                .setText(R.id.tv_mybill_status,item.getStatus_name())
                .setText(R.id.tv_mybill_des,"+"+item.getMoney())
                .setText(R.id.tv_mybill_time,item.getAdd_time());
    }
}
