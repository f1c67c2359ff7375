/*
 * Binds labels to item_general rows and picks each row's icon by layout position from a fixed
 * array of four mipmaps.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;

import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int[] mImgResId = new int[]{R.mipmap.circlecity_usecar, R.mipmap.fang, R.mipmap.qiu, R.mipmap.zixun};

    public CircleAdapter(@Nullable List<String> data) {
        super(R.layout.item_general, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_general, item);
        // A fifth label would index past the icon array, so the labels must match the icon order
        // and count.
        helper.setImageResource(R.id.iv_general, mImgResId[helper.getLayoutPosition()]);
    }
}
