/*
 * Lists job search results in a RecyclerView using the same item_fang row layout as the house
 * list. Company and job type share the title line, schooling and pay fill the excerpt and price
 * lines after fixed labels, and a picture loads beside them. showImage swaps in a new list and
 * redraws, and a tap on a row passes its position to the callback set through setaddClick.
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
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.bean.SearchZhi;

import java.util.ArrayList;
import java.util.List;

public class ShowZhiAdapter extends RecyclerView.Adapter<ShowZhiAdapter.ViewHolder>{
    /**
     * Starts empty so that getItemCount returns 0 until showImage is first called.
     */
    private List<SearchZhi.DataBean> jobs=new ArrayList<>();
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;

    public ShowZhiAdapter(Context context) {
        this.context = context;
    }

    public void showImage(List<SearchZhi.DataBean> jobs){
        this.jobs = jobs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same layout and view ids as the house list, so a change to that layout affects
        // both adapters.
        View view= LayoutInflater.from(context).inflate(R.layout.item_fang,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_hotel_store_name.setText(jobs.get(position).getCompany()+"   "+jobs.get(position).getType());
        // The labels before schooling and pay are fixed text, and the values from the item are
        // appended unchanged.
        holder.tv_hotel_excerpt.setText("职位要求："+jobs.get(position).getSchooling());
        holder.tv_hotel_price.setText("薪资待遇："+jobs.get(position).getPrice());
        // Unlike the house list, there are no rounded corners and no fixed size, and iv_default
        // covers both loading and failed loads.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default);
        Glide.with(context)
                .load("http://api.example"+jobs.get(position).getPicture_a())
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
        return jobs.size();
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
