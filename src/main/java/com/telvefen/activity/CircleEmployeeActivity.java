/*
 * Shows two tabs in a ViewPager linked to a TabLayout, one tab per title, each backed by an
 * EmployeeFragment made from that title. The screen title comes from the "name" extra, and the
 * back icon closes the screen.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.RegisteFragmentAdapter;
import com.telvefen.fragment.EmployeeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城招聘
 */
public class CircleEmployeeActivity extends BaseActivity {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.circle_employee_tab)
    TabLayout circleEmployeeTab;
    @BindView(R.id.circle_employee_viewpager)
    ViewPager circleEmployeeViewpager;
    /**
     * Pages kept aligned with mtitles by index: fragment j is built from title j.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> mtitles = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            String name = getIntent().getStringExtra("name");
            tvActionbarTitle.setText(name);
        }
        // Cleared first so that a repeated initView starts from empty lists and the two lists stay
        // the same length.
        mtitles.clear();
        fragments.clear();

        mtitles.add("招聘");
        mtitles.add("招租");

        for (int j = 0; j < mtitles.size(); j++) {
            // Tabs and pages come from the same loop, so tab j and page j share one title.
            circleEmployeeTab.addTab(circleEmployeeTab.newTab().setText(mtitles.get(j)));
            fragments.add(EmployeeFragment.newInstance(mtitles.get(j)));
        }
        circleEmployeeTab.setTabGravity(TabLayout.GRAVITY_FILL);//一行显示
        RegisteFragmentAdapter mainFragmentAdapter = new RegisteFragmentAdapter(getSupportFragmentManager(), fragments, mtitles);
        circleEmployeeViewpager.setAdapter(mainFragmentAdapter);
        // The adapter must be set before linking, because linking reads the page titles from it to
        // fill the tabs and keeps the selected tab and page in step.
        circleEmployeeTab.setupWithViewPager(circleEmployeeViewpager);//TabLayout与ViewPager关联
        circleEmployeeTab.setTabsFromPagerAdapter(mainFragmentAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circleemployee;
    }

    @Override
    protected void destoryData() {

    }

    @OnClick(R.id.iv_actionbar_back)
    public void onViewClicked() {
        finish();
    }
}
