/*
 * Binds a list of store categories into item_storecategroy rows and sets only the category name on
 * each; all other list behaviour comes from BaseQuickAdapter.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Categroy;

import java.util.List;

public class StoreCateGroyAdapter extends BaseQuickAdapter<Categroy,BaseViewHolder> {
    public StoreCateGroyAdapter(List<Categroy> data) {
        super(R.layout.item_storecategroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Categroy item) {
        helper.setText(R.id.tv_categroy,item.getName());
    }
}
