/*
 * Lists replies in a RecyclerView; each item_reply row shows the replier's user name and the reply
 * content. showImage swaps in the full list and redraws. Rows have no click handling, and the two
 * callback setters only store their listeners.
 */
package com.telvefen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.bean.GetReply;

import java.util.ArrayList;
import java.util.List;

public class ShowReplyAdapter extends RecyclerView.Adapter<ShowReplyAdapter.ViewHolder>{
    /**
     * Starts empty so that getItemCount returns 0 until showImage is first called.
     */
    private List<GetReply.DataBean> replies=new ArrayList<>();
    private Context context;
    private OnClick onClick;
    private OnIntentClick onIntentClick;

    public ShowReplyAdapter(Context context) {
        this.context = context;
    }

    public void showImage(List<GetReply.DataBean> replies){
        // The list is kept by reference, and every row is redrawn.
        this.replies = replies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the row's root in the XML are not applied
        // against the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.item_reply,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(replies.get(position).getUser_name());
        holder.content.setText(replies.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        return replies.size();
    }


    class  ViewHolder extends RecyclerView.ViewHolder{
        private  TextView name;
        private  TextView content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout's title and description text views hold the user name and the reply
            // content.
            name = itemView.findViewById(R.id.tv_allinfo_title);
            content = itemView.findViewById(R.id.tv_allinfo_descri);

        }
    }

    //Activity中，调用此方法，传入接口对象
    public void setdeleteClick(OnClick onClick){
        this.onClick = onClick;
    }
    public void setaddClick(OnIntentClick onIntentClick){
        this.onIntentClick=onIntentClick;
    }
    public interface OnClick{
        void item(int i);
    }
    /**
     * Unlike the other callback, this item method takes no index.
     */
    public interface OnIntentClick{
        void item();
    }
}
