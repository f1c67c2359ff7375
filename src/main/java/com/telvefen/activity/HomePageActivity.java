package com.telvefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.activity.home.ErrandActivity;
import com.telvefen.activity.home.ErrandShopActivity;
import com.telvefen.activity.home.HomeCommonActivity;
import com.telvefen.activity.home.StoreDetailForfunActivity;
import com.telvefen.activity.home.StoreDetailsActivity;
import com.telvefen.activity.home.TicketActivity;
import com.telvefen.adapter.AccountAdapter;
import com.telvefen.adapter.CircleAdapter;
import com.telvefen.adapter.HomeClassifyAdapter;
import com.telvefen.adapter.HomeRecyAdapter;
import com.telvefen.bean.HomeSortBean;
import com.telvefen.bean.RecommendShopBean;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.RecommendShopPresenter;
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
    private final List<RecommendShopBean> recommendShops = new ArrayList<>();
    private HomeRecyAdapter homeRecyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        HomeClassifyAdapter homeClassifyAdapter = new HomeClassifyAdapter();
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
        homeClassifyRv.setLayoutManager(new GridLayoutManager(this, 5));
        homeClassifyRv.setAdapter(homeClassifyAdapter);

        homeRecyAdapter = new HomeRecyAdapter(recommendShops);
        homeRecommendRv.setLayoutManager(new LinearLayoutManager(this));
        homeRecommendRv.setAdapter(homeRecyAdapter);
        homeRecyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendShopBean shop = recommendShops.get(position);
                switch (shop.getShop_type()) {
                    case 1:
                    case 2:
                    case 4:
                    case 19:
                    case 20:
                        startActivity(new Intent(HomePageActivity.this, StoreDetailsActivity.class).putExtra("detail", shop));
                        break;
                    case 3:
                    case 6:
                        startActivity(new Intent(HomePageActivity.this, StoreDetailForfunActivity.class)
                                .putExtra("detail", shop).putExtra("shop_type", shop.getShop_type()));
                        break;
                    case 5:
                        Intent intent = new Intent(HomePageActivity.this, ErrandShopActivity.class);
                        intent.putExtra("image", shop.getImg());
                        intent.putExtra("shop_id", shop.getShop_id());
                        intent.putExtra("shop_name", shop.getStore_name());
                        intent.putExtra("start_delivery", shop.getStart_delivery());
                        intent.putExtra("deliveryPrice", shop.getExpress_price());
                        startActivity(intent);
                        break;
                    default:
                }
            }
        });

        CircleAdapter circleAdapter = new CircleAdapter(Arrays.asList("用车", "房产", "求职招聘", "本地资讯"));
        homeCircleRv.setLayoutManager(new GridLayoutManager(this, 4));
        homeCircleRv.setAdapter(circleAdapter);

        AccountAdapter accountAdapter = new AccountAdapter(Arrays.asList("优惠券", "客服中心", "收货地址", "我的钱包", "分享", "城市加盟", "商家中心", "投诉建议"));
        homeMeRv.setLayoutManager(new GridLayoutManager(this, 4));
        homeMeRv.setAdapter(accountAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String latitude = SpUtils.getString(getApplicationContext(), "latitude");
        String longitude = SpUtils.getString(getApplicationContext(), "longitude");
        // The position arrives from GpsService; until it is stored there is nothing to recommend.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            new RecommendShopPresenter(new RecommendCall()).request(Double.valueOf(latitude), Double.valueOf(longitude));
        }
    }

    /**
     * Position i of the category grid; HomeCommonActivity keeps it as its "position".
     */
    private void openCategory(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
                Intent intent = new Intent(this, HomeCommonActivity.class);
                intent.putExtra("position", i);
                intent.putExtra("type", new int[]{0, 1, 2, 4, 19, 0, 0, 3, 6}[i]);
                intent.putExtra("name", new String[]{"", "美食外卖", "便利超市", "生鲜果蔬", "甜点饮品", "", "", "酒店住宿", "欢场娱乐"}[i]);
                startActivity(intent);
                break;
            case 0:
                startActivity(new Intent(this, ErrandActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, TicketActivity.class));
                break;
            default:
        }
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.tab_home, R.id.tab_circle, R.id.tab_order, R.id.tab_me})
    public void onViewClicked(View view) {
        homePanel.setVisibility(view.getId() == R.id.tab_home ? View.VISIBLE : View.GONE);
        homeCircleRv.setVisibility(view.getId() == R.id.tab_circle ? View.VISIBLE : View.GONE);
        homeOrderPanel.setVisibility(view.getId() == R.id.tab_order ? View.VISIBLE : View.GONE);
        homeMePanel.setVisibility(view.getId() == R.id.tab_me ? View.VISIBLE : View.GONE);
    }

    private class RecommendCall implements BaseCall<Result<List<RecommendShopBean>>> {
        @Override
        public void loadSuccess(Result<List<RecommendShopBean>> result) {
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
}
