/*
 * Binds HomeCommon local-city shop rows into item_localcity. Each row gets the image, store name,
 * excerpt and distance. It then gets coupon and activity tag strips, built the same way as the
 * home shop list. Each tag is inflated from item_text and shows a coupon or activity name, and a
 * null list clears its strip.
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

public class LocalCityRecycleAdapter extends BaseQuickAdapter<HomeCommon, BaseViewHolder> {
    public LocalCityRecycleAdapter(List<HomeCommon> data) {
        super(R.layout.item_localcity, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommon item) {
        // iv_default is used both while loading and when the load fails.
        Glide.with(mContext).load("http://shop-media.example"+item.getImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.iv_default)
                        .placeholder(R.mipmap.iv_default))
                .into((ImageView)helper.getView(R.id.localcity_image));

        // A null distance is shown as an empty string.
        helper.setText(R.id.localcity_name,item.getStore_name())
                .setText(R.id.localcity_experct,item.getExcerpt())
                .setText(R.id.tv_loaclcity_juli,item.getJuli()==null?"":item.getJuli());

        TagFlowLayout tllCoupon=helper.getView(R.id.ll_flow_coupon);
        TagFlowLayout tllActivity=helper.getView(R.id.ll_flow_activity);
        // Null tag lists clear the layout, so a recycled row keeps no tags from an earlier item.
        if(item.getCoupon_info()!=null){
            List<HomeCommon.CouponInfoBean>couponInfo=item.getCoupon_info();
            // Builds one tag per coupon, showing coupon_name, and a new TagAdapter is used on each
            // bind.
            tllCoupon.setAdapter(new TagAdapter<HomeCommon.CouponInfoBean>(couponInfo) {
                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.CouponInfoBean couponInfoBean) {
                    View inflate= View.inflate(mContext, R.layout.item_text,null);
                    TextView textView=inflate.findViewById(R.id.tv_copun);
                    textView.setText(couponInfoBean.getCoupon_name());
                    return inflate;
                }
            });
        }else {
            tllCoupon.removeAllViews();
        }
        if(item.getActivity_info()!=null){
            List<HomeCommon.ActivityInfoBean>activityInfo=item.getActivity_info();
            // Builds the activity tags the same way, showing activity_name.
            tllActivity.setAdapter(new TagAdapter<HomeCommon.ActivityInfoBean>(activityInfo) {
                @Override
                public View getView(FlowLayout parent, int position, HomeCommon.ActivityInfoBean activityInfoBean) {
                    View inflate= View.inflate(mContext, R.layout.item_text,null);
                    TextView textView=inflate.findViewById(R.id.tv_copun);
                    textView.setText(activityInfoBean.getActivity_name());
                    return inflate;
                }
            });
        }else {
            tllActivity.removeAllViews();
        }
    }
}
