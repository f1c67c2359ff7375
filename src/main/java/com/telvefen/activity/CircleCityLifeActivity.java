/*
 * Shows one category of local listings, picked by the "name" extra, as a paged list with
 * pull-to-refresh and load-more. initView sets up the list and asks for page 1. The refresh and
 * load-more listeners change pageNo and then call getInitData, which picks a type code from the
 * name and sends a request through a new presenter. CircleCityLifeCall reads pageNo as it stands
 * when the reply arrives: page 1 rebuilds allData and the adapter, a later page appends to it or
 * marks the end, and a failure steps pageNo back.
 */
package com.telvefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.adapter.CircleWashAadpter;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CircleCityLifePresenter;
import com.telvefen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 同城界面
 */
public class CircleCityLifeActivity extends BaseActivity {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_text)
    TextView commonText;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.wash_recycleview)
    RecyclerView washRecycleview;
    @BindView(R.id.city_wash_refreshlayout)
    SmartRefreshLayout cityWashRefreshlayout;
    /**
     * Page to request next: 1 at start and on refresh, raised by each load-more and lowered again
     * by loadError.
     */
    private int pageNo;//页码
    /**
     * Type code sent with each request. A name that matches none of getInitData's cases keeps the
     * last value, which is 7 at start.
     */
    private int type = 7;//类型
    private String name;
    /**
     * Set by loadSuccess when a later page brings nothing new; a new first page (a refresh) clears
     * it, so load-more works again.
     */
    private boolean isLastPage;
    private CircleWashAadpter circleWashAadpter;
    /**
     * Every item shown, in display order. The adapter is built over this same list, so item-click
     * positions index straight into it.
     */
    private List<HomeCommon> allData = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
        }
        commonText.setText(name);
        tvSearchTip.setText("搜索");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        washRecycleview.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.custom_divider));
        washRecycleview.addItemDecoration(divider);
        // pageNo must be 1 before the first request so that loadSuccess takes the branch that
        // creates the adapter; later pages call addData on that adapter.
        pageNo = 1;
        getInitData(name);
        cityWashRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Example: pages 1 and 2 have loaded and page 3 returns only items already shown.
                // That sets isLastPage, so the next pull only shows the toast.
                if (!isLastPage) {
                    // Ends the loading footer after a 2000 ms delay instead of waiting for the
                    // response; the list changes whenever loadSuccess runs.
                    refreshlayout.finishLoadMore(2000);
                    pageNo++;
                    getInitData(name);
                } else {
                    refreshlayout.finishLoadMore();
                    ToastUtil.shortToast(getApplicationContext(), "没有更多了");
                }
            }
        });
        cityWashRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Reset before the request so that loadSuccess sees page 1, clears allData and
                // lifts the last-page flag.
                pageNo = 1;
                refreshlayout.finishRefresh();
                getInitData(name);
            }
        });
    }

    private void getInitData(String name) {
        // A new presenter and callback are made for each request, and all of them report into this
        // activity's shared pageNo and allData.
        final CircleCityLifePresenter circleCityLifePresenter = new CircleCityLifePresenter(new CircleCityLifeCall());
        switch (name) {
            case "乐点洗车":
                type = 7;
                break;
            case "二手交易":
                type = 7;
                break;
            case "教育培训":
                type = 8;
                break;
        }
        // Sends pageNo as it stands now, so callers must change pageNo before calling.
        circleCityLifePresenter.request(type, pageNo);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circlecity;
    }


    @Override
    protected void destoryData() {

    }

    class CircleCityLifeCall implements BaseCall<Result<List<HomeCommon>>> {

        @Override
        public void loadSuccess(Result<List<HomeCommon>> result) {
            List<HomeCommon> data = result.getData();
            // Tests pageNo at the time the reply arrives, not at the time the request was sent.
            if (pageNo == 1) {
                isLastPage = false;
                allData.clear();
                allData.addAll(data);//显示数据源
                circleWashAadpter = new CircleWashAadpter(allData);
                washRecycleview.setAdapter(circleWashAadpter);
            } else {
                //如果返回的data已全部在现有数据中，则视为最后一页
                if (allData.containsAll(data)) {
                    isLastPage = true;
                } else {
                    // addData appends to allData itself, the list the adapter was built over.
                    circleWashAadpter.addData(data);
                }
            }

            // The listener is set again on every success and replaces the one before. The clicked
            // item goes out as the "detail" extra, so the cast to Serializable throws
            // ClassCastException if HomeCommon does not implement it.
            circleWashAadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(CircleCityLifeActivity.this, CircleStoreShowActivity.class);
                    Serializable serializable = (Serializable) allData.get(position);
                    intent.putExtra("detail", serializable);
                    startActivity(intent);
                }
            });
        }

        @Override
        public void loadError(ApiException ae) {
            ToastUtil.shortToast(getApplicationContext(), ae.getDisplayMessage());
            // The next load-more asks the failed page again (page 1 again when the first failed).
            pageNo--;
        }
    }


    /**
     * Receives clicks from both the back button and the search bar; the back button closes the
     * screen.
     */
    @OnClick({R.id.common_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                this.finish();
                break;
        }
    }
}
