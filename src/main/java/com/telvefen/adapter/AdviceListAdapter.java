/*
 * Renders each Advicelist.DataBean in iten_advicelist and switches the row between two layouts by
 * its reply status. A null or empty status reveals the reply text, reply time and divider and
 * hides the status label. Any non-empty status shows only that label. Every row gets its goods
 * title, complaint content and creation time.
 */
package com.telvefen.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Advicelist;

import java.util.List;

public class AdviceListAdapter extends BaseQuickAdapter<Advicelist.DataBean, BaseViewHolder> {

    public AdviceListAdapter(List<Advicelist.DataBean> data) {
        super(R.layout.iten_advicelist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Advicelist.DataBean item) {
        String reply_status = item.getReply_status();
        View resultTimeView = helper.getView(R.id.tv_advice_result_time);
        View stateView = helper.getView(R.id.tv_advice_state);
        View resultContentView = helper.getView(R.id.tv_advice_result_content);
        View divider = helper.getView(R.id.diver);
        // Each branch sets the visibility of all four views, because a recycled row may still
        // carry the other branch's state. Example: a null status with result "ok" shows "商家回复：ok"
        // plus its result time.
        if (TextUtils.isEmpty(reply_status)) {
            stateView.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
            resultContentView.setVisibility(View.VISIBLE);
            resultTimeView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_advice_result_content, "商家回复：" + item.getResult())
                    .setText(R.id.tv_advice_result_time, item.getResult_time());
        } else {
            stateView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            resultContentView.setVisibility(View.GONE);
            resultTimeView.setVisibility(View.GONE);
            helper.setText(R.id.tv_advice_state, item.getReply_status());
        }
        helper.setText(R.id.tv_advice_title, "商品：" + item.getGoods_name())
                .setText(R.id.tv_advice_content, "投诉内容：" + item.getContent())
                .setText(R.id.tv_advice_time, item.getCreate_time());
    }
}
