/*
 * Binds recommended-shop rows from a RecommendShopBean list into the adapter_homerecy layout, with
 * convert called once per row the list shows. Each bind sets the shop name, excerpt and distance,
 * and builds two tag strips, one for coupons and one for activities. It shows a delivery price
 * line only for some shop types and loads the shop image with Glide. Every tag is a fresh
 * item_text view inflated from mContext, so no two rows share tag views.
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
import com.telvefen.bean.RecommendShopBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HomeRecyAdapter extends BaseQuickAdapter<RecommendShopBean, BaseViewHolder> {
    public HomeRecyAdapter(List<RecommendShopBean> data) {
        // The given list is the adapter's row data, and every row uses the same adapter_homerecy
        // layout.
        super(R.layout.adapter_homerecy, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendShopBean item) {
        TextView tvPostPrice=helper.getView(R.id.homerecy_post_price);
        TagFlowLayout tllCoupon=helper.getView(R.id.ll_flow_coupon);
        TagFlowLayout tllActivity=helper.getView(R.id.ll_flow_activity);
        // When a list is null its flow layout is cleared, so a recycled row shows none of the
        // previous shop's tags.
        if(item.getCoupon_info()!=null){
            List<RecommendShopBean.CouponInfoBean>couponInfo=item.getCoupon_info();
            // A new TagAdapter is built on every bind, so the strip is rebuilt from this item's
            // coupons. Each tag shows one coupon_name.
            tllCoupon.setAdapter(new TagAdapter<RecommendShopBean.CouponInfoBean>(couponInfo) {
                @Override
                public View getView(FlowLayout parent, int position, RecommendShopBean.CouponInfoBean couponInfoBean) {
                    View inflate=View.inflate(mContext, R.layout.item_text,null);
                    TextView textView=inflate.findViewById(R.id.tv_copun);
                    textView.setText(couponInfoBean.getCoupon_name());
                    return inflate;
                }
            });
        }else {
            tllCoupon.removeAllViews();
        }
        if(item.getActivity_info()!=null){
            List<RecommendShopBean.ActivityInfoBean>activityInfo=item.getActivity_info();
            // Builds the activity strip the same way as the coupon strip, with activity_name as
            // each tag's text.
            tllActivity.setAdapter(new TagAdapter<RecommendShopBean.ActivityInfoBean>(activityInfo) {
                @Override
                public View getView(FlowLayout parent, int position, RecommendShopBean.ActivityInfoBean activityInfoBean) {
                    View inflate=View.inflate(mContext, R.layout.item_text,null);
                    TextView textView=inflate.findViewById(R.id.tv_copun);
                    textView.setText(activityInfoBean.getActivity_name());
                    return inflate;
                }
            });
        }else {
            tllActivity.removeAllViews();
        }

        // A null distance becomes an empty string, so the view is always given text on every bind.
        helper.setText(R.id.homerecy_name,item.getStore_name())
                .setText(R.id.homerecy_exprcet,item.getExcerpt())
                .setText(R.id.homerecy_juli,item.getJuli()==null?"":item.getJuli());
        /*price*/
        if(item.getShop_type()==1||item.getShop_type()==2||item.getShop_type()==4||item.getShop_type()==5){
            helper.setVisible(R.id.homerecy_post_price, true);
            helper.setText(R.id.homerecy_post_price,"￥"+item.getStart_delivery()+"起送|配送费￥"+item.getExpress_price());
        }else {
            helper.setVisible(R.id.homerecy_post_price, false);
        }


        // The image path from getImg is appended to a fixed host prefix. iv_default shows while
        // loading and again if the load fails.
        Glide.with(mContext).load("http://shop-media.example"+item.getImg())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default))
                .into((ImageView)helper.getView(R.id.homerecy_image));
    }
}
