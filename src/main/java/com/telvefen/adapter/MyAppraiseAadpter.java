/*
 * Binds the user's MyAppraise reviews into item_myappraise rows. Each row shows the shop name,
 * comment, time, shop image, a delete child click and a star rating. The rating bar's height is
 * set from the ic_action_favor_normal bitmap. That height is read on every bind into the shared
 * field starsImgHeight.
 */
package com.telvefen.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyAppraise;

import java.util.List;

public class MyAppraiseAadpter extends BaseQuickAdapter<MyAppraise,BaseViewHolder> {
    public MyAppraiseAadpter(List<MyAppraise> data) {
        super(R.layout.item_myappraise,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAppraise item) {
        helper.setText(R.id.tv_myappraise_store_name,item.getShop_name());
        helper.setText(R.id.tv_myappraise_comment,item.getComment());
        helper.setText(R.id.tv_myappraise_time,item.getCreate_time());
        // This load sets no placeholder and no error drawable.
        Glide.with(mContext).load("http://shop-media.example"+item.getShop_img())
                .into((ImageView)helper.getView(R.id.iv_myappraise_store));
        helper.addOnClickListener(R.id.iv_myappraise_delete);
        RatingBar ratingBar=helper.getView(R.id.ratingbar);
        // The bitmap is decoded again on every bind. If decoding or getHeight throws, the trace is
        // printed and starsImgHeight keeps its previous value, which is 0 before the first
        // success.
        try{
            Bitmap bitmap= BitmapFactory.decodeResource(mContext.getResources(),R.drawable.ic_action_favor_normal);
            starsImgHeight=bitmap.getHeight();
        }catch (Exception e){
            e.printStackTrace();
        }
        // The rating bar's layout params must be LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                ratingBar.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The width wraps the stars, and the height is the bitmap height, so a bitmap 40 pixels
        // tall gives a 40-pixel bar.
        layoutParams.height = starsImgHeight;
        ratingBar.setLayoutParams(layoutParams);
        ratingBar.setRating(item.getStar());
    }

    // 纯粹是为了获取星星的高度
    private int starsImgHeight=0;
}
