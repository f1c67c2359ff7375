/*
 * Lists InformationBean.DataBean articles with a plain RecyclerView adapter, reusing the
 * adapter_homerecy shop-row layout. Each row shows the picture, the title, a property-type label
 * chosen from the numeric type, and the area, and it hides the distance view. sethArticle replaces
 * the whole list and redraws every row. A row tap sends its position to the OnClick listener
 * registered through setdeleteClick, so that listener has to be set before any row can be tapped.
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
import com.telvefen.bean.InformationBean;
import com.telvefen.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until sethArticle is called.
     */
    private List<InformationBean.DataBean> hArticle = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, then calls notifyDataSetChanged so every
     * row rebinds.
     */
    public void sethArticle(List<InformationBean.DataBean> hArticleList) {
        hArticle = hArticleList;
        notifyDataSetChanged();
    }

    private Context context;

    public InformationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public InformationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the same layout that HomeRecyAdapter uses, so the ViewHolder looks up that
        // layout's view ids.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_homerecy, null);
        return new InformationAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationAdapter.ViewHolder viewHolder, final int i) {
        Glide.with(context).load("http://shop-media.example"+hArticle.get(i).getPicture_a()).apply(new RequestOptions()
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default)).into(viewHolder.imageView);
        viewHolder.homerecy_name.setText(hArticle.get(i).getTitle());
        // Types 1 to 5 map to new house, second-hand house, shop, office, and factory/warehouse.
        // Any other type sets no text, so the view keeps whatever it showed before.
        switch (hArticle.get(i).getType()) {
            case 1:
                viewHolder.homerecy_post_price.setText("新房");
                break;
            case 2:
                viewHolder.homerecy_post_price.setText("二手房");
                break;
            case 3:
                viewHolder.homerecy_post_price.setText("商铺");
                break;
            case 4:
                viewHolder.homerecy_post_price.setText("写字楼");
                break;
            case 5:
                viewHolder.homerecy_post_price.setText("厂房仓库");
                break;
        }

        viewHolder.homerecy_exprcet.setText(hArticle.get(i).getArea());
        // The distance view is hidden on every bind.
        viewHolder.homerecy_juli.setVisibility(View.GONE);

        // The position i is captured when the row is bound, and a tap reports that captured
        // position to onClick.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.item(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hArticle.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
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
     * onClick is set through setdeleteClick and is the listener that row taps call. onIntentClick
     * is set through setaddClick.
     */
    private OnClick onClick;
    private OnIntentClick onIntentClick;

    /**
     * Receives the position of the tapped row.
     */
    public interface OnClick {

        void item(int position);
    }

    public interface OnIntentClick {

        void item(int position);
    }

    /**
     * Registers the listener that row taps call.
     */
    public void setdeleteClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void setaddClick(OnIntentClick onIntentClick) {
        this.onIntentClick = onIntentClick;
    }
}
