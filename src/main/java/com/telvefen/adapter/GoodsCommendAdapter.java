/*
 * Lists goods comments with the comment text, the nickname, an optional avatar and a star rating.
 * The avatar is shown only when a headsmall path exists. The rating bar's height is set to the
 * pixel height of the decoded ic_action_favor_normal bitmap, which makes the bar as tall as one
 * star image.
 */
package com.telvefen.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.GoodsInfo;

import java.util.List;

public class GoodsCommendAdapter extends BaseQuickAdapter<GoodsInfo.CommentBean, BaseViewHolder> {

    /**
     * Pixel height of the decoded star drawable. It stays 0 until a decode succeeds, and it keeps
     * its last value from one bind to the next.
     */
    private int starsImgHeight;

    public GoodsCommendAdapter(List<GoodsInfo.CommentBean> data) {
        super(R.layout.item_shopcommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo.CommentBean item) {
        //holder替代原始activity中view
        ImageView imageView = helper.getView(R.id.iv_shopcommend);

        helper.setText(R.id.tv_commend_experct, item.getContent());
        helper.setText(R.id.tv_commend_shopname, item.getNickname());
        // A null headsmall hides the avatar with GONE. A non-null one sets it VISIBLE again, which
        // a reused row needs after an earlier hide.
        if (item.getHeadsmall() != null) {
            imageView.setVisibility(View.VISIBLE);
            String url = "http://img.example"+item.getHeadsmall();
            Glide.with(mContext).load(url).apply(new RequestOptions().placeholder(R.mipmap.iv_default).error(R.mipmap.iv_default)).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        try {
            // Decoded on every bind. Any exception, such as from a null bitmap, is caught and only
            // printed, which leaves the previous height in place.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_action_favor_normal);
            starsImgHeight = bitmap.getHeight();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The cast requires the rating bar's layout params to be LinearLayout params. The width
        // wraps its content while the height takes the star height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ratingBar
                .getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = starsImgHeight;
        ratingBar.setLayoutParams(layoutParams);

        ratingBar.setRating(item.getStar());
    }
}
