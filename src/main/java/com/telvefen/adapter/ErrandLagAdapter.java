/*
 * Binds HomeCommon store entries into item_errand rows: the management text, store name, juli
 * text, a store image and a flow of coupon tags. The image loads through Glide with iv_default as
 * both placeholder and error drawable, so that image shows while loading and after a failed
 * request. Coupon tags come from a TagAdapter over the item's coupon list, each tag inflated from
 * item_text.
 */
package com.telvefen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.HomeCommon;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ErrandLagAdapter extends BaseQuickAdapter<HomeCommon, BaseViewHolder> {

    public ErrandLagAdapter(List<HomeCommon> data) {
        super(R.layout.item_errand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommon item) {
        //holder替代原始activity中view
        helper.setText(R.id.errand_tv_count,item.getManagement());
        helper.setText(R.id.errand_tv_name,item.getStore_name());
        // A null juli is shown as empty text rather than passed through as null.
        helper.setText(R.id.errand_tv_kilo,item.getJuli()==null?"":item.getJuli());
        ImageView imageView = helper.getView(R.id.errand_iv_image);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.iv_default)
                .placeholder(R.mipmap.iv_default);

        String url = "http://img.example" + item.getImg();
        Glide.with(mContext).load(url).apply(requestOptions).into(imageView);
        TagFlowLayout tagFlowLayout = helper.getView(R.id.ll_flow_activity);
        // The tag layout is only given an adapter when coupons exist. A row without coupons has its
        // tags cleared, so a reused view shows none of another store's.
        if (item.getCoupon_info() != null) {
            List<HomeCommon.CouponInfoBean> coupons = item.getCoupon_info();
            // A new TagAdapter is built on every bind, so the flow layout rebuilds its tags from
            // this row's coupon list alone.
            tagFlowLayout.setAdapter(new TagAdapter<HomeCommon.CouponInfoBean> (coupons) {

                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.CouponInfoBean  s) {
                    // Each tag is a fresh item_text view inflated with no parent; its tv_copun
                    // text holds the coupon name.
                    View tv = View.inflate(mContext, R.layout.item_text, null);
                    TextView tv_copun = tv.findViewById(R.id.tv_copun);
                    tv_copun.setText(s.getCoupon_name());
                    return tv;
                }
            });
        }else {
            tagFlowLayout.removeAllViews();
        }
    }
}
