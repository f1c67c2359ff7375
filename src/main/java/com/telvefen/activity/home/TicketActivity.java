/*
 * Shows a web page inside the activity. The address comes from a "scan" intent extra when present;
 * otherwise a fixed default page loads and a title is set. Links followed inside the page load in
 * the same WebView, a progress bar tracks loading, and the back key steps through page history
 * before leaving the activity.
 */
package com.telvefen.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.BaseActivity;

public class TicketActivity extends BaseActivity {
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

    private WebSettings webSettings;
    private String scan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // TextUtils.isEmpty below treats both a missing extra (null) and an empty string as
        // absent.
        if (getIntent() != null) {
            scan = getIntent().getStringExtra("scan");
        }

        tvMeRight.setVisibility(View.GONE);

        webSettings = ticketWb.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // Loading the URL in the same view and returning true keeps navigation inside the WebView.
        // Each intercepted link also installs a new WebChromeClient, replacing the one before.
        ticketWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                view.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // The bar is hidden when progress reaches 100 and shown for anything
                        // lower; for example, 40 leaves it visible at 40.
                        if (tickerProgress != null) {
                            tickerProgress.setProgress(newProgress);
                            if (newProgress == 100) {
                                tickerProgress.setVisibility(View.GONE);
                            } else {
                                tickerProgress.setVisibility(View.VISIBLE);
                            }
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                });
                return true;
            }
        });

        if (!TextUtils.isEmpty(scan)) {
            tvMeTitle.setVisibility(View.GONE);
            ticketWb.loadUrl(scan);
        } else {
            ticketWb.loadUrl("https://www.ctrip.com");
            tvMeTitle.setText("车票、机票");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate and fills the @BindView fields and the
        // iv_me_back click handler from the activity's window.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void destoryData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when there is no earlier page does the key
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ticketWb.canGoBack()) {
            ticketWb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
