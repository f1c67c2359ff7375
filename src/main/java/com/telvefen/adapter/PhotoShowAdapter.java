/*
 * Pages through a list of images in a pager, one zoomable PhotoView per page on a black
 * background. The flag given at construction decides whether each string is loaded as a network
 * address or as a local file path. Pages are built when the pager asks for them and removed from
 * the container when it drops them.
 */
package com.telvefen.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.util.List;

public class PhotoShowAdapter extends PagerAdapter{

    /**
     * The page count and page order come straight from this list, which is stored by reference.
     */
    private List<String> imageUrlList;
    /**
     * True loads each string with Glide directly. False wraps the string in a File first.
     */
    private boolean isNet;

    public PhotoShowAdapter(List<String> list,boolean isnet) {
        imageUrlList = list;
        isNet = isnet;
    }


    @Override
    public int getCount() {
        return imageUrlList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        PhotoView photoView = new PhotoView(viewGroup.getContext());
        photoView.setBackgroundColor(Color.BLACK);
        String imageUrl = imageUrlList.get(position);
        if (isNet) {
        Glide.with(viewGroup.getContext()).load(imageUrl).into(photoView);
        } else {
            File file = new File(imageUrl);
            Glide.with(viewGroup.getContext()).load(file).into(photoView);
        }
        // The view must be added to the container before it is returned, because isViewFromObject
        // matches a page to this same object by identity.
        viewGroup.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
