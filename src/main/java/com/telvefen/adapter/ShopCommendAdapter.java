/*
 * Binds shop reviews into item_shopcommend rows, each with the review text, the goods name, an
 * optional goods image and a star rating. On each bind the star drawable is decoded again, and its
 * pixel height becomes the rating bar's height. That height is kept in a field that all rows
 * share.
 */
package com.telvefen.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.ShopCommend;

import java.util.List;

public class ShopCommendAdapter extends BaseQuickAdapter<ShopCommend ,BaseViewHolder> {
    /**
     * Holds the last decoded star height; it stays 0 until a decode succeeds, and it keeps its old
     * value when a decode fails.
     */
    private int starsImgHeight;
    public ShopCommendAdapter( List<ShopCommend> data) {
        super(R.layout.item_shopcommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCommend item) {
        ImageView imageView = helper.getView(R.id.iv_shopcommend);
        helper.setText(R.id.tv_commend_experct,item.getContent());
        helper.setText(R.id.tv_commend_shopname,item.getGoods_name());
        // Any non-null image path is loaded with the host prefix, and iv_default is shown both
        // while it loads and on failure.
        if (item.getGoods_images()!=null) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load("http://api.example" + item.getGoods_images())
                    .apply(new RequestOptions().placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default))
                    .into(imageView);
        }else {
           // Only the null case hides the image; an item with an image shows it again on a recycled
           // row.
           imageView.setVisibility(View.GONE);
        }
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        try {
            // The decoded bitmap gives the drawable's height in pixels after density scaling; if
            // decoding fails, the stack trace is printed and the code goes on.
            starsImgHeight = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_action_favor_normal).getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast requires the rating bar's parent to be a LinearLayout. The width wraps the
        // stars and the height matches one star image.
        LinearLayout.LayoutParams ratingbarParams = (LinearLayout.LayoutParams) ratingBar.getLayoutParams();
        ratingbarParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ratingbarParams.height = starsImgHeight;
        ratingBar.setLayoutParams(ratingbarParams);
        // The star value goes to the bar unchanged; how many stars it fills depends on the step
        // and star count set in the layout.
        ratingBar.setRating(item.getStar());
    }
}
