/*
 * Binds HArticle.DataBean rows into adapter_homerecy. sethArticle swaps in the list and redraws
 * every row. onCreateViewHolder inflates a row, and ViewHolder finds its views once.
 * onBindViewHolder fills the image, title, kind with view count, and area, and hides
 * homerecy_juli. Row taps go to the OnClick passed to setdeleteClick, which must be set before any
 * row can be tapped, because the listener calls it without a null check.
 */
package com.telvefen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.bean.HArticle;
import com.telvefen.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Article rows of the 本地资讯 list and of the article search, in the adapter_homerecy row: title,
 * kind (1 资讯, 2 话题) with its view count, and area. A row tap goes to setdeleteClick's handler.
 */
public class ZXShowAdapter extends RecyclerView.Adapter<ZXShowAdapter.ViewHolder> {

    /**
     * The list starts empty, so the adapter shows no rows until sethArticle is called.
     */
    private List<HArticle.DataBean> hArticle = new ArrayList<>();
    private Context context;
    private OnClick onClick;

    public ZXShowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void sethArticle(List<HArticle.DataBean> hArticleList) {
        // The caller's list is kept as it is, so it must not be null, because getItemCount reads
        // its size.
        hArticle = hArticleList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_homerecy, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        HArticle.DataBean item = hArticle.get(i);
        Glide.with(context).load("http://img.example" + item.getPicture_a()).apply(new RequestOptions()
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default)).into(viewHolder.imageView);
        viewHolder.homerecy_name.setText(item.getTitle());
        // Type 2 reads 话题 and every other value reads 资讯, so type 1 with hot 37 gives "资讯   浏览
        // 37".
        viewHolder.homerecy_post_price.setText((item.getType() == 2 ? "话题" : "资讯") + "   浏览 " + item.getHot());
        viewHolder.homerecy_exprcet.setText(item.getArea());
        // The homerecy_juli view is hidden and takes no space in every row.
        viewHolder.homerecy_juli.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound.
                onClick.item(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hArticle.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView imageView;
        private TextView homerecy_name;
        private TextView homerecy_post_price;
        private TextView homerecy_exprcet;
        private TextView homerecy_juli;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.homerecy_image);
            homerecy_name = itemView.findViewById(R.id.homerecy_name);
            homerecy_post_price = itemView.findViewById(R.id.homerecy_post_price);
            homerecy_exprcet = itemView.findViewById(R.id.homerecy_exprcet);
            homerecy_juli = itemView.findViewById(R.id.homerecy_juli);
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnClick {
        void item(int position);
    }

    /**
     * Registers the handler that receives row taps.
     */
    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }
}
