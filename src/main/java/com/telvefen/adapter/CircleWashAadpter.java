/*
 * Binds HomeCommon store entries into item_circle_wash rows for a BaseQuickAdapter list. Each bind
 * fills the store name, a follow-count label and the address, and hides the tv_wash_juli view. It
 * then loads the store image through Glide into iv_wash_left, from a fixed host prefix joined with
 * the item's image path.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.HomeCommon;

import java.util.List;

public class CircleWashAadpter extends BaseQuickAdapter<HomeCommon,BaseViewHolder>{

    public CircleWashAadpter(@Nullable List<HomeCommon> data) {
        super(R.layout.item_circle_wash,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommon item) {
        helper.setText(R.id.tv_wash_store_name,item.getStore_name());
        helper.setText(R.id.tv_wash_follow_count,"关注"+item.getFollow_count()+"人");
        helper.setText(R.id.tv_wash_address,item.getAddress());
        // Hidden on every bind, so this list never shows the juli value even though its layout
        // holds a view for it.
        helper.setVisible(R.id.tv_wash_juli,false);
        String url = "http://img.example"+item.getImg();
        ImageView imageView = helper.getView(R.id.iv_wash_left);
        Glide.with(mContext).load(url).into(imageView);
    }
}
