/*
 * Shows one shop's header (picture, name, address, phone, coupon names) and a paged list of its
 * goods, with entry points for booking, coupons and the shop profile. onCreate reads up to four
 * serializable intent extras, takes shop_id from the first non-null one, fills the header through
 * the matching initView overload, then requests page 1. Paging state lives in pageNO, isLastPage
 * and allData, and is shared between the refresh and load-more listeners and the ShopInfoCall
 * callback. The listeners set pageNO and call getInitData, and the callback replaces or appends
 * rows according to pageNO. The row click handler reads stock and booking data from allData by
 * adapter position.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalCityDetialsActivity extends AppCompatActivity {

    @BindView(R.id.city_detail_backg)
    ImageView cityDetailBackg;
    @BindView(R.id.city_detail_back)
    ImageView cityDetailBack;
    @BindView(R.id.tv_citydetail_name)
    TextView tvCitydetailName;
    @BindView(R.id.tv_citydetail_address)
    TextView tvCitydetailAddress;
    @BindView(R.id.tv_citydetails_phone)
    TextView tvCitydetailsPhone;
    @BindView(R.id.citydetail_recy)
    RecyclerView citydetailRecy;
    @BindView(R.id.citydetail_refresh)
    SmartRefreshLayout citydetailRefresh;
    /**
     * Header sources, each filled from its own intent extra; onCreate uses the first non-null one
     * in the order detail, recommedetial, storedetail, couponData.
     */
    private HomeCommon detail;
    private RecommendShopBean recommedetial;
    private UseCoupon.DataBean couponData;
    private StoreDetailHotelAdapter storeDetailHotelAdapter;
    /**
     * Page sent with the next request, starting at 1; loadSuccess treats 1 as replace and anything
     * higher as append, and loadError steps it back by one.
     */
    private int pageNO;
    /**
     * Set once a later page adds nothing new or the server answers with a code other than 1;
     * load-more then stops requesting, and a page-1 success clears it.
     */
    private boolean isLastPage;
    /**
     * Shop whose goods are listed; it is also handed to the coupon screen as an int and to the
     * shop-profile screen as a string.
     */
    private int shop_id;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    /**
     * Every row shown so far, in adapter order, so the row click handler can index it by position
     * and the paging logic can spot a repeated page.
     */
    private List<ShopInfoBean.InfoBean> allData = new ArrayList<>();
    private StoreDetail.DataBean storedetail;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout extends under a fully transparent status bar so the
        // header image reaches the top edge; on KitKat only the translucent status flag is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.argb(0, 0, 0, 0));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        // Extras are read before setContentView; an absent key leaves its field null.
        if(getIntent()!=null){
            detail = (HomeCommon) getIntent().getSerializableExtra("detail");
            recommedetial = (RecommendShopBean) getIntent().getSerializableExtra("recommedetial");
            storedetail = (StoreDetail.DataBean) getIntent().getSerializableExtra("adstore");
            couponData = (UseCoupon.DataBean) getIntent().getSerializableExtra("useCoupon");
        }
        setContentView(R.layout.activity_localcitydetial);
        ButterKnife.bind(this);

        // shop_id must be set here, before the first getInitData below, because the request sends
        // it. Example: an intent carrying both "detail" and "adstore" uses detail, since it is
        // checked first.
        if(detail != null){
            shop_id = detail.getShop_id();
            initView();
        }else if(recommedetial !=null){
            shop_id = recommedetial.getShop_id();
            initView(recommedetial);
        }else if(storedetail !=null){
            shop_id = storedetail.getShop_id();
            initView(storedetail);
        }else {
            shop_id = couponData.getShop_id();
            initView(couponData);
        }


        // Vertical list with a custom divider drawable between goods rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        citydetailRecy.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        citydetailRecy.addItemDecoration(dividerItemDecoration);

        pageNO = 1;
        // First load: with pageNO at 1, loadSuccess builds a fresh adapter.
        getInitData();

        citydetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; finishRefresh runs right after the request
                // is issued rather than from the callback.
                pageNO = 1;
                getInitData();
                refreshLayout.finishRefresh();
            }
        });
        citydetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed first, so it is dismissed even when no further
                // page is requested.
                refreshLayout.finishLoadMore();
                // Example: with pages 1 and 2 shown, pageNO becomes 3; if page 3 only repeats rows
                // already in allData, loadSuccess sets isLastPage and later pulls request nothing.
                if (!isLastPage) {
                    pageNO++;
                    getInitData();
                }
            }
        });
    }

    /**
     * Fills the header from a coupon-record bean: the image URL is a fixed prefix plus getImg(),
     * the default picture shows while loading and on failure, and address and phone get fixed
     * label prefixes.
     */
    private void initView(UseCoupon.DataBean couponData) {
        Glide.with(this)
                .load("http://img.example"+couponData.getImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.big_default)
                        .placeholder(R.mipmap.big_default))
                .into(cityDetailBackg);
        tvCitydetailName.setText(couponData.getStore_name());
        tvCitydetailAddress.setText("商家地址:"+couponData.getAddress());
        tvCitydetailsPhone.setText("联系方式:"+couponData.getMobile());

        // The chip row is cleared first so a repeated call does not duplicate entries; with no
        // coupons the get-coupon button is hidden instead, and nothing in this class makes it
        // visible again.
        llStore.removeAllViews();
        List<UseCoupon.DataBean.CouponInfoBean> coupon_info = couponData.getCoupon_info();
        if(coupon_info==null||coupon_info.size()==0){
            tvGetCoupon.setVisibility(View.GONE);
        }else {
            // One inflated item_text view per coupon, showing its name, with 4 px right padding as
            // spacing; three coupons give three chips in list order.
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView textView =  view.findViewById(R.id.tv_copun);
                textView.setText(coupon_info.get(i).getCoupon_name());
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);
            }
        }

    }

    /**
     * Same steps as the coupon-record overload, for a recommended-shop bean.
     */
    private void initView(RecommendShopBean recommedetial) {
        Glide.with(this)
                .load("http://img.example"+recommedetial.getImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.big_default)
                        .placeholder(R.mipmap.big_default))
                .into(cityDetailBackg);
        tvCitydetailName.setText(recommedetial.getStore_name());
        tvCitydetailAddress.setText("商家地址:"+recommedetial.getAddress());
        tvCitydetailsPhone.setText("联系方式:"+recommedetial.getMobile());

        llStore.removeAllViews();
        List<RecommendShopBean.CouponInfoBean> coupon_info = recommedetial.getCoupon_info();
        if(coupon_info==null||coupon_info.size()==0){
            tvGetCoupon.setVisibility(View.GONE);
        }else {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView textView =  view.findViewById(R.id.tv_copun);
                textView.setText(coupon_info.get(i).getCoupon_name());
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);
            }
        }
    }

    /**
     * Same steps again, for the store bean from the "adstore" extra.
     */
    private void initView(StoreDetail.DataBean store) {
        Glide.with(this)
                .load("http://img.example"+store.getImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.big_default)
                        .placeholder(R.mipmap.big_default))
                .into(cityDetailBackg);
        tvCitydetailName.setText(store.getStore_name());
        tvCitydetailAddress.setText("商家地址:"+store.getAddress());
        tvCitydetailsPhone.setText("联系方式:"+store.getMobile());

        llStore.removeAllViews();
        List<StoreDetail.DataBean.CouponInfoBean> coupon_info = store.getCoupon_info();
        if(coupon_info==null||coupon_info.size()==0){
            tvGetCoupon.setVisibility(View.GONE);
        }else {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView textView =  view.findViewById(R.id.tv_copun);
                textView.setText(coupon_info.get(i).getCoupon_name());
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);
            }
        }
    }

    /**
     * Same header steps, reading the detail field instead of a parameter.
     */
    private void initView() {
        Glide.with(this)
                .load("http://img.example"+detail.getImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.big_default)
                        .placeholder(R.mipmap.big_default))
                .into(cityDetailBackg);
        tvCitydetailName.setText(detail.getStore_name());
        tvCitydetailAddress.setText("商家地址:"+detail.getAddress());
        tvCitydetailsPhone.setText("联系方式:"+detail.getMobile());

        llStore.removeAllViews();
        List<HomeCommon.CouponInfoBean> coupon_info = detail.getCoupon_info();
        if(coupon_info==null||coupon_info.size()==0){
            tvGetCoupon.setVisibility(View.GONE);
        }else {
            for (int i = 0; i < coupon_info.size(); i++) {
                View view = View.inflate(this, R.layout.item_text, null);
                TextView textView =  view.findViewById(R.id.tv_copun);
                textView.setText(coupon_info.get(i).getCoupon_name());
                view.setPadding(0, 0, 4, 0);
                llStore.addView(view);
            }
        }
    }

    /**
     * A new presenter and callback per request, with shop_id sent as a string; ShopInfoCall reads
     * pageNO as it stands when the reply arrives.
     */
    private void getInitData() {
        ShopInfroPresenter shopInfroPresenter = new ShopInfroPresenter(new ShopInfoCall());
        shopInfroPresenter.request(shop_id+"",pageNO);

    }

    /**
     * Turns each goods-page reply into list changes and paging state.
     */
    private class ShopInfoCall implements BaseCall<Result<ShopInfoBean>>{

        @Override
        public void loadSuccess(Result<ShopInfoBean> shopInfoBeanResult) {
            // Code 1 is treated as success; any other code ends paging.
            if(shopInfoBeanResult.getCode() == 1){
                List<ShopInfoBean.InfoBean> info = shopInfoBeanResult.getData().getInfo();
                // Any success hides the empty-state view.
                llDataNo.setVisibility(View.GONE);
                // Page 1 resets paging, replaces allData and installs a new adapter built on info,
                // so rows from an earlier refresh are dropped.
                if(pageNO == 1){
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(info);
                    storeDetailHotelAdapter = new StoreDetailHotelAdapter(info,6);
                    citydetailRecy.setAdapter(storeDetailHotelAdapter);
                }else {
                    // A later page counts as the end when all its items already appear in allData
                    // (by equals); an empty page also passes containsAll and so ends paging.
                    // Otherwise the page is appended to both allData and the adapter, keeping
                    // positions aligned.
                    if(allData.containsAll(info)){
                        isLastPage = true;
                    }else {
                        allData.addAll(info);
                        storeDetailHotelAdapter.addData(info);
                    }
                }

                // The child click listener is set again after each successful load, including page
                // 1, where the adapter is new.
                storeDetailHotelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if(view.getId() == R.id.tv_hotel_book){
                            // Stock is parsed from the row's string count; a count of 0 shows an
                            // out-of-stock toast, and any other number opens booking with the
                            // header bean and the row's item.
                            int num  = Integer.parseInt(allData.get(position).getStore_count());
                            if(num ==0){
                                Toast.makeText(LocalCityDetialsActivity.this, "商品没有库存了", Toast.LENGTH_SHORT).show();
                            }else {
                                //酒店立即预订
                                Intent intent = new Intent(LocalCityDetialsActivity.this, LocalCityBookActivity.class);
                                intent.putExtra("detail",detail);
                                intent.putExtra("info", (Serializable) allData.get(position));
                                startActivity(intent);
                            }

                        }
                    }
                });

            }else {
                // Non-success code: paging stops, and only a page-1 reply shows the no-goods empty
                // view.
                isLastPage = true;
                if(pageNO == 1){
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText("暂无商品");
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            // An error leaves the list and isLastPage unchanged. Only a first-page error shows the
            // empty state. pageNO steps back, so the next load-more asks the failed page again
            // (page 1 again when the first page failed).
            if(pageNO == 1){
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText("暂无商品");
            }
            pageNO--;
        }
    }

    /**
     * Handles the three bound views: back closes the screen, the coupon button opens the coupon
     * picker, and the store image opens the shop profile.
     */
    @OnClick({R.id.city_detail_back,R.id.tv_get_coupon,R.id.store_tv_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_detail_back:
                finish();
                break;
            case R.id.tv_get_coupon:
                /**
                 * 优惠卷
                 */
                Intent intent = new Intent(LocalCityDetialsActivity.this, ChooseCouponActivity.class);
                // Put as an int here but as a String below, so each receiving screen must read
                // "shop_id" with the matching getter.
                intent.putExtra("shop_id",shop_id);
                startActivity(intent);
                break;
            case R.id.store_tv_image:
                Intent storeIntent = new Intent(LocalCityDetialsActivity.this, CompanyActivity.class);
                storeIntent.putExtra("shop_id",shop_id+"");
                startActivity(storeIntent);
                break;
        }
    }
}
