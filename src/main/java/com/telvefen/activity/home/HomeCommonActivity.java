/*
 * Shows one category of shops as a paged list in the default, distance or sales order. initView
 * reads the category and the stored coordinates, then initData sends page 1 through a
 * CreateShopListPresenter whose HomeCommonCall fills allData and the adapter. The refresh and
 * load-more listeners, the sort popup and the callback all share page, order and isLastPage. Each
 * request reads these fields, and the callback uses page to decide whether to rebuild the list or
 * append to it. Tapping a row opens a detail screen chosen by the position extra.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.HomeCommonAdapter;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CreateShopListPresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;
import com.telvefen.view.CommonPopupWindow;
import com.telvefen.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the two entries of the sort popup through onClick, as their click listener.
 */
public class HomeCommonActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_text)
    TextView commonText;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.home_common_rv)
    RecyclerView homeCommonRv;
    @BindView(R.id.tv_search_tip)
    TextView tvSearchTip;
    @BindView(R.id.homecommon_smart)
    SmartRefreshLayout homeCommonSmart;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    private CommonPopupWindow commonPopupWindow;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    /**
     * Read from the launching Intent. The row click uses it to choose which detail screen opens;
     * it is separate from the row index the adapter passes in.
     */
    private int position;
    private CreateShopListPresenter createShopListPresenter;
    /**
     * 1-based page number of the latest request. Refresh and a sort choice reset it to 1,
     * load-more raises it and loadError lowers it.
     */
    private int page;
    private HomeCommonAdapter homeCommonAdapter;
    private String name;
    private TextView pop_dis, pop_count;
    /**
     * Set once a later page brings nothing new or a response code other than 1; cleared whenever
     * page 1 loads.
     */
    private boolean isLastPage;
    private double longitude;
    private double latitude;
    /**
     * Category code from the launching Intent, sent with every request and passed on to the search
     * screen.
     */
    private int type;
    /** 1 default, 2 distance, 3 sales: the sort of the list, kept for the pages that follow. */
    private int order = 1;
    /**
     * Backs the adapter's rows: page 1 replaces its contents and later pages append to it, so row
     * positions index straight into it.
     */
    private List<HomeCommon> allData = new ArrayList<>();
    private static final int PRIVATE_CODE = 100;
    private PopupWindow popupWindow;
    private CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up every @BindView id under the window's decor view, so the layout must
        // already be in the window at this point.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_common;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras leave position and type at 0 and name null.
            position = getIntent().getIntExtra("position", 0);
            type = getIntent().getIntExtra("type", 0);
            name = getIntent().getStringExtra("name");
        }
        // The coordinates are stored as strings; a value that Double.valueOf cannot parse throws
        // here and stops initView.
        latitude = Double.valueOf(SpUtils.getString(getApplicationContext(), "latitude"));
        longitude = Double.valueOf(SpUtils.getString(getApplicationContext(), "longitude"));
        commonText.setText(name);
        initPopView();
        page = 1;
        // Must run after initPopView and before any sort tap, because onClick reuses
        // createShopListPresenter and only initData creates it.
        initData();

        homeCommonSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
                // The refresh animation ends after 2000 ms, not when the response arrives.
                refreshlayout.finishRefresh(2000);
            }
        });
        homeCommonSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Once isLastPage is set, no request is sent: the footer closes at once and a
                // short toast is shown instead.
                if (!isLastPage) {
                    homeCommonSmart.finishLoadMore(2000);
                    page++;
                    initData();
                } else {
                    homeCommonSmart.finishLoadMore();
                    ToastUtil.shortToast(getApplicationContext(), "没有更多了");
                }
            }
        });
    }

    private void initPopView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup is a quarter of the screen wide, e.g. 270 px on a 1080 px display; its two
        // entries call this activity's onClick.
        commonPopupWindow = new CommonPopupWindow(HomeCommonActivity.this, R.layout.pop_sort, (int) (dm.widthPixels * 0.25), ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                pop_dis = getContentView().findViewById(R.id.pop_dis);
                pop_count = getContentView().findViewById(R.id.pop_count);
            }

            @Override
            protected void initEvent() {
                pop_dis.setOnClickListener(HomeCommonActivity.this);
                pop_count.setOnClickListener(HomeCommonActivity.this);
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(129);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        homeCommonRv.setLayoutManager(linearLayoutManager);
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.custom_divider));
        homeCommonRv.addItemDecoration(dividerItemDecoration);
    }

    private void initData() {
        // Creates a new presenter and callback per request, in the sort last chosen in the popup.
        createShopListPresenter = new CreateShopListPresenter(new HomeCommonCall());
        createShopListPresenter.request(type, page, latitude, longitude, order);
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.common_back, R.id.ll_search, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.tv_sort:
                // Anchors the popup at tvSort with offsets -7 and 0. The gravity values below are
                // written to layoutGravity only after this first show.
                commonPopupWindow.showBashOfAnchor(tvSort, layoutGravity, -7, 0);
                layoutGravity.setVertGravity(1);
                layoutGravity.setHoriGravity(128);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_dis:
                page = 1;
                // order is assigned inside the call, so the new sort is sent now and kept for
                // later pages. The request goes through the presenter last created by initData, so
                // its result reaches a HomeCommonCall that sees page as 1.
                createShopListPresenter.request(type, page, latitude, longitude, order = 2);
                commonPopupWindow.getPopupWindow().dismiss();
                break;
            case R.id.pop_count:
                page = 1;
                createShopListPresenter.request(type, page, latitude, longitude, order = 3);
                commonPopupWindow.getPopupWindow().dismiss();
                break;

        }
    }

    class HomeCommonCall implements BaseCall<Result<List<HomeCommon>>> {

        @Override
        public void loadSuccess(Result<List<HomeCommon>> result) {
            List<HomeCommon> list = result.getData();
            // Only a code of 1 counts as data; any other code ends paging.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                // Page 1 comes from the first load, a refresh or a new sort. It rebuilds the
                // adapter over allData, so no rows from the previous list remain.
                if (page == 1) {
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(list);
                    homeCommonAdapter = new HomeCommonAdapter(allData);
                    homeCommonRv.setAdapter(homeCommonAdapter);
                } else {
                    // A later page whose items all appear in allData already, judged by equals,
                    // marks the end. An empty page does too, because containsAll of an empty list
                    // is true.
                    if (allData.containsAll(list)) {
                        isLastPage = true;
                    } else {
                        // addData appends to allData itself, the list the adapter was built over.
                        homeCommonAdapter.addData(list);
                    }
                }
                // The listener is set again after each successful load, on whichever adapter is
                // current.
                homeCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeCommon homeCommon = allData.get(position);
                        // Switches on the activity's position field, not the row index. Values 1
                        // to 4 open StoreDetailsActivity, 7 and 8 open StoreDetailForfunActivity
                        // with that value, and any other value opens nothing.
                        switch (HomeCommonActivity.this.position) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                Intent storeIntent = new Intent(HomeCommonActivity.this, StoreDetailsActivity.class);
                                storeIntent.putExtra("homeCommon", homeCommon);
                                startActivity(storeIntent);
                                break;
                            case 7:
                            case 8:
                                Intent intent = new Intent(HomeCommonActivity.this, StoreDetailForfunActivity.class);
                                intent.putExtra("homeCommon", homeCommon);
                                intent.putExtra("position", HomeCommonActivity.this.position);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            } else {
                // On a later page the rows stay and only paging stops. On page 1 the server
                // message fills the no-data panel, and any earlier adapter is left as it was.
                isLastPage = true;
                if (page == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            // Shown for every page, on top of whatever list is already loaded. page steps back,
            // so the next load-more asks the failed page again (page 1 again when the first failed).
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getMessage());
            page--;
        }
    }

}
