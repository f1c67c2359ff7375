/*
 * Shows a list of strings beside icons from a fixed table of seven mipmaps, choosing each row's
 * icon by its layout position.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;

import java.util.List;

public class CitySortAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * The icon order must match the order of the strings passed in: row 0 gets the first icon and
     * row 6 the last.
     */
    private int[] mImgResId = {R.mipmap.yao, R.mipmap.qing, R.mipmap.ban, R.mipmap.bao,
            R.mipmap.wei,R.mipmap.kai, R.mipmap.xi};
    public CitySortAdapter(List<String> data) {
        super(R.layout.item_city_sort,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        helper.setImageResource(R.id.item_city_image,mImgResId[position]);
        helper.setText(R.id.item_city_text,item);
    }
}
