/*
 * The main screen keeps four panels in one layout and shows only the one whose tab was clicked.
 * initView fills the fixed category, circle and me grids and wires the order list. onResume
 * reloads recommended shops whenever a position is stored. Grid and list clicks choose a target
 * screen by position or shop type and pass it extras. The orders panel pages through the user's
 * orders; orderType, orderPage and orderLastPage are shared by the tab handlers, the refresh
 * listeners and OrderCall, and OrderCall drops answers for a list that is no longer chosen.
 */
package com.telvefen.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvefen.R;
import com.telvefen.activity.home.ErrandActivity;
import com.telvefen.activity.home.ErrandShopActivity;
import com.telvefen.activity.home.HomeCommonActivity;
import com.telvefen.activity.home.LocalCityActivity;
import com.telvefen.activity.home.LocalCityDetialsActivity;
import com.telvefen.activity.home.StoreDetailForfunActivity;
import com.telvefen.activity.home.StoreDetailsActivity;
import com.telvefen.activity.home.TicketActivity;
import com.telvefen.adapter.AccountAdapter;
import com.telvefen.adapter.AllOrderAdapter;
import com.telvefen.adapter.CircleAdapter;
import com.telvefen.adapter.HomeClassifyAdapter;
import com.telvefen.adapter.HomeRecyAdapter;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.Global;
import com.telvefen.bean.HomeSortBean;
import com.telvefen.bean.RecommendShopBean;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.AllOrderPresenter;
import com.telvefen.presenter.RecommendShopPresenter;
import com.telvefen.presenter.UnfinishedPresenter;
import com.telvefen.utils.IntentUtil;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The main screen: the home tab (categories and the shops recommended for the stored position),
 * the circle tab, the orders tab and the me tab.
 */
public class HomePageActivity extends BaseActivity {
    /**
     * homePanel, homeCircleRv, homeOrderPanel and homeMePanel are the four tab panels that
     * onViewClicked switches between.
     */
    @BindView(R.id.home_panel)
    LinearLayout homePanel;
    @BindView(R.id.home_classify_rv)
    RecyclerView homeClassifyRv;
    @BindView(R.id.home_recommend_rv)
    RecyclerView homeRecommendRv;
    @BindView(R.id.home_circle_rv)
    RecyclerView homeCircleRv;
    @BindView(R.id.home_order_panel)
    LinearLayout homeOrderPanel;
    @BindView(R.id.home_me_panel)
    LinearLayout homeMePanel;
    @BindView(R.id.home_me_rv)
    RecyclerView homeMeRv;
    @BindView(R.id.tv_home_setting)
    TextView tvHomeSetting;
    /**
     * This is the adapter's backing list. RecommendCall clears and refills this same instance, and
     * row clicks index into it, so it must not be replaced.
     */
    private final List<RecommendShopBean> recommendShops = new ArrayList<>();
    private HomeRecyAdapter homeRecyAdapter;
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.tv_order_unfinished)
    TextView tvOrderUnfinished;
    @BindView(R.id.tv_order_finished)
    TextView tvOrderFinished;
    @BindView(R.id.home_order_refresh)
    SmartRefreshLayout homeOrderRefresh;
    @BindView(R.id.home_order_rv)
    RecyclerView homeOrderRv;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    /** The orders list shown: 0 all, 1 unfinished, 2 finished (AllOrderAdapter's type). */
    private int orderType;
    /**
     * The last page that came back with code 1; load-more asks for the page after it.
     */
    private int orderPage;
    /**
     * Set when a page answers with a code other than 1, and cleared only by a page-1 answer, so
     * load-more stops asking until the list is reloaded.
     */
    private boolean orderLastPage;
    /**
     * The rows of the current order list. It is cleared on every page-1 answer, and deleteOrder
     * looks rows up in it by indexOf.
     */
    private final List<AllOrder> orders = new ArrayList<>();
    private AllOrderAdapter allOrderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initOrderPanel();
        HomeClassifyAdapter homeClassifyAdapter = new HomeClassifyAdapter();
        // The order matters: openCategory switches on these positions. For example, 0 is the
        // errand entry and 12 is the jobs entry.
        homeClassifyAdapter.addList(Arrays.asList(
                new HomeSortBean(R.mipmap.home_errand, "跑腿服务"),
                new HomeSortBean(R.mipmap.home_food, "美食外卖"),
                new HomeSortBean(R.mipmap.home_market, "便利超市"),
                new HomeSortBean(R.mipmap.home_fresh, "生鲜果蔬"),
                new HomeSortBean(R.mipmap.home_sweet, "甜点饮品"),
                new HomeSortBean(R.mipmap.home_local, "本地服务"),
                new HomeSortBean(R.mipmap.home_ticket, "车票机票"),
                new HomeSortBean(R.mipmap.home_hotel, "酒店住宿"),
                new HomeSortBean(R.mipmap.home_fun, "欢场娱乐"),
                new HomeSortBean(R.mipmap.home_wash, "乐点洗车"),
                new HomeSortBean(R.mipmap.home_second, "二手交易"),
                new HomeSortBean(R.mipmap.home_edu, "教育培训"),
                new HomeSortBean(R.mipmap.home_job, "同城招聘")));
        homeClassifyAdapter.setOnClickListener(new HomeClassifyAdapter.OnClickListener() {
            @Override
            public void click(int i) {
                openCategory(i);
            }
        });
        // With 5 columns, the 13 entries fill two full rows and three cells of a third.
        homeClassifyRv.setLayoutManager(new GridLayoutManager(this, 5));
        homeClassifyRv.setAdapter(homeClassifyAdapter);

        homeRecyAdapter = new HomeRecyAdapter(recommendShops);
        homeRecommendRv.setLayoutManager(new LinearLayoutManager(this));
        homeRecommendRv.setAdapter(homeRecyAdapter);
        homeRecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes recommendShops directly, which matches the rows because the
                // adapter was built on that list.
                openShop(recommendShops.get(position));
            }
        });

        CircleAdapter circleAdapter = new CircleAdapter(Arrays.asList("用车", "房产", "求职招聘", "本地资讯"));
        homeCircleRv.setLayoutManager(new GridLayoutManager(this, 4));
        homeCircleRv.setAdapter(circleAdapter);
        circleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomePageActivity.this, CircleDetailActivity.class);
                // The name passed is the label shown in the cell's tv_general. For example, the
                // first cell passes "用车".
                intent.putExtra("name", ((TextView) view.findViewById(R.id.tv_general)).getText().toString());
                startActivity(intent);
            }
        });

        AccountAdapter accountAdapter = new AccountAdapter(Arrays.asList("优惠券", "客服中心", "收货地址", "我的钱包", "分享", "城市加盟", "商家中心", "投诉建议"));
        homeMeRv.setLayoutManager(new GridLayoutManager(this, 4));
        homeMeRv.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the list built just above. Positions 0, 1, 2 and 4 have no
                // case, so tapping them does nothing.
                switch (position) {
                    case 3:
                    case 6:
                        // 我的钱包: the user's withdrawals; 商家中心: the shop's bill
                        startActivity(new Intent(HomePageActivity.this, MyBillActivity.class).putExtra("type", position == 3 ? 1 : 3));
                        break;
                    case 5:
                        IntentUtil.startActivity(HomePageActivity.this, CityJoinActivity.class);
                        break;
                    case 7:
                        IntentUtil.startActivity(HomePageActivity.this, MyAdviceListActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String latitude = SpUtils.getString(getApplicationContext(), Global.LATITUDE);
        String longitude = SpUtils.getString(getApplicationContext(), Global.LONGITUDE);
        // The position arrives from GpsService; until it is stored there is nothing to recommend.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // This runs on every resume, including the return from any screen opened here. The
            // stored strings must parse as numbers, or Double.valueOf throws.
            new RecommendShopPresenter(new RecommendCall()).request(Double.valueOf(latitude), Double.valueOf(longitude));
        }
    }

    /**
     * Position i of the category grid; HomeCommonActivity keeps it as its "position".
     */
    private void openCategory(int i) {
        // The positions are those of the category list in initView.
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
                Intent intent = new Intent(this, HomeCommonActivity.class);
                intent.putExtra("position", i);
                // Both tables are indexed by i, and only slots 1, 2, 3, 4, 7 and 8 are ever read.
                // For example, i = 4 sends type 19 with the name "甜点饮品", and i = 7 sends type 3.
                intent.putExtra("type", new int[]{0, 1, 2, 4, 19, 0, 0, 3, 6}[i]);
                intent.putExtra("name", new String[]{"", "美食外卖", "便利超市", "生鲜果蔬", "甜点饮品", "", "", "酒店住宿", "欢场娱乐"}[i]);
                startActivity(intent);
                break;
            case 0:
                startActivity(new Intent(this, ErrandActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, LocalCityActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, TicketActivity.class));
                break;
            case 9:
            case 10:
            case 11:
                // i - 9 maps positions 9, 10 and 11 to 0, 1 and 2. For example, i = 10 passes
                // "二手交易".
                startActivity(new Intent(this, CircleCityLifeActivity.class).putExtra("name", Arrays.asList("乐点洗车", "二手交易", "教育培训").get(i - 9)));
                break;
            case 12:
                startActivity(new Intent(this, CircleEmployeeActivity.class).putExtra("name", "同城招聘"));
                break;
        }
    }

    /**
     * A recommended row opens the screen of its shop's type.
     */
    private void openShop(RecommendShopBean shop) {
        // Shop types with no case here, such as 9 to 11 or anything above 20, open nothing.
        switch (shop.getShop_type()) {
            case 1:
            case 2:
            case 4:
            case 19:
            case 20:
                startActivity(new Intent(this, StoreDetailsActivity.class).putExtra("detail", shop));
                break;
            case 3:
            case 6:
                startActivity(new Intent(this, StoreDetailForfunActivity.class).putExtra("detail", shop).putExtra("shop_type", shop.getShop_type()));
                break;
            case 5:
                // This target takes the shop's fields as separate extras, unlike the other
                // targets, which receive the whole bean.
                Intent errand = new Intent(this, ErrandShopActivity.class);
                errand.putExtra("image", shop.getImg());
                errand.putExtra("shop_id", shop.getShop_id());
                errand.putExtra("shop_name", shop.getStore_name());
                errand.putExtra("start_delivery", shop.getStart_delivery());
                errand.putExtra("deliveryPrice", shop.getExpress_price());
                startActivity(errand);
                break;
            case 7:
            case 8:
                startActivity(new Intent(this, CircleStoreShowActivity.class).putExtra("detail", shop));
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                Intent intent = new Intent(this, LocalCityDetialsActivity.class);
                intent.putExtra("recommedetial", shop);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.tab_home, R.id.tab_circle, R.id.tab_order, R.id.tab_me})
    public void onViewClicked(View view) {
        // Each line compares against the same clicked id, so exactly one of the four panels ends
        // up visible.
        homePanel.setVisibility(view.getId() == R.id.tab_home ? View.VISIBLE : View.GONE);
        homeCircleRv.setVisibility(view.getId() == R.id.tab_circle ? View.VISIBLE : View.GONE);
        homeOrderPanel.setVisibility(view.getId() == R.id.tab_order ? View.VISIBLE : View.GONE);
        homeMePanel.setVisibility(view.getId() == R.id.tab_me ? View.VISIBLE : View.GONE);
        if (view.getId() == R.id.tab_order) {
            // Every tap on the orders tab reloads page 1 of the list currently chosen.
            loadOrders(1);
        }
    }

    private void initOrderPanel() {
        homeOrderRv.setLayoutManager(new LinearLayoutManager(this));
        homeOrderRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrders(1);
            }
        });
        homeOrderRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page is known, only the load-more spinner is stopped and no
                // request is sent.
                if (orderLastPage) {
                    refreshLayout.finishLoadMore();
                } else {
                    loadOrders(orderPage + 1);
                }
            }
        });
    }

    @OnClick({R.id.tv_order_all, R.id.tv_order_unfinished, R.id.tv_order_finished})
    public void onOrderTabClicked(View view) {
        // The tapped id maps to 0, 1 or 2; anything other than all or unfinished counts as
        // finished.
        orderType = view.getId() == R.id.tv_order_all ? 0 : view.getId() == R.id.tv_order_unfinished ? 1 : 2;
        loadOrders(1);
    }

    /** Page `page` of the stored user's orders of the chosen list; page 1 starts the list again. */
    private void loadOrders(int page) {
        // The chosen list's label is drawn in the accent color and the other two in the plain
        // color.
        tvOrderAll.setTextColor(orderType == 0 ? Color.parseColor("#FF5722") : Color.parseColor("#333333"));
        tvOrderUnfinished.setTextColor(orderType == 1 ? Color.parseColor("#FF5722") : Color.parseColor("#333333"));
        tvOrderFinished.setTextColor(orderType == 2 ? Color.parseColor("#FF5722") : Color.parseColor("#333333"));
        String uid = SpUtils.getString(getApplicationContext(), Global.PERSONID);
        OrderCall call = new OrderCall(orderType, page);
        // The unfinished list goes through UnfinishedPresenter with 1, and the other two through
        // AllOrderPresenter with their type. Either way, the same OrderCall carries the type and
        // page so the answer can be matched.
        if (orderType == 1) {
            new UnfinishedPresenter(call, 1).request(uid, page);
        } else {
            new AllOrderPresenter(call, orderType).request(uid, page);
        }
    }

    private void deleteOrder(final AllOrder order) {
        // Deletion reuses UnfinishedPresenter with 0, sending the order's oid.
        new UnfinishedPresenter(new BaseCall<Result>() {
            @Override
            public void loadSuccess(Result result) {
                ToastUtil.shortToast(getApplicationContext(), result.getMessage());
                // The row is looked up when the answer arrives, not when it was tapped, because
                // the list may have been reloaded in between. If the order is no longer there, i
                // is -1 and nothing is removed.
                int i = orders.indexOf(order);
                if (result.getCode() == 1 && i >= 0) {
                    orders.remove(i);
                    allOrderAdapter.notifyItemRemoved(i);
                }
            }

            @Override
            public void loadError(ApiException e) {
                ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
            }
        }, 0).request(SpUtils.getString(getApplicationContext(), Global.PERSONID), order.getOid());
    }

    @OnClick(R.id.tv_home_setting)
    public void onSettingClicked() {
        IntentUtil.startActivity(this, SettingActivity.class);
    }

    private class RecommendCall implements BaseCall<Result<List<RecommendShopBean>>> {
        @Override
        public void loadSuccess(Result<List<RecommendShopBean>> result) {
            // Any code other than 1 keeps the rows already shown and only toasts the message.
            if (result.getCode() == 1) {
                recommendShops.clear();
                recommendShops.addAll(result.getData());
                homeRecyAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.shortToast(getApplicationContext(), result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }

    private class OrderCall implements BaseCall<Result<List<AllOrder>>> {
        /**
         * Fixed when the request is made, so the answer can be checked against the list chosen by
         * the time it arrives.
         */
        private final int type;
        private final int page;

        OrderCall(int type, int page) {
            this.type = type;
            this.page = page;
        }

        @Override
        public void loadSuccess(Result<List<AllOrder>> result) {
            // Both spinners are stopped whichever one started the load, including when the answer
            // is dropped below.
            homeOrderRefresh.finishRefresh();
            homeOrderRefresh.finishLoadMore();
            // An answer for a list no longer shown is dropped.
            if (type != orderType) {
                return;
            }
            // A page-1 answer starts over: it empties the rows, builds a new adapter on them with
            // its own delete handling, and clears the last-page mark.
            if (page == 1) {
                orders.clear();
                allOrderAdapter = new AllOrderAdapter(orders, type);
                allOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.iv_order_delete) {
                            deleteOrder(orders.get(position));
                        }
                    }
                });
                homeOrderRv.setAdapter(allOrderAdapter);
                orderLastPage = false;
            }
            // For example, if pages 1 and 2 succeed and page 3 answers with code 0, orderPage
            // stays 2 and orderLastPage becomes true, so load-more stops requesting.
            if (result.getCode() == 1) {
                orderPage = page;
                allOrderAdapter.addData(result.getData());
            } else {
                orderLastPage = true;
            }
            // The empty panel shows whenever no rows remain, with the server's message as its
            // text. For example, a page-1 answer with a code other than 1 shows that message.
            llDataNo.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            tvDataNo.setText(result.getMessage());
        }

        @Override
        public void loadError(ApiException e) {
            // A failed request leaves the rows, orderPage and orderLastPage as they were, so the
            // same page can be requested again.
            homeOrderRefresh.finishRefresh();
            homeOrderRefresh.finishLoadMore();
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }
}
