/*
 * Lists city-join entries page by page with pull-to-refresh and load-more. The back image closes
 * the screen, and the join button opens the detail screen. pageNo, isLastPage and allData are
 * shared by two sides. The refresh listeners set the page and call getInitData, and CityJoinCall
 * handles each answer. A result with code 1 replaces the list on page 1, or appends a later page
 * unless all its items are already shown, which ends paging. Any other code on page 1 shows the
 * result's message in the empty-data panel.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.CityJoinAdapter;
import com.telvefen.bean.CityJoin;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CityJoinPresenter;
import com.telvefen.utils.IntentUtil;
import com.telvefen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CityJoinActivity extends BaseActivity {
    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.cityjoin_recycler)
    RecyclerView cityjoinRecycler;
    @BindView(R.id.cityjoin_refresh)
    SmartRefreshLayout cityjoinRefresh;
    @BindView(R.id.btn_city_jion)
    Button btnCityJion;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    private int pageNo;
    private boolean isLastPage;
    private List<CityJoin> allData=new ArrayList<>();
    private CityJoinAdapter cityJoinAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cityjoin;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right-hand title text acts as a link to the application list, and its click handler
        // is set below.
        tvMeRight.setText("申请列表");
        tvMeTitle.setText(getResources().getString(R.string.me_cityjoin));


        // This listener is replaced later in initView, so tapping the right-hand text opens
        // CityJoinListActivity rather than CityJoinDetailActivity.
        tvMeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(CityJoinActivity.this,CityJoinDetailActivity.class);
            }
        });

        LinearLayoutManager linear=new LinearLayoutManager(getApplicationContext());
        cityjoinRecycler.setLayoutManager(linear);
        pageNo=1;
        //请求第一页数据
        getInitData();

        cityjoinRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!isLastPage)
                {
                    // Ends the indicator after up to 2 seconds, because the answer is handled
                    // separately in CityJoinCall.
                    refreshlayout.finishLoadMore(2000);
                    pageNo++;
                    getInitData();
                }
                else
                {
                    refreshlayout.finishLoadMore();
                    ToastUtil.shortToast(getApplicationContext(),"没有更多了");
                }
            }
        });

        cityjoinRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the next answer clear isLastPage and rebuild the
                // adapter.
                pageNo=1;
                refreshlayout.finishRefresh();
                getInitData();
            }
        });



        tvMeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(CityJoinActivity.this,CityJoinListActivity.class);
            }
        });


    }

    /**
     * Builds a new presenter and callback for each request. Every callback works on the activity's
     * shared paging fields.
     */
    private void getInitData()
    {
        //请求数据
        CityJoinPresenter cityJoinPresenter = new CityJoinPresenter(new CityJoinCall() );
        cityJoinPresenter.request(pageNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen, and the join button opens CityJoinDetailActivity.
     */
    @OnClick({R.id.iv_me_back, R.id.btn_city_jion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            case R.id.btn_city_jion:
                IntentUtil.startActivity(this,CityJoinDetailActivity.class);
                break;
        }
    }


    private class CityJoinCall implements BaseCall<Result<List<CityJoin>>> {

        @Override
        public void loadSuccess(Result<List<CityJoin>> listResult) {
            // Read before the code check, but used only when the code is 1.
            List<CityJoin> cityJoinList = listResult.getData();
            if (listResult.getCode()==1)
            {
                // Hides the empty-data panel that an earlier failed page 1 may have shown.
                llDataNo.setVisibility(View.GONE);
                if (pageNo==1)
                {
                    isLastPage=false;
                    allData.clear();
                    allData.addAll(cityJoinList);
                    cityJoinAdapter=new CityJoinAdapter(allData);
                    cityjoinRecycler.setAdapter(cityJoinAdapter);
                }
                else
                {
                    // Relies on CityJoin's equals, and is true for an empty list. Example: page 2
                    // returns only items already listed from page 1, so isLastPage becomes true
                    // and nothing is added.
                    if (allData.containsAll(cityJoinList))
                        isLastPage=true;
                    else
                    {
                        // The adapter was given allData on page 1, so these items join the set
                        // that later pages are checked against.
                        cityJoinAdapter.addData(cityJoinList);
                    }
                }
            }
            else if (pageNo==1)
            {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText(listResult.getMessage());
            }

        }

        @Override
        public void loadError(ApiException exc) {
            // The next load-more asks the failed page again (page 1 again when the first failed).
            ToastUtil.shortToast(getApplicationContext(),exc.getDisplayMessage());
            pageNo--;
        }
    }


}
