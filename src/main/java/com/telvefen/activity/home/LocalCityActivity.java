/*
 * Lists local service shops in seven categories, picked from a four-column grid, in a paged list
 * that can be re-sorted by distance or sales. initView fills the category labels, reads the stored
 * coordinates and builds the popup and both lists. It then loads page 1 of the starting category
 * through getInitData. The grid, the sort popup, the refresh and load-more listeners and
 * LocalCityCall all share type, pageNo, order and isLastPage. LocalCityCall rebuilds the list on
 * page 1 and appends on later pages, and tapping a row opens LocalCityDetialsActivity with that
 * row.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.CitySortAdapter;
import com.telvefen.adapter.LocalCityRecycleAdapter;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CreateShopListPresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.view.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the popup's two sort entries, handled in onClick.
 */
public class LocalCityActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.city_back)
    ImageView cityBack;
    @BindView(R.id.city_recy)
    RecyclerView cityRecy;
    @BindView(R.id.city_recy2)
    RecyclerView cityRecy2;
    @BindView(R.id.city_refresh)
    SmartRefreshLayout cityRefresh;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    @BindView(R.id.city_search)
    LinearLayout citySearch;
    @BindView(R.id.city_sort)
    TextView citySort;
    /**
     * Labels for the category grid; a label's index is the grid position that picks a type code.
     */
    private List<String> list = new ArrayList<>();
    private List<Integer> list2 = new ArrayList<>();
    /**
     * Rows of the shop list; row positions in the click handler index straight into it.
     */
    private List<HomeCommon> allData = new ArrayList<>();
    private CreateShopListPresenter createShopListPresenter;
    private double latitude;
    private double longitude;

    /**
     * 1-based page of the latest request. Refresh, a category tap or a sort choice reset it,
     * load-more raises it and loadError lowers it.
     */
    private int pageNo;
    private boolean isLastPage;
    private LocalCityRecycleAdapter localCityRecycleAdapter;
    private CommonPopupWindow commonPopupWindow;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private TextView pop_dis, pop_count;
    /**
     * Category code sent with each request and to the search screen; it starts at 17, the code of
     * grid position 0.
     */
    private int type;
    /** 1 default, 2 distance, 3 sales: the sort of the list, kept for the pages that follow. */
    private int order = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_dis:
                // Dismisses the popup, then restarts at page 1 through the presenter last made by
                // getInitData. order is set inside the call, so later pages keep the sort.
                commonPopupWindow.getPopupWindow().dismiss();
                pageNo = 1;
                createShopListPresenter.request(type, pageNo, latitude, longitude, order = 2);
                break;
            case R.id.pop_count:
                commonPopupWindow.getPopupWindow().dismiss();
                pageNo = 1;
                createShopListPresenter.request(type, pageNo, latitude, longitude, order = 3);
                break;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 17 is the code for grid position 0, so the first load shows the first category.
        type = 17;
        // Fills the labels before initRv builds CitySortAdapter over list, so the grid starts with
        // all seven.
        addList();
        // The coordinates are stored as strings; a value that Double.valueOf cannot parse throws
        // here and stops initView.
        latitude = Double.valueOf(SpUtils.getString(getApplicationContext(), "latitude"));
        longitude = Double.valueOf(SpUtils.getString(getApplicationContext(), "longitude"));
        initPop();
        initRv();
        pageNo = 1;
        getInitData();
        cityRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer closes at once. At the last page, load-more does nothing else and
                // shows no message.
                refreshlayout.finishLoadMore();
                if (!isLastPage) {
                    pageNo++;
                    getInitData();
                }
            }
        });
        cityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getInitData();
                // The refresh ends right after the request is sent, before any response arrives.
                refreshlayout.finishRefresh();
            }
        });

    }

    private void getInitData() {
        createShopListPresenter = new CreateShopListPresenter(new LocalCityCall());
        createShopListPresenter.request(type, pageNo, latitude, longitude, order);
    }

    private void initRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The category grid has four columns, so the seven labels fill two rows of four and three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        cityRecy2.setLayoutManager(gridLayoutManager);
        cityRecy.setLayoutManager(linearLayoutManager);
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        cityRecy.addItemDecoration(dividerItemDecoration);

        CitySortAdapter citySortAdapter = new CitySortAdapter(list);
        cityRecy2.setAdapter(citySortAdapter);
        citySortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // autoRefresh starts pull-to-refresh before type changes; onRefresh reads type and
                // order only when it runs.
                cityRefresh.autoRefresh();
                // Maps the tapped index to a type code, e.g. position 4 gives 15. An index outside
                // 0 to 6 keeps the current type.
                switch (position) {
                    case 0:
                        type = 17;
                        break;
                    case 1:
                        type = 12;
                        break;
                    case 2:
                        type = 13;
                        break;
                    case 3:
                        type = 14;
                        break;
                    case 4:
                        type = 15;
                        break;
                    case 5:
                        type = 16;
                        break;
                    case 6:
                        type = 18;
                        break;
                }
                pageNo = 1;
                // Goes through the last presenter created by getInitData, so the result lands in a
                // LocalCityCall. A new category is listed in the default sort.
                createShopListPresenter.request(type, pageNo, latitude, longitude, order = 1);
            }
        });
    }

    private void initPop() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup is a quarter of the screen wide, e.g. 270 px on a 1080 px display; its two
        // entries call this activity's onClick.
        commonPopupWindow = new CommonPopupWindow(LocalCityActivity.this, R.layout.pop_sort, (int) (dm.widthPixels * 0.25), ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                pop_dis = getContentView().findViewById(R.id.pop_dis);
                pop_count = getContentView().findViewById(R.id.pop_count);
            }

            @Override
            protected void initEvent() {
                pop_dis.setOnClickListener(LocalCityActivity.this);
                pop_count.setOnClickListener(LocalCityActivity.this);
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(129);
    }

    /**
     * The order of these adds matters: each label's index is the position matched in the grid's
     * click handler.
     */
    public void addList() {
        list.add("送药");
        list.add("保洁");
        list.add("搬家");
        list.add("保姆");
        list.add("维修");
        list.add("开锁换锁");
        list.add("洗衣");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up every @BindView id in the window, so the layout must already be set at
        // this point.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_city;
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.city_back, R.id.city_search, R.id.city_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_back:
                finish();
                break;
            case R.id.city_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.city_sort:
                // Anchors the popup at citySort with offsets -7 and 0. The gravity values are
                // written to layoutGravity only after this first show.
                commonPopupWindow.showBashOfAnchor(citySort, layoutGravity, -7, 0);
                layoutGravity.setVertGravity(1);
                layoutGravity.setHoriGravity(128);
                break;
        }
    }

    private class LocalCityCall implements BaseCall<Result<List<HomeCommon>>> {

        @Override
        public void loadSuccess(Result<List<HomeCommon>> result) {
            // Only code 1 counts as data; any other code ends paging.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                List<HomeCommon> list = result.getData();
                if (pageNo == 1) {
                    // A new first page (another category or sort) can be paged again.
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(list);
                    localCityRecycleAdapter = new LocalCityRecycleAdapter(allData);
                    cityRecy.setAdapter(localCityRecycleAdapter);
                } else {
                    // A later page whose items all appear in allData already, by equals, marks the
                    // end. So does an empty page, since containsAll of an empty list is true.
                    if (allData.containsAll(list)) {
                        isLastPage = true;
                    } else {
                        // addData appends through the adapter, which was built over allData.
                        localCityRecycleAdapter.addData(list);
                    }
                }
                // Set again after every success, so the current adapter always has a row listener.
                localCityRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(LocalCityActivity.this, LocalCityDetialsActivity.class);
                        // Passes the row under the "detail" extra. The cast succeeds only if the
                        // HomeCommon object is Serializable at run time.
                        intent.putExtra("detail", (Serializable) allData.get(position));
                        startActivity(intent);
                    }
                });
            } else {
                // On a later page the loaded rows stay and only paging stops. On page 1 the server
                // message fills the no-data panel.
                isLastPage = true;
                if (pageNo == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            // Shown on every page, covering rows already loaded. pageNo steps back, so the next
            // load-more asks the failed page again (page 1 again when the first page failed).
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getMessage());
            pageNo--;
        }
    }
}
