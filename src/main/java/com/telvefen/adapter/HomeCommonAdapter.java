/*
 * Binds home store entries into item_homecommon rows. Each row shows the name, delivery prices, an
 * optional juli label, coupon and activity tags, an excerpt and a rounded image. Each tag flow
 * gets a TagAdapter that inflates item_text for each tag. The image loads through Glide at 132 by
 * 82 pixels with 6-pixel rounded corners, and hotel_default is shown while loading and on error.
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

public class HomeCommonAdapter extends BaseQuickAdapter<HomeCommon,BaseViewHolder> {

    public HomeCommonAdapter(List<HomeCommon> data) {
        super(R.layout.item_homecommon,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommon item) {
        //holder替代原始activity中view
        helper.setText(R.id.tv_homecommon_store_name,item.getStore_name());
        // For example, start_delivery 20 and express_price 5 show as "￥20起送|配送费￥5".
        helper.setText(R.id.tv_homecommon_postprice,"￥"+item.getStart_delivery()+"起送|配送费￥"+item.getExpress_price());
        // TextUtils.isEmpty treats null and "" alike, and both hide the view. A later row with a
        // value sets its text and shows the view again.
        if (!TextUtils.isEmpty(item.getJuli())){
            helper.setText(R.id.tv_homecommon_juli,item.getJuli());
            helper.setVisible(R.id.tv_homecommon_juli,true);
        }else {
            helper.setVisible(R.id.tv_homecommon_juli,false);
        }
        TagFlowLayout tfl_coupon = helper.getView(R.id.ll_flow_coupon);
        TagFlowLayout tfl_activity = helper.getView(R.id.ll_flow_activity);
        // The coupon and activity tags are each set only when their list is non-null. A null list
        // clears them, so a reused view keeps none of its previous tags.
        if(item.getCoupon_info()!=null) {
            List<HomeCommon.CouponInfoBean> coupons = item.getCoupon_info();
            // A new TagAdapter over this item's coupon list replaces the old one, so the flow
            // layout redraws with only this row's tags.
            tfl_coupon.setAdapter(new TagAdapter<HomeCommon.CouponInfoBean>(coupons) {

                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.CouponInfoBean s) {
                    View tv = View.inflate(mContext, R.layout.item_text, null);
                    TextView tv_copun = tv.findViewById(R.id.tv_copun);
                    tv_copun.setText(s.getCoupon_name());
                    return tv;
                }
            });
        }else {
            tfl_coupon.removeAllViews();
        }
        if (item.getActivity_info()!=null){
            List<HomeCommon.ActivityInfoBean> activityInfoBeans = item.getActivity_info();
            // Activity tags reuse the item_text layout and its tv_copun view, but show the
            // activity name instead of a coupon name.
            tfl_activity.setAdapter(new TagAdapter<HomeCommon.ActivityInfoBean>(activityInfoBeans) {
                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.ActivityInfoBean s) {
                    View tv = View.inflate(mContext, R.layout.item_text, null);
                    TextView tv_copun = tv.findViewById(R.id.tv_copun);
                    tv_copun.setText(s.getActivity_name());
                    return  tv;
                }
            });
        }else {
            tfl_activity.removeAllViews();
        }
        helper.setText(R.id.tv_homecommon_excerpt,item.getExcerpt());
        // override(132,82) asks Glide for a 132 by 82 pixel image, and RoundedCorners(6) rounds
        // its corners with a 6-pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(132,82);
        options.placeholder(R.mipmap.hotel_default).error(R.mipmap.hotel_default);
        Glide.with(mContext)
                .load("http://img.example"+item.getImg())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_homecommon_left));
    }
}
