/*
 * Binds score records into item_myscoreshow rows, putting a plus or minus sign before each score
 * according to its type.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyScoreShow;

import java.util.List;

public class MyScoreShowAdapter extends BaseQuickAdapter<MyScoreShow.DataBean,BaseViewHolder> {
    /**
     * Holds only the sign for the row being bound; convert overwrites it on every call, so its
     * starting value never shows.
     */
    private String sign="-";
    public MyScoreShowAdapter(List<MyScoreShow.DataBean> data) {
        super(R.layout.item_myscoreshow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyScoreShow.DataBean item) {
        // Type 1 gives a plus and any other type a minus, so a score of 20 shows as +20 with type
        // 1 and as -20 with type 2.
        if (item.getType() == 1) {
            sign = "+";
        } else {
            sign = "-";
        }
        helper.setText(R.id.tv_myscoreshow_score,sign + item.getScore());
        helper.setText(R.id.tv_myscoreshow_time, item.getAdd_time());
        helper.setText(R.id.tv_myscoreshow_name, item.getFrom());
    }
}
