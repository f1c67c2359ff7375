/*
 * Reads both extras once in initView and hands the path list to a PhotoShowAdapter on the pager.
 * Nothing is refreshed afterward.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.telvefen.R;
import com.telvefen.adapter.PhotoShowAdapter;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * Shows the local pictures of "bitmaps" one page each, starting at the page "index".
 */
public class PhotoShowActivity extends BaseActivity {
    @BindView(R.id.vp_photoshow)
    ViewPager vpPhotoshow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoshow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ArrayList<String> bitmaps = getIntent().getStringArrayListExtra("bitmaps");
        vpPhotoshow.setAdapter(new PhotoShowAdapter(bitmaps, false));
        // The start page is chosen after the adapter is set, so the pager already knows its page
        // count. A missing index extra opens the first page.
        vpPhotoshow.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void destoryData() {
    }
}
