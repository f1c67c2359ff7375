package com.telvefen.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Advicelist;

import java.util.List;

/**
 * Shows one complaint. Whether a merchant reply is shown depends on whether reply_status is empty.
 */
public class AdviceListAdapter extends BaseQuickAdapter<Advicelist.DataBean, BaseViewHolder> {

    public AdviceListAdapter(List<Advicelist.DataBean> data) {
        super(R.layout.iten_advicelist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Advicelist.DataBean item) {
        String reply_status = item.getReply_status();
        View viewById = helper.getView(R.id.tv_advice_result_time);
        View viewById1 = helper.getView(R.id.tv_advice_state);
        View viewById2 = helper.getView(R.id.tv_advice_result_content);
        View viewById3 = helper.getView(R.id.diver);
        // An empty or null reply_status shows the reply block (content, time and divider) and
        // hides the status label. Any other value shows only the status text.
        if (TextUtils.isEmpty(reply_status)) {
            viewById1.setVisibility(View.GONE);
            viewById3.setVisibility(View.VISIBLE);
            viewById2.setVisibility(View.VISIBLE);
            viewById.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_advice_result_content, "商家回复：" + item.getResult())
                    .setText(R.id.tv_advice_result_time, item.getResult_time());
        } else {
            viewById1.setVisibility(View.VISIBLE);
            viewById3.setVisibility(View.GONE);
            viewById2.setVisibility(View.GONE);
            viewById.setVisibility(View.GONE);
            helper.setText(R.id.tv_advice_state, item.getReply_status());
        }
        // These fields are set on every row whatever the reply state, because recycled views would
        // otherwise keep text from an earlier item.
        helper.setText(R.id.tv_advice_title, "商品：" + item.getGoods_name())
                .setText(R.id.tv_advice_content, "投诉内容：" + item.getContent())
                .setText(R.id.tv_advice_time, item.getCreate_time());
    }
}
