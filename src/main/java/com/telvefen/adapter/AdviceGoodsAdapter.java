/*
 * Shows AdviceGoods items in item_advicegoods rows, with the goods name as text and an image that
 * Glide fetches from a fixed host joined to the item's image path.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.AdviceGoods;

import java.util.List;

public class AdviceGoodsAdapter extends BaseQuickAdapter<AdviceGoods, BaseViewHolder> {

    public AdviceGoodsAdapter(List<AdviceGoods> goods) {
        super(R.layout.item_advicegoods, goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviceGoods item) {
        helper.setText(R.id.tv_advicegoods_name, item.getGoods_name());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.iv_default);
        options.error(R.mipmap.iv_default);
        // The default mipmap shows while loading and on failure. The image path is appended to the
        // host as is, so it must start with its own separator.
        Glide.with(mContext).load("http://shop.example" + item.getGoods_img()).apply(options).into((ImageView) helper.getView(R.id.iv_advicegoods));
    }
}
