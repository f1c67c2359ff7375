/*
 * Shows one shop: its picture, name, address and coupon names, followed by a paged,
 * pull-to-refresh list of its goods fetched from the server. The shop record arrives in the
 * launching intent as one of four serializable types; initFunView picks the first non-null one,
 * which fixes shop_id and type, and fills the header from it. getInitData then asks
 * ShopInfroPresenter for page pageNo, and the ShopInfoForfunCall callback either builds the
 * adapter over allData on page 1 or appends on later pages, setting isLastPage when a page brings
 * nothing new. Clicks on a row open the goods display screen, and the book button opens
 * StoreBookActivity for types 7 and 8.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.adapter.StoreDetailHotelAdapter;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.RecommendShopBean;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.bean.StoreDetail;
import com.telvefen.bean.UseCoupon;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopInfroPresenter;
import com.telvefen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情的界面
 *
 */
public class StoreDetailForfunActivity extends AppCompatActivity {
    /**
     * Only one of these four shop records is used; initFunView checks them in this order and takes
     * the first non-null.
     */
    private HomeCommon homeCommon;
    private RecommendShopBean detail;
    private StoreDetail.DataBean storedetail;
    private UseCoupon.DataBean couponData;
    /**
     * Passed to the adapter and checked by the book button; taken from the "position" extra when
     * homeCommon is present, otherwise derived from shop_type.
     */
    private int type;
    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.iv_storedetail_img)
    ImageView ivStoredetailImg;
    @BindView(R.id.tv_storedetail_name)
    TextView tvStoredetailName;
    @BindView(R.id.tv_storedetail_address)
    TextView tvStoredetailAddress;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.storedetail_funrefresh)
    SmartRefreshLayout storedetailFunrefresh;
    @BindView(R.id.storedetailfun_rv)
    RecyclerView storedetailfunRv;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    private int shop_type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All extras are read before any view work, since initFunView below depends on them;
        // absent extras leave the records null and the ints at 0.
        if (getIntent() != null) {
            homeCommon = (HomeCommon) getIntent().getSerializableExtra("homeCommon");
            type = getIntent().getIntExtra("position", 0);
            detail= (RecommendShopBean) getIntent().getSerializableExtra("detail");
            storedetail = (StoreDetail.DataBean) getIntent().getSerializableExtra("adstore");
            shop_type = getIntent().getIntExtra("shop_type", 0);
            couponData = (UseCoupon.DataBean) getIntent().getSerializableExtra("useCoupon");
        }
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The layout extends under the status bar, whose colour is made fully transparent
            // (alpha 0), so the shop picture shows through it.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.argb(0,0,0,0));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Lollipop the status bar colour cannot be set, so the translucent flag is used
            // instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_storedeatilforfun);
        // Binding must follow setContentView, since it searches the inflated layout, and
        // initFunView uses the bound views.
        ButterKnife.bind(this);
        initFunView();
        // pageNo is set before the first request because loadSuccess treats page 1 as a full
        // reload.
        pageNo=1;
        getInitData();
        storedetailFunrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each load-more asks for the next page until a page yields nothing new;
                // finishLoadMore(2000) ends the loading indicator after two seconds whether or not
                // the response has arrived.
                if (!isLastPage){
                    pageNo++;
                    getInitData();
                    refreshlayout.finishLoadMore(2000);
                }else {
                    refreshlayout.finishLoadMore();
                    ToastUtil.shortToast(getApplicationContext(),"没有更多了");
                }
            }
        });
        storedetailFunrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; isLastPage is reset only when that page's response
                // succeeds, not here.
                pageNo=1;
                getInitData();
                refreshlayout.finishRefresh();
            }
        });
    }
    /**
     * Example: with no homeCommon and a detail whose shop_type is 3, type becomes 5; a shop_type
     * of 7 is kept as 7, which later enables booking.
     */
    private void initFunView() {
        if (homeCommon!=null) {
            shop_id = homeCommon.getShop_id();
            initView();//初始化访问界面元素
        }else if (detail!=null){
            if (3 == shop_type){
                type=5;
            }else {
                type=shop_type;
            }
            shop_id = detail.getShop_id();
            initView1();//初始化访问界面元素
        } else if (storedetail!=null){
            if (3 == shop_type){
                type=5;
            }else {
                type=shop_type;
            }
            shop_id = storedetail.getShop_id();
            initView2();
        }else {
            if (3 == shop_type){
                type=5;
            }else {
                type=shop_type;
            }
            // Reached when the first three records are all null; shop_id then comes from
            // couponData.
            shop_id = couponData.getShop_id();
            initView3();
        }
        // The layout manager and divider are set up once here, while the adapter is only created
        // when the first page arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        storedetailfunRv.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_divider));
        storedetailfunRv.addItemDecoration(divider);
    }
    /**
     * The four initView methods differ only in the record they read; each loads the image from a
     * fixed host prefix plus the record's relative path, showing the default picture while loading
     * or on failure.
     */
    private void initView3() {
        Glide
                .with(this).load("http://kdd.dzcmw.cn" +couponData.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default))
                .into(ivStoredetailImg);
        tvStoredetailName.setText(couponData.getStore_name());
        tvStoredetailAddress.setText("商家地址："+couponData.getProvince()
                +couponData.getCity()+couponData.getArea()+couponData.getAddress());
        // Cleared first so any existing coupon views are replaced rather than duplicated.
        llStore.removeAllViews();
        List<UseCoupon.DataBean.CouponInfoBean> coupon_info = couponData.getCoupon_info();
        // Each coupon name gets its own inflated item_text view; with no coupons the coupon button
        // is hidden instead.
        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView tv_copun = (TextView) view.findViewById(R.id.tv_copun);
                tv_copun.setText(coupon_info.get(i).getCoupon_name());
                //设置textView的右侧增加4个空间
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);

            }
        } else {
            //隐藏TextView
            tvGetCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Same as initView3, reading the record from the "adstore" extra.
     */
    private void initView2() {
        Glide
                .with(this).load("http://kdd.dzcmw.cn" +storedetail.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default))
                .into(ivStoredetailImg);
        tvStoredetailName.setText(storedetail.getStore_name());
        tvStoredetailAddress.setText("商家地址："+storedetail.getProvince()
                +storedetail.getCity()+storedetail.getArea()+storedetail.getAddress());
        llStore.removeAllViews();
        List<StoreDetail.DataBean.CouponInfoBean> coupon_info = storedetail.getCoupon_info();
        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView tv_copun = (TextView) view.findViewById(R.id.tv_copun);
                tv_copun.setText(coupon_info.get(i).getCoupon_name());
                //设置textView的右侧增加4个空间
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);

            }
        } else {
            //隐藏TextView
            tvGetCoupon.setVisibility(View.GONE);
        }
    }


    /**
     * Same as initView3, reading the record from the "detail" extra.
     */
    private void initView1() {
        Glide
                .with(this).load("http://kdd.dzcmw.cn" +detail.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default))
                .into(ivStoredetailImg);
        tvStoredetailName.setText(detail.getStore_name());
        tvStoredetailAddress.setText("商家地址："+detail.getProvince()
                +detail.getCity()+detail.getArea()+detail.getAddress());
        llStore.removeAllViews();
        List<RecommendShopBean.CouponInfoBean> coupon_info = detail.getCoupon_info();
        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView tv_copun = (TextView) view.findViewById(R.id.tv_copun);
                tv_copun.setText(coupon_info.get(i).getCoupon_name());
                //设置textView的右侧增加4个空间
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);

            }
        } else {
            //隐藏TextView
            tvGetCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Same as initView3, reading the record from the "homeCommon" extra.
     */
    private void initView() {
        Glide
                .with(this).load("http://kdd.dzcmw.cn" +homeCommon.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default))
                .into(ivStoredetailImg);
        tvStoredetailName.setText(homeCommon.getStore_name());
        tvStoredetailAddress.setText("商家地址："+homeCommon.getProvince()
                +homeCommon.getCity()+homeCommon.getArea()+homeCommon.getAddress());
        llStore.removeAllViews();
        List<HomeCommon.CouponInfoBean> coupon_info = homeCommon.getCoupon_info();
        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView tv_copun = (TextView) view.findViewById(R.id.tv_copun);
                tv_copun.setText(coupon_info.get(i).getCoupon_name());
                //设置textView的右侧增加4个空间
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);

            }
        } else {
            //隐藏TextView
            tvGetCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * 1-based page of the goods list; set to 1 on create and refresh, incremented by load-more and
     * stepped back on error.
     */
    private int pageNo ;

    private void getInitData() {
        // A new presenter and callback are made for every request; the callback reads pageNo when
        // the response arrives, so it sees any change made meanwhile.
        new ShopInfroPresenter(new ShopInfoForfunCall()).request(shop_id+"",pageNo);
    }

    /**
     * Backs the adapter; on page 1 it is cleared and refilled in place rather than replaced, and
     * the click handlers index it by position.
     */
    private List<ShopInfoBean.InfoBean> allData =new ArrayList<>() ;
    /**
     * Set true when a later page adds nothing new or a response has a code other than 1.
     */
    private boolean isLastPage;
    private StoreDetailHotelAdapter storeDetailHotelAdapter;
    private int shop_id;

    private class ShopInfoForfunCall implements BaseCall<Result<ShopInfoBean>> {
        @Override
        public void loadSuccess(Result<ShopInfoBean> result) {
            // Only a code of 1 counts as data; any other code ends paging and, on page 1, shows
            // the empty notice.
            if (result.getCode() == 1) {
                ShopInfoBean data = result.getData();
                List<ShopInfoBean.InfoBean> info = data.getInfo();
                llDataNo.setVisibility(View.GONE);
                if (pageNo==1){
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(info);
                    // Page 1 builds a new adapter, so the click listeners set below must be
                    // attached again after each refresh.
                    storeDetailHotelAdapter = new StoreDetailHotelAdapter(allData, type);
                    storedetailfunRv.setAdapter(storeDetailHotelAdapter);
                }else {
                    // containsAll decides the end of the list: a later page whose items all
                    // already appear in allData, including an empty page since containsAll of an
                    // empty list is true, sets isLastPage instead of being appended.
                    if (allData.containsAll(info)) {
                        isLastPage = true;
                    } else {
                        // addData appends to allData itself, the list the adapter was built over.
                        storeDetailHotelAdapter.addData(info);
                    }
                }
                /**
                 * recyclerview 的点击事件
                 */
                storeDetailHotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //商品展示界面
                        Intent intent=new Intent(StoreDetailForfunActivity.this,StoreDetailShowActivity.class);
                        // position indexes allData directly, which works because the adapter was
                        // built over this same list.
                        intent.putExtra("goods_id",allData.get(position).getGoods_id());
                        // The image path comes from whichever shop record initFunView used,
                        // checked in the same order.
                        intent.putExtra("image",homeCommon!=null?homeCommon.getImg()
                                :detail!=null?detail.getImg()
                                :storedetail!=null?storedetail.getImg()
                                :couponData.getImg());
                        startActivity(intent);
                    }

                });
                /**
                 * recyclerview 控件的点击事件
                 */
                storeDetailHotelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        switch (view.getId()) {
                            case R.id.tv_hotel_book:
                                // Booking is only offered for types 7 and 8; for other types the
                                // button does nothing.
                                if (type == 7 || type == 8) {
                                    String storeCount = allData.get(position).getStore_count();
                                    // store_count arrives as a string and is parsed here; zero
                                    // stock shows a toast instead of opening the booking screen.
                                    if (Integer.parseInt(storeCount) == 0){
                                        Toast.makeText(StoreDetailForfunActivity.this, "商品没有库存了", Toast.LENGTH_SHORT).show();
                                    }else {
                                        Intent intent = new Intent(view.getContext(), StoreBookActivity.class);
                                        // The goods item is passed whole, cast to Serializable,
                                        // along with type.
                                        intent.putExtra("detail", (Serializable) allData.get(position));
                                        intent.putExtra("type", type);
                                        startActivity(intent);
                                    }
                                }
                                break;
                        }
                    }
                });
            }else {

                isLastPage = true;
                if (pageNo == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText("暂无商品");
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            // On later pages an error leaves the list and isLastPage unchanged. pageNo steps back,
            // so the next load-more asks the failed page again (page 1 again when the first failed).
            if (pageNo == 1) {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText("暂无商品");
            }
            pageNo--;
        }
    }

    @OnClick({R.id.iv_store_back, R.id.tv_get_coupon, R.id.store_tv_image})
    public void onViewClicked(View view) {
        // All three bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
            case R.id.tv_get_coupon:
                //去优惠券选择的界面
                Intent couponIntent = new Intent(this, ChooseCouponActivity.class);
                // shop_id is passed as an int here but as a string to CompanyActivity below.
                couponIntent.putExtra("shop_id",shop_id);
                startActivity(couponIntent);
                break;
            case R.id.store_tv_image:
                //去商家展示的界面
                Intent intent=new Intent(this,CompanyActivity.class);
                intent.putExtra("shop_id",""+shop_id);
                startActivity(intent);
                break;
        }
    }
}
