/*
 * Shows a two-column grid of shops for list type 5, fetched page by page through
 * CreateShopListPresenter with the stored latitude, longitude and current sort order.
 * Pull-to-refresh and the sort popup reset page to 1, and load-more raises it until isLastPage is
 * set. Every reply goes to the inner Create callback, which replaces or extends allData, keeps the
 * adapter in step and decides when paging ends. The fields page, order, isLastPage and allData are
 * the shared state that both the requests and the callback read and write. Tapping a shop sends
 * its details to ErrandShopActivity.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.telvefen.adapter.ErrandLagAdapter;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CreateShopListPresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;
import com.telvefen.view.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ErrandActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.rl_errand)
    LinearLayout rlErrand;
    @BindView(R.id.tv_errand_order)
    TextView tvErrandOrder;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.errand_recy)
    RecyclerView errandRecy;
    @BindView(R.id.errand_smart)
    SmartRefreshLayout errandSmart;
    @BindView(R.id.tv_errand_search)
    TextView tvErrandSearch;
    @BindView(R.id.tv_errand_toorder)
    TextView tvErrandToorder;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    private CommonPopupWindow commonPopupWindow;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private TextView pop_dis;
    private TextView pop_count;
    /**
     * List type sent with every shop request and passed to SearchActivity as the "type" extra;
     * nothing here changes it.
     */
    private int type = 5;
    /** 1 default, 2 distance, 3 sales: the sort of the list, kept for the pages that follow. */
    private int order = 1;
    private PopupWindow popupWindow;

    private ErrandLagAdapter errandLagAdapter;

    /**
     * Every shop shown so far, in display order. A page-1 reply replaces it, later pages add to
     * it, and item clicks look items up in it by adapter position.
     */
    private List<HomeCommon> allData = new ArrayList<>();
    private CreateShopListPresenter createShopListPresenter;
    /**
     * 1-based page of the latest request. loadError steps it back by one, so after a failed first
     * page it sits at 0 until load-more raises it to 1 again.
     */
    private int page;
    /**
     * Set by a failure code or by a later page that adds nothing new. Only a page-1 success, from
     * a refresh or a sort choice, clears it again.
     */
    private boolean isLastPage;
    private double latitude;
    private double longitude;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Both stored strings must parse as numbers. Otherwise Double.valueOf throws, initView
        // stops here, and no list is requested.
        latitude = Double.valueOf(SpUtils.getString(getApplicationContext(), "latitude"));
        longitude = Double.valueOf(SpUtils.getString(getApplicationContext(), "longitude"));

        tvMeTitle.setText("跑腿");
        initPop();

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        errandRecy.setLayoutManager(manager);

        // The reply arrives later in Create, which builds the adapter, so the grid has no adapter
        // until the first success.
        page = 1;
        getInitData();


        //刷新
        errandSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getInitData();
                // finishRefresh runs as soon as request returns and does not wait for the reply.
                refreshlayout.finishRefresh();
            }
        });
        //加载更多
        errandSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // While isLastPage is set, no request is sent; the spinner is closed and a toast
                // says there is no more.
                if (!isLastPage) {
                    page++;
                    getInitData();
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMore(2000);
                    ToastUtil.shortToast(getApplicationContext(),"没有更多了");
                }
            }
        });

    }

    /**
     * Creates a fresh presenter and callback on each call. onClick reuses the latest one, which
     * exists because initView always calls this first. Refresh and load-more send the sort last
     * picked in the popup.
     */
    private void getInitData() {
        createShopListPresenter = new CreateShopListPresenter(new Create());
        createShopListPresenter.request(type, page, latitude, longitude, order);
    }

    private void initPop() {
        //屏幕适配
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The popup is a quarter of the screen wide. On a 1080-pixel screen that is (int)(1080 *
        // 0.25) = 270 pixels, and its height fits its content.
        double width = displayMetrics.widthPixels;

        commonPopupWindow = new CommonPopupWindow(ErrandActivity.this,
                R.layout.pop_sort, (int) (width * 0.25), ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                pop_dis = getContentView().findViewById(R.id.pop_dis);
                pop_count = getContentView().findViewById(R.id.pop_count);
            }

            @Override
            protected void initEvent() {
                // Both sort entries send their clicks to this activity's onClick, so the activity
                // implements View.OnClickListener.
                pop_dis.setOnClickListener(ErrandActivity.this);
                pop_count.setOnClickListener(ErrandActivity.this);
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(129);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pop_dis:
                commonPopupWindow.getPopupWindow().dismiss();
                page = 1;
                // The assignment inside the argument stores the new sort in order before the
                // request, so later load-more pages keep it. The reused presenter reports to an
                // earlier Create instance, and that works because Create reads only activity
                // fields.
                createShopListPresenter.request(type, page, latitude, longitude, order = 2);
                break;
            case R.id.pop_count:
                commonPopupWindow.getPopupWindow().dismiss();
                page = 1;
                // Like the distance case, with sort 3. Because page is 1, Create replaces the list
                // and builds a new adapter.
                createShopListPresenter.request(type, page, latitude, longitude, order = 3);
                break;

            default:
        }
    }

    /**
     * Handles each page reply. It keeps no state of its own and reads page, allData and the views
     * from the activity, so any instance handles any reply the same way.
     */
    class Create implements BaseCall<Result<List<HomeCommon>>> {


        @Override
        public void loadSuccess(Result<List<HomeCommon>> result) {

            // Code 1 means success. Any other code ends paging and, on page 1 only, shows the
            // server's message in the empty panel while the old list stays in place.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                List<HomeCommon> data = result.getData();
                if (page == 1) {
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(data);
                    // Each page-1 success makes a new adapter over allData, so the click listener
                    // below has to be set again every time.
                    errandLagAdapter = new ErrandLagAdapter(allData);
                    errandRecy.setAdapter(errandLagAdapter);
                } else {
                    // A page whose items are all shown already ends paging and is not appended. An
                    // empty page counts as well, because containsAll of an empty list is true:
                    // page 4 returning [] sets isLastPage and adds nothing. A page with one new
                    // item among repeats is appended whole, repeats included.
                    if (allData.containsAll(data)) {
                        isLastPage = true;
                    } else {
                        errandLagAdapter.addData(data);
                    }
                }

                // The listener is set again on every success. position indexes allData, so allData
                // must hold items in the same order the adapter shows them.
                errandLagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        Intent intent = new Intent(ErrandActivity.this, ErrandShopActivity.class);
                        intent.putExtra("image", allData.get(position).getImg());
                        intent.putExtra("shop_id", allData.get(position).getShop_id());
                        intent.putExtra("shop_name", allData.get(position).getStore_name());
                        intent.putExtra("start_delivery", allData.get(position).getStart_delivery());
                        intent.putExtra("deliveryPrice", allData.get(position).getExpress_price());
                        startActivity(intent);
                    }
                });
            } else {
                isLastPage = true;
                if (page == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            // An error on any page shows the panel. isLastPage is left unchanged and page steps
            // back, so load-more asks the failed page again (page 1 again when the first failed).
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getMessage());
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_errand;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and connects onViewClicked to the listed
        // views; until it runs, those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_me_back, R.id.rl_errand, R.id.tv_errand_order, R.id.tv_sort,
            R.id.tv_errand_search, R.id.tv_errand_toorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            case R.id.tv_sort:
                commonPopupWindow.showBashOfAnchor(tvSort, layoutGravity, -7, 0);
                layoutGravity.setVertGravity(1);
                layoutGravity.setHoriGravity(128);
                break;
            case R.id.tv_errand_search:
                Intent intent = new Intent(ErrandActivity.this, SearchActivity.class);
                // Passes the same list type the shop list uses, 5.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.tv_errand_order:
                startActivity(new Intent(ErrandActivity.this, OrderForErrandActivity.class));
                break;
            case R.id.tv_errand_toorder:
                startActivity(new Intent(ErrandActivity.this, ErrandOrderActivity.class));
                break;
            default:
        }
    }
}
