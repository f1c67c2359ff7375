/*
 * Binds MyCityJoin.DataBean entries into item_mycityjoin rows. Each row shows the applicant name,
 * mobile, time, the status name, and province, city and area joined with no separator. No child
 * clicks are registered.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyCityJoin;

import java.util.List;

public class MyCityJoinAdapter extends BaseQuickAdapter<MyCityJoin.DataBean, BaseViewHolder> {
    public MyCityJoinAdapter(List<MyCityJoin.DataBean> data) {
        super(R.layout.item_mycityjoin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCityJoin.DataBean item) {
        helper.setText(R.id.tv_apply_name,item.getApply_name())
                .setText(R.id.tv_apply_mobile,item.getApply_mobile())
                .setText(R.id.tv_apply_time,item.getTime())
                .setText(R.id.tv_pca,item.getProvince()+item.getCity()+item.getArea())
                .setText(R.id.tv_state,item.getStatus_name());
    }
}
