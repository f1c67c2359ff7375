/*
 * Shows house listings in a RecyclerView; each row has the area and community, the layout pattern,
 * the price and a rounded thumbnail. The hosting screen fills the list through showImage and sets
 * the tap callback through setaddClick. A tap on a row passes that row's position to the callback.
 */
package com.telvefen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.bean.ShowFang;

import java.util.ArrayList;
import java.util.List;

public class ShowFangAdapter extends RecyclerView.Adapter<ShowFangAdapter.ViewHolder>{
    /**
     * Starts empty so that getItemCount returns 0 until showImage is first called.
     */
    private List<ShowFang.DataBean> houses=new ArrayList<>();
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;

    public ShowFangAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    public void showImage(List<ShowFang.DataBean> houses){
        this.houses = houses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the row's root in the XML are not applied
        // against the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.item_fang,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_hotel_store_name.setText(houses.get(position).getArea()+"   "+houses.get(position).getCommunity());
        holder.tv_hotel_excerpt.setText(houses.get(position).getPattern());
        holder.tv_hotel_price.setText(houses.get(position).getPrice()+"");
        // Rounds the corners with a 6-pixel radius and decodes the thumbnail at a fixed size of
        // 132 by 82 pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(132, 82);
        Glide.with(context)
                .load("http://api.example"+houses.get(position).getPicture_a())
                .apply(requestOptions)
                .into(holder.iv_homecommon_left);
        // The listener keeps the position from bind time, and setaddClick must be called before
        // any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIntentClick.item(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return houses.size();
    }


    /**
     * Finds the four row views once per holder, so binding only has to fill them.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{
        private  TextView tv_hotel_store_name;
        private  TextView tv_hotel_excerpt;
        private  ImageView iv_homecommon_left;
        private  TextView tv_hotel_price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_hotel_store_name = itemView.findViewById(R.id.tv_hotel_store_name);
            tv_hotel_excerpt = itemView.findViewById(R.id.tv_hotel_excerpt);
            iv_homecommon_left = itemView.findViewById(R.id.iv_homecommon_left);
            tv_hotel_price = itemView.findViewById(R.id.tv_hotel_price);
        }
    }

    //Activity中，调用此方法，传入接口对象
    public void setdeleteClick(OnClick onClick){
        this.onClick = onClick;
    }
    /**
     * Stores the callback that row taps call with the row's position.
     */
    public void setaddClick(OnIntentClick onIntentClick){
        this.onIntentClick=onIntentClick;
    }
    public interface OnClick{
        void item(int i);
    }
    public interface OnIntentClick{
        void item(int i);
    }
}
