/*
 * Lists CityJoin records in item_cityjoin rows, each showing one location line and the record's
 * add time.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.CityJoin;

import java.util.List;

public class CityJoinAdapter extends BaseQuickAdapter<CityJoin,BaseViewHolder> {

    public CityJoinAdapter(List<CityJoin> data) {
        super(R.layout.item_cityjoin,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityJoin item) {
        // Province, city and area are joined with no separator; for example "A", "B" and "C" show
        // as "ABC".
        helper.setText(R.id.tv_cityjoin_city,item.getProvince()+item.getCity()+item.getArea());
        helper.setText(R.id.tv_cityjoin_time,item.getAdd_time());
    }
}
