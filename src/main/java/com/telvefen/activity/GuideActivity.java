/*
 * A one-button entry screen: tapping the enter label stores false under ISFIREST, starts
 * HomePageActivity and closes itself.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.bean.Global;
import com.telvefen.utils.IntentUtil;
import com.telvefen.utils.SpUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Shown on the first launch only: entering marks the guide as seen and opens the home page.
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.tv_guide_enter)
    TextView tvGuideEnter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void destoryData() {
    }

    @OnClick(R.id.tv_guide_enter)
    public void onViewClicked() {
        // The flag is saved before leaving, so a later launch can tell that the guide has been
        // passed.
        SpUtils.saveBoolean(getApplicationContext(), Global.ISFIREST, false);
        IntentUtil.startActivity(this, HomePageActivity.class);
        // Finishing keeps back navigation from the home page from returning here.
        finish();
    }
}
