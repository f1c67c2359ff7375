/*
 * Shows a store detail screen. onCreate reads an image path and a goods id from the launching
 * intent, draws the content under the status bar, loads the header image, and builds two tabs
 * whose pages are fragments created with that goods id. titles and fragments are parallel lists,
 * where entry i of one pairs with entry i of the other. The inner pager adapter reads both lists
 * from the activity. Clicking the back icon closes the screen.
 */
package com.telvefen.activity.home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.fragment.GoodsCommendFragment;
import com.telvefen.fragment.StoreDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailShowActivity extends AppCompatActivity {
    @BindView(R.id.iv_storedetail_img)
    ImageView ivStoredetailImg;
    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.store_detail_tab)
    TabLayout storeDetailTab;
    @BindView(R.id.store_detail_vp)
    ViewPager storeDetailVp;
    private String image;
    private String goods_content;
    private int goods_id;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            image = getIntent().getStringExtra("image");
            // goods_id falls back to 0 when the extra is missing, and that 0 is then handed to
            // both fragments.
            goods_id = getIntent().getIntExtra("goods_id", 0);
        }
        // On 5.0 and above, the layout extends under the status bar and the bar colour has alpha
        // 0, so it is fully transparent. On 4.4 the bar can only be made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.argb(0, 0, 0, 0));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_storedetailshow);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; the annotated fields are null until then.
        ButterKnife.bind(this);
        // The extra holds a path that is appended to a fixed host prefix. The same default image
        // is shown while loading and if loading fails.
        Glide.with(this).load("http://api.example"+image).apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default)).into(ivStoredetailImg);
        initTabVp();
        getShopInfo();
    }

    private void getShopInfo() {


    }

    private void initTabVp() {
        // Both lists are cleared first, so a second call does not append duplicate tabs or pages.
        titles.clear();
        titles.add("用户评价");
        titles.add("房间详情");

        fragments.clear();
        GoodsCommendFragment commendFragment = new GoodsCommendFragment(goods_id);
        StoreDetailFragment storeDetailFragment = new StoreDetailFragment(goods_id);
        fragments.add(commendFragment);
        fragments.add(storeDetailFragment);
        for (int i = 0; i < titles.size(); i++) {
            storeDetailTab.addTab(storeDetailTab.newTab().setText(titles.get(i)));
        }
        // The adapter is set on the pager before setupWithViewPager, so the tab layout can read
        // its page count and titles when the two are linked.
        BusinessPagerAdapter adapter = new BusinessPagerAdapter(getSupportFragmentManager());
        storeDetailVp.setAdapter(adapter);
        storeDetailTab.setupWithViewPager(storeDetailVp);
        storeDetailTab.setTabsFromPagerAdapter(adapter);

    }

    @OnClick(R.id.iv_store_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Non-static inner class, so it reads the activity's live titles and fragments lists.
     */
    class BusinessPagerAdapter extends FragmentPagerAdapter {
        public BusinessPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so fragments must hold at least as many entries,
            // or getItem would index past its end.
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside titles. With two titles, position 1 gives 1 % 2 =
            // 1, and an index of 3 would also map to 1.
            return titles.get(position % titles.size());
        }

    }
}
