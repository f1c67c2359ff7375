/*
 * Renders HomeCommon store rows in item_homecommon. Each row shows the name, minimum order and
 * delivery fee, an optional distance, an excerpt, a rounded cover image, and two flow layouts of
 * coupon and activity tags. Each tag list gets a new TagAdapter that inflates item_text per entry
 * and writes the coupon or activity name into its tv_copun view.
 */
package com.telvefen.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.HomeCommon;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CateRecyAdapter extends BaseQuickAdapter<HomeCommon, BaseViewHolder> {


    public CateRecyAdapter(List<HomeCommon> data) {
        super(R.layout.item_homecommon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommon item) {
        helper.setText(R.id.tv_homecommon_store_name, item.getStore_name());
        // Joins start_delivery and express_price into one label; for example, 20 and 3 give
        // "￥20起送|配送费￥3".
        helper.setText(R.id.tv_homecommon_postprice, "￥" + item.getStart_delivery() + "起送|配送费￥" + item.getExpress_price());
        // An empty distance hides the view; a non-empty one shows it again on a recycled row.
        if (!TextUtils.isEmpty(item.getJuli())) {
            helper.setText(R.id.tv_homecommon_juli, item.getJuli());
            helper.setVisible(R.id.tv_homecommon_juli, true);
        } else {
            helper.setVisible(R.id.tv_homecommon_juli, false);
        }
        TagFlowLayout couponFlowLayout = helper.getView(R.id.ll_flow_coupon);
        TagFlowLayout activityFlowLayout = helper.getView(R.id.ll_flow_activity);
        // When the coupon or activity list is null, its tags are cleared, so a recycled row shows
        // none of an earlier store's.
        if (item.getCoupon_info() != null) {
            List<HomeCommon.CouponInfoBean> couponInfoBeen = item.getCoupon_info();
            // A new TagAdapter is set on every bind, so the flow layout rebuilds its tags from
            // this store's list; an empty list gives no tags.
            couponFlowLayout.setAdapter(new TagAdapter<HomeCommon.CouponInfoBean>(couponInfoBeen) {
                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.CouponInfoBean couponInfoBean) {
                    // Both tag adapters reuse item_text and its tv_copun view; only the field that
                    // supplies the text differs.
                    View view = View.inflate(mContext, R.layout.item_text, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_copun);
                    textView.setText(couponInfoBean.getCoupon_name());
                    return view;
                }
            });
        } else {
            couponFlowLayout.removeAllViews();
        }
        if (item.getActivity_info() != null) {
            List<HomeCommon.ActivityInfoBean> activityInfoBeen = item.getActivity_info();
            // Built the same way as the coupon tags, but reads activity names.
            activityFlowLayout.setAdapter(new TagAdapter<HomeCommon.ActivityInfoBean>(activityInfoBeen) {
                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.ActivityInfoBean activityInfoBean) {
                    View view = View.inflate(mContext, R.layout.item_text, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_copun);
                    textView.setText(activityInfoBean.getActivity_name());
                    return view;
                }
            });
        } else {
            activityFlowLayout.removeAllViews();
        }
        helper.setText(R.id.tv_homecommon_excerpt, item.getExcerpt());
        // The image gets corners rounded with radius 6 and is sized to 132 by 82 pixels. The hotel
        // default mipmap covers both loading and failure.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(132, 82);
        options.placeholder(R.mipmap.hotel_default);
        options.error(R.mipmap.hotel_default);
        // The image path is appended to a fixed host as is.
        Glide.with(mContext).load("http://shop.example" + item.getImg()).apply(options).into((ImageView) helper.getView(R.id.iv_homecommon_left));
    }
}
