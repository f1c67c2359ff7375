/*
 * Binds score-to-money exchange records into the same item_myscoreshow row layout as the score
 * list, and turns on its state text for the points spent.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.ScoreToMoney;

import java.util.List;

public class ScoreToMoenyAdapter extends BaseQuickAdapter<ScoreToMoney.DataBean,BaseViewHolder> {
    public ScoreToMoenyAdapter( List<ScoreToMoney.DataBean> data) {
        super(R.layout.item_myscoreshow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreToMoney.DataBean item) {
        helper.setVisible(R.id.tv_myscoreshow_state,true);
        // The amount always gets a plus sign. The name line is a fixed exchange label, and the
        // state line is a fixed label followed by the score used.
        helper.setText(R.id.tv_myscoreshow_score,"+"+item.getTo_money());
        helper.setText(R.id.tv_myscoreshow_time,item.getTime());
        helper.setText(R.id.tv_myscoreshow_name,"兑换");
        helper.setText(R.id.tv_myscoreshow_state,"消耗积:"+item.getUse_score());
    }
}
