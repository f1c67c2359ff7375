/*
 * Shows one of two kinds of screen, chosen by the "name" extra read in onCreate. Two names show
 * the WebView, hide the tab area and load a fixed site whose links keep opening in the same
 * WebView. Three other names hide the WebView and fill a TabLayout and ViewPager with two
 * fragments, a home page and a publish page. The back key first steps back through the WebView's
 * history and only then falls back to the default handling. A name that matches no case leaves
 * both areas as the layout sets them.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.RegisteFragmentAdapter;
import com.telvefen.fragment.fang.FangFragment;
import com.telvefen.fragment.fang.SendFragment;
import com.telvefen.fragment.fang.ShowFragment;
import com.telvefen.fragment.qiu.QiuFragment;
import com.telvefen.fragment.zixun.ZixunFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailActivity extends AppCompatActivity {
    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.ticker_progress)
    ProgressBar tickerProgress;
    @BindView(R.id.ticket_wb)
    WebView ticketWb;
    @BindView(R.id.order_tab)
    TabLayout orderTab;
    @BindView(R.id.order_view)
    ViewPager orderView;
    @BindView(R.id.line)
    LinearLayout line;
    private String name;
    /**
     * Page titles, matched to fragments by index. The tab builders add to this list without
     * clearing it, which works because only one of them runs per activity instance.
     */
    private List<String> mtitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
        }
        // Set before setContentView, so the window pans instead of resizing when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_circledetail);
        // Binding must follow setContentView so the lookups find the inflated views, and must
        // precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        tvMeTitle.setText(name);
        tvMeRight.setVisibility(View.GONE);
        WebSettings webSettings = ticketWb.getSettings();
        //把图片调整到适合WebView的大小
        webSettings.setUseWideViewPort(true);
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // Each case decides which of the WebView and the tab area (line) is visible; the case
        // labels must match the "name" extra exactly.
        switch (name) {
            case "用车":
                line.setVisibility(View.GONE);
                ticketWb.setVisibility(View.VISIBLE);
                // Loading the URL here and returning true keeps each followed link inside this
                // WebView instead of handing it to another app.
                ticketWb.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        webView.loadUrl(url);
                        // The progress listener is installed inside the first intercepted link, so
                        // it tracks pages reached by links; every later link installs a fresh one
                        // in its place.
                        webView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onProgressChanged(WebView webView, int newProgress) {
                                // Checked because the field is null once the bindings are cleared.
                                if (tickerProgress != null) {
                                    tickerProgress.setProgress(newProgress);
                                    // Example: reports of 30 and then 100 show the bar at 30% and
                                    // then hide it; any value under 100 makes it visible again.
                                    if (newProgress == 100) {
                                        tickerProgress.setVisibility(View.GONE);
                                    } else {
                                        tickerProgress.setVisibility(View.VISIBLE);
                                    }
                                }
                                super.onProgressChanged(webView, newProgress);
                            }
                        });
                        return true;
                    }
                });
                ticketWb.loadUrl("https://www.didiglobal.com");
                break;
            case "房贷":
                line.setVisibility(View.GONE);
                ticketWb.setVisibility(View.VISIBLE);
                // Same link and progress handling as the case above, applied to the second site.
                ticketWb.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        webView.loadUrl(url);
                        webView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onProgressChanged(WebView webView, int newProgress) {
                                if (tickerProgress != null) {
                                    tickerProgress.setProgress(newProgress);
                                    if (newProgress == 100) {
                                        tickerProgress.setVisibility(View.GONE);
                                    } else {
                                        tickerProgress.setVisibility(View.VISIBLE);
                                    }
                                }
                                super.onProgressChanged(webView, newProgress);
                            }
                        });

                        return true;
                    }
                });
                ticketWb.loadUrl("http://www.softhouse.example/");
                break;
            case "房产":
                // In the tab modes the WebView is hidden and loads nothing, so the history check
                // in onKeyDown is always false there.
                ticketWb.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                fang();
                break;
            case "求职招聘":
                line.setVisibility(View.VISIBLE);
                ticketWb.setVisibility(View.GONE);
                qiu();
                break;
            case "本地资讯":
                line.setVisibility(View.VISIBLE);
                ticketWb.setVisibility(View.GONE);
                zixun();
                break;
        }
    }

    /**
     * Each tab builder follows the same order: fill the lists, build the adapter over them, set it
     * on the pager, then tie the TabLayout to the pager so the tabs take the adapter's titles.
     */
    private void zixun() {
        fragments.clear();
        mtitles.add("首页");
        mtitles.add("发布");
        fragments.add(new ZixunFragment(0));
        // The publish page differs by mode: ShowFragment with 2 here, ShowFragment with 1 in qiu,
        // and SendFragment in fang.
        fragments.add(new ShowFragment(2));
        orderTab.setTabGravity(TabLayout.GRAVITY_FILL);
        RegisteFragmentAdapter mainFragmentAdapter = new RegisteFragmentAdapter(getSupportFragmentManager(), fragments, mtitles);
        orderView.setAdapter(mainFragmentAdapter);
        orderTab.setupWithViewPager(orderView);
        // Builds the tabs from the adapter's titles once more after setupWithViewPager.
        orderTab.setTabsFromPagerAdapter(mainFragmentAdapter);
    }

    private void fang() {
        fragments.clear();
        mtitles.add("首页");
        mtitles.add("发布");
        fragments.add(new FangFragment(0));
        fragments.add(new SendFragment());
        orderTab.setTabGravity(TabLayout.GRAVITY_FILL);
        RegisteFragmentAdapter mainFragmentAdapter = new RegisteFragmentAdapter(getSupportFragmentManager(), fragments, mtitles);
        orderView.setAdapter(mainFragmentAdapter);
        orderTab.setupWithViewPager(orderView);
        orderTab.setTabsFromPagerAdapter(mainFragmentAdapter);
    }

    private void qiu() {
        fragments.clear();
        mtitles.add("首页");
        mtitles.add("发布");
        fragments.add(new QiuFragment(0));
        fragments.add(new ShowFragment(1));
        orderTab.setTabGravity(TabLayout.GRAVITY_FILL);
        RegisteFragmentAdapter mainFragmentAdapter = new RegisteFragmentAdapter(getSupportFragmentManager(), fragments, mtitles);
        orderView.setAdapter(mainFragmentAdapter);
        orderTab.setupWithViewPager(orderView);
        orderTab.setTabsFromPagerAdapter(mainFragmentAdapter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: after two followed links, the first two back presses each go back one page and
        // the third reaches super for the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ticketWb.canGoBack()) {
            ticketWb.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound to the title bar's back icon; it closes the screen without stepping back through the
     * WebView history.
     */
    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }

}
