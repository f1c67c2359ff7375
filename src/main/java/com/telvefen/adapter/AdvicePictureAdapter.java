/*
 * Shows a list of photo paths in a RecyclerView and lets the user delete, preview or add photos.
 * getItemCount and getItemViewType place the add item at the index equal to the list size.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires the clicks. A delete
 * removes the path from the held list in place, an add tap is handed to IMakePic.takePic, and a
 * photo tap opens PhotoShowActivity with the whole list. The list given to the constructor or
 * setDataList is kept by reference, so the caller sees the deletions.
 */
package com.telvefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvefen.R;
import com.telvefen.activity.PhotoShowActivity;
import com.telvefen.bean.Global;
import com.telvefen.bean.IMakePic;
import com.telvefen.utils.ToastUtil;

import java.util.ArrayList;

/**
 * Photo grid with two modes. In mode EDIT a trailing add item appears until maxCount photos are
 * present.
 */
public class AdvicePictureAdapter extends RecyclerView.Adapter {
    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Holds the photo paths. The constructor and setDataList replace this list with the caller's
     * list rather than filling it, and deletions change that same list.
     */
    ArrayList<String> mPhotoInfoList = new ArrayList<>();
    /**
     * Callback for taps on the add item; when it is null, those taps do nothing.
     */
    private IMakePic mMakePic = null;
    // SHOW: display only, EDIT: editable with an add item
    private int type = Global.SHOW;
    /**
     * In EDIT mode the add item is dropped only when the list size equals this value exactly. A
     * longer list still gets an add item after its last photo.
     */
    private int maxCount = 3;

    public int getType() {
        return type;
    }

    /**
     * No refresh is triggered here, so the caller must notify the adapter before the new item
     * count and view types take effect.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public AdvicePictureAdapter(Context context, ArrayList<String> photoInfoList, IMakePic makePic, int type) {
        this.mContext = context;
        this.mPhotoInfoList = photoInfoList;
        this.mMakePic = makePic;
        this.type = type;
        mInflater = LayoutInflater.from(mContext);
    }

    public AdvicePictureAdapter(Context context, ArrayList<String> photoInfoList, IMakePic makePic) {
        // Defaults to EDIT mode, so the add item is present from the start.
        this(context, photoInfoList, makePic, Global.EDIT);
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3 in mode EDIT: 0 photos gives 1 item and 2 photos gives 3 items.
        // At 3 photos there are 3 items and no add item.
        if (getType() == Global.SHOW) {
            return mPhotoInfoList.size();
        } else {
            int size = mPhotoInfoList.size();
            if (size == getMaxCount()) {
                return getMaxCount();
            }
            return size + 1;
        }
    }

    // view type ITEM_ADD: add item, ITEM_CONTENT: photo item
    @Override
    public int getItemViewType(int position) {
        if (getType() == Global.SHOW) {
            return Global.ITEM_CONTENT;
        } else {
            // The add item follows the last photo; with 2 photos it sits at position 2.
            if (position == mPhotoInfoList.size()) {
                return Global.ITEM_ADD;
            } else {
                return Global.ITEM_CONTENT;
            }
        }
    }

    /**
     * 获取数据
     */
    public ArrayList<String> getDataList() {
        return mPhotoInfoList;
    }

    /**
     * 设置数据
     *
     * @param photoInfoList
     */

    public void setDataList(ArrayList photoInfoList) {
        // Replaces the held list and rebinds every row. Elements are later read as String paths in
        // onBindViewHolder.
        this.mPhotoInfoList = photoInfoList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In SHOW mode every row is a photo item, so viewType is not consulted.
        if (getType() == Global.SHOW) {
            return new ContentViewHolder(mInflater.inflate(R.layout.item_picture_selector, parent, false));
        } else {
            if (viewType == Global.ITEM_ADD) {
                return new AddViewHolder(mInflater.inflate(R.layout.item_picture_add, parent, false));
            } else {
                return new ContentViewHolder(mInflater.inflate(R.layout.item_picture_selector, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class, so the add item's position, which equals the list size,
        // is never used to index the list.
        if (holder instanceof ContentViewHolder) {
            String path = mPhotoInfoList.get(position);
            Glide.with(mContext)
                    .load(path)
                    .into(((ContentViewHolder) holder).mIvPhoto);
            ((ContentViewHolder) holder).mIvDelete.setVisibility(View.VISIBLE);
            ((ContentViewHolder) holder).mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position when the click happens, because the position
                    // captured at bind time can be stale after earlier deletions. The full rebind
                    // then restores the add item; for example, deleting one of 3 photos with
                    // maxCount 3 brings it back.
                    getDataList().remove(holder.getLayoutPosition());
                    notifyDataSetChanged();
                }
            });
            ((ContentViewHolder) holder).mIvPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; the full rebind after each deletion
                    // refreshes it.
                    actionToPhotoShow(position);
                }
            });
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).mImageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMakePic != null) {
                        mMakePic.takePic();
                    }
                }
            });
        }
    }


    /**
     * Holds the photo view and delete button of item_picture_selector; the delete button is made
     * visible on every bind.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPhoto;
        ImageView mIvDelete;

        public ContentViewHolder(View itemView) {
            super(itemView);
            mIvPhoto = (ImageView) itemView.findViewById(R.id.iv_inspecte_photo);
            mIvDelete = (ImageView) itemView.findViewById(R.id.ll_del);
        }
    }

    /**
     * Holds the add button of item_picture_add, whose tap is forwarded to IMakePic.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageAdd;

        public AddViewHolder(View itemView) {
            super(itemView);
            mImageAdd = (ImageView) itemView.findViewById(R.id.iv_inspecte_photo_add);
        }
    }


    /**
     * 打开预览
     *
     * @param nIndex
     */
    private void actionToPhotoShow(int nIndex) {
        // Blocks the preview with a toast if any path in the list is empty, not just the tapped
        // one.
        for (String strUrl : mPhotoInfoList) {
            if (strUrl.isEmpty()) {
                ToastUtil.shortToast(mContext, "照片为空");
                return;
            }
        }
        Intent intent = new Intent(mContext, PhotoShowActivity.class);
        intent.putExtra("index", nIndex);
        // The full list goes under the key bitmaps and the tapped position under index, so the
        // preview screen can open at the tapped photo.
        intent.putExtra("bitmaps", mPhotoInfoList);
        mContext.startActivity(intent);
    }
}
