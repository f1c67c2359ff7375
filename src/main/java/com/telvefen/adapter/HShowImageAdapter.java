/*
 * Shows a growing list of image paths in a RecyclerView, loading each through Glide from the fixed
 * host prefix. showImage appends one path and redraws the whole list. A tap on an image passes
 * that image's position to the OnClick listener set through setdeleteClick.
 */
package com.telvefen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvefen.R;

import java.util.ArrayList;
import java.util.List;

public class HShowImageAdapter extends RecyclerView.Adapter<HShowImageAdapter.ViewHolder> {
    private List<String> imageList = new ArrayList<>();
    private Context context;
    public HShowImageAdapter(Context context){
        this.context = context;
    }
    /**
     * Paths are only appended, and notifyDataSetChanged rebinds every row, not just the new one.
     */
    public void showImage(String string){
        imageList.add(string);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout params in the item root's XML are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_showimage,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        Glide.with(context).load("http://img.example"+imageList.get(i)).into(viewHolder.imageView);
        // The listener captures the bind position i. setdeleteClick must be called before any tap,
        // because onClick is used without a null check.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.item(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
    /**
     * Receives image taps; set through setdeleteClick.
     */
    private OnClick onClick;
    public interface OnClick{
        void item(int i);
    }
    public void setdeleteClick(OnClick onClick){
        this.onClick = onClick;
    }
    private OnIntentClick onIntentClick;
    public interface OnIntentClick{
        void item();
    }
    public void setaddClick(OnIntentClick onIntentClick){
        this.onIntentClick = onIntentClick;
    }
}
