/*
 * Lists Generalize.DataBean entries in item_generalize rows, showing the title, start and end
 * times and status name. Each row also loads an image into iv_sumbit through Glide, with
 * hotel_default as the placeholder.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.Generalize;

import java.util.List;

public class GeneralizeAadpter extends BaseQuickAdapter<Generalize.DataBean, BaseViewHolder> {

    public GeneralizeAadpter(@Nullable List<Generalize.DataBean> data) {
        super(R.layout.item_generalize,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Generalize.DataBean item) {
        helper.setText(R.id.edit_ad_name,item.getTitle())
                .setText(R.id.tv_ad_starttime,item.getStart_time())
                .setText(R.id.tv_ad_endtime,item.getEnd_time())
                .setText(R.id.text_ad_state,item.getStatus_name());
        // The image path comes from getContent(), not from a separate image field, and is joined
        // to the fixed host prefix.
        String url = "http://img.example"+item.getContent();
        Glide.with(mContext).load(url).apply(new RequestOptions().placeholder(R.mipmap.hotel_default)).into((ImageView) helper.getView(R.id.iv_sumbit));
    }
}
