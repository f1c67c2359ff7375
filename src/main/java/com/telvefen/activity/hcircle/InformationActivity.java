/*
 * Shows property news as five tabs over a ViewPager, each tab a ShowInformation page built with a
 * category type from 1 to 5. The titles and pages are built in the same order and handed together
 * to RegisteFragmentAdapter. The TabLayout is then linked to the pager, so tab taps and page
 * swipes stay in step.
 */
package com.telvefen.activity.hcircle;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.RegisteFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.order_tab)
    TabLayout orderTab;
    @BindView(R.id.order_view)
    ViewPager orderView;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.name)
    TextView name;
    /**
     * Titles and pages are paired by index, so the two lists must keep the same length and order.
     */
    private List<String> mtitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        name.setText("楼盘资讯");
        zixun();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void destoryData() {

    }

    private void zixun() {

        fragments.clear();
        mtitles.add("新房");
        mtitles.add("二手房");
        mtitles.add("商铺");
        mtitles.add("写字楼");
        mtitles.add("厂房仓库");
        // Page i sends type i with its request; for example the third tab, 商铺, asks for type 3.
        fragments.add(new ShowInformation(1));
        fragments.add(new ShowInformation(2));
        fragments.add(new ShowInformation(3));
        fragments.add(new ShowInformation(4));
        fragments.add(new ShowInformation(5));
        // GRAVITY_FILL spreads the five tabs across the full width.
        orderTab.setTabGravity(TabLayout.GRAVITY_FILL);
        RegisteFragmentAdapter orderFragmentAdapter = new RegisteFragmentAdapter(getSupportFragmentManager(), fragments, mtitles);
        orderView.setAdapter(orderFragmentAdapter);
        orderTab.setupWithViewPager(orderView);
        orderTab.setTabsFromPagerAdapter(orderFragmentAdapter);
    }


    /**
     * Only the back button is wired here; it closes the screen.
     */
    @OnClick(R.id.cate_back)
    public void onViewClicked() {
        finish();
    }


}
