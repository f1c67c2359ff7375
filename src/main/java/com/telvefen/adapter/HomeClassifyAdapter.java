/*
 * Shows home categories as icon-and-name cells in a RecyclerView. The caller fills the list with
 * addList and empties it with clearList; neither method notifies the RecyclerView, so the caller
 * must call a notify method after changing the data. Icons load through Glide with the application
 * context. A tap on a cell passes its position to the listener set with setOnClickListener.
 */
package com.telvefen.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvefen.R;
import com.telvefen.application.MyApplication;
import com.telvefen.bean.HomeSortBean;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter extends RecyclerView.Adapter<HomeClassifyAdapter.MyViewHoler> {
    private List<HomeSortBean> list = new ArrayList<>();

    //添加List集合的方法
    public void addList(List<HomeSortBean> list) {
        // A null list is ignored. Other items are appended after the existing ones, and duplicates
        // are kept.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    //清空数据源
    public void clearList() {
        // Empties the list only; the RecyclerView still shows the old rows until it is notified.
        list.clear();
    }

    @NonNull
    @Override
    public MyViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but attachToRoot false, so the item's XML layout params apply
        // while the RecyclerView does the attaching.
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.adapter_homefenlei, viewGroup,false);
        return new MyViewHoler(view);
    }
    //绑定数据
    @Override
    public void onBindViewHolder(@NonNull MyViewHoler holer, final int i) {
        // The icon value is passed straight to Glide, without the host prefix that the other
        // adapters add.
        HomeSortBean bean = list.get(i);
        //设置图片
        Glide.with(MyApplication.getContext()).load(bean.getIcon()).into(holer.simp);
        //设置文字
        holer.textView.setText(bean.getName());
/**
 * 点击事件
 * */
        holer.itemView.setOnClickListener(new View.OnClickListener() {
            // Captures the bind position i. The listener must be set before a tap, because it is
            // called without a null check.
            @Override
            public void onClick(View view) {
                onClickListener.click(i);
            }
        });
    }
    //创建总条数
    @Override
    public int getItemCount() {
        return list.size();
    }
    class MyViewHoler extends  RecyclerView.ViewHolder{

        private final ImageView simp;
        private final TextView textView;

        public MyViewHoler(@NonNull View itemView) {
            super(itemView);
            //找控件
            simp = itemView.findViewById(R.id.homefenlei_imag);
            textView = itemView.findViewById(R.id.homefenlei_text);

        }
    }
    //设置接口
    public interface  OnClickListener{
        void click(int i);
    }
    //设置接口被调用的方法
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
