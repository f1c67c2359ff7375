/*
 * Shows one store's page: header details, coupon and promotion labels, a three-tab pager of
 * fragments, and a bottom cart bar with a sheet that lists the cart. onCreate reads up to four
 * serializable extras and uses the first non-null one of homeCommon, detail and adstore, falling
 * back to useCoupon; that bean supplies the shop id, the delivery price and the minimum order
 * amount, and the matching initStoreViw overload fills the header. Cart contents live in the Cart
 * singleton, keyed by shop id. Each UPDATE_CART_UI message on EventBus recomputes the badge, the
 * total, the submit button and the sheet, and onCreate posts one itself at the end.
 * Pull-to-refresh and load-more are passed on as EventBus messages that carry the current tab
 * index.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.telvefen.R;
import com.telvefen.adapter.CartItemAdapter;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.RecommendShopBean;
import com.telvefen.bean.StoreDetail;
import com.telvefen.bean.UseCoupon;
import com.telvefen.fragment.StoreCommendFragment;
import com.telvefen.fragment.StoreGoodsFragment;
import com.telvefen.fragment.StoreSellerFragment;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.ToastUtil;
import com.telvefen.view.CircleImageView;
import com.telvefen.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreDetailsActivity extends AppCompatActivity {
    @BindView(R.id.iv_store_small)
    CircleImageView ivStoreSmall;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.store_tv_address)
    TextView storeTvAddress;

    @BindView(R.id.store_tv_type)
    TextView storeTvType;

    @BindView(R.id.ll_store)
    LinearLayout llStore;

    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_home_number)
    TextView tvHomeNumber;
    @BindView(R.id.b_rela)
    RelativeLayout bRela;
    @BindView(R.id.b_text)
    TextView bText;
    @BindView(R.id.b_buy)
    TextView bBuy;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout bottomSheetLayout;

    /**
     * homeCommon, detail and storedetail, together with couponData below, are the possible store
     * sources from the launching intent; onCreate reads shop data only from the first non-null
     * one, in that order.
     */
    private HomeCommon homeCommon;
    private RecommendShopBean detail;
    private StoreDetail.DataBean storedetail;
    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.iv_store_img)
    ImageView ivStoreImg;
    @BindView(R.id.iv_home_info)
    ImageView ivHomeInfo;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.store_detail_tab)
    TabLayout storeDetailTab;
    @BindView(R.id.store_detail_vp)
    ViewPager storeDetailVp;

    /**
     * Tab titles; their count sets the pager's page count, and index i names the page built from
     * fragments.get(i).
     */
    private List<String> registes = new ArrayList<>();
    /**
     * Built in the same order as registes so that a title and its page share an index.
     */
    private List<Fragment> fragments = new ArrayList();
    private CustomDialog customDialog;
    /**
     * Key for every Cart lookup, total and clear, and the id passed to each fragment and to the
     * screens opened from here.
     */
    private int shop_id;
    private UseCoupon.DataBean couponData;
    /**
     * Goods total plus box fee for this shop, recomputed on each UPDATE_CART_UI and compared with
     * start_delivery when the order is submitted.
     */
    private float totalPrice;
    /**
     * Minimum order amount as text from the source bean; the cart handler replaces an empty value
     * with "0" before parsing it.
     */
    private String start_price;
    /**
     * Cart list shown in the bottom sheet; the cart handler looks up its children, so onCreate
     * inflates it before posting its first UPDATE_CART_UI.
     */
    private View mCartDetailView;
    /**
     * Passed unchanged to the order screen; only the useCoupon path turns an empty value into "0".
     */
    private String deliveryPrice;
    @BindView(R.id.store_detail_refresh)
    SmartRefreshLayout storeDetailRefresh;
    /**
     * Parsed form of start_price, set only by the cart handler; until the first UPDATE_CART_UI
     * arrives it keeps the float default of 0.
     */
    private float start_delivery;

    /**
     * Runs on the main thread for every EventBus Message, including ones other screens post; it
     * acts only on the cart-related what codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == Global.UPDATE_CART_ANIM) {
            View view = (View) message.obj;
        } else if (message.what == Global.UPDATE_CART_UI) {
            // Counts only this shop's items, so items from other shops in the shared Cart never
            // show on this badge.
            int goodAllCountBySellerId = Cart.getIntance().getGoodAllCountBySellerId(shop_id);
            tvHomeNumber.setVisibility(goodAllCountBySellerId > 0 ? View.VISIBLE : View.GONE);
            tvHomeNumber.setText("" + goodAllCountBySellerId);
            //获取该商家的加入餐盒费
            float goodAllboxprice = Cart.getIntance().getGoodAllboxprice(shop_id);

            // The box fee is added in, so it counts toward the minimum order. Example: goods 15
            // plus box fee 2 gives 17.
            totalPrice = Cart.getIntance().getGoodTotalPriceBySellerId(shop_id)+goodAllboxprice;
            bText.setText("￥" + CountPriceFormater.format(totalPrice));

            // An empty minimum becomes "0", so every non-empty cart can be submitted. A
            // non-numeric string would still make Float.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(start_price)) {
                start_price = "0";
            }
            start_delivery = Float.valueOf(start_price);
            // Example with a minimum of 20: a total of 17 gets the grey background and a shortfall
            // of 3 after "还差"; a total of 20 or more gets the enabled background and the submit
            // label.
            if (totalPrice >= start_delivery) {
                bBuy.setText("提交订单");
                bBuy.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.buy_bg_enable));
            } else {
                bBuy.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.buy_bg));
                float difference = start_delivery - totalPrice;
                // An empty cart shows the whole minimum, without the "还差" prefix, for example 20
                // followed by "起送".
                if (totalPrice == 0) {
                    bBuy.setText("￥" + CountPriceFormater.format(difference) + "起送");
                } else {
                    bBuy.setText("还差￥" + CountPriceFormater.format(difference) + "起送");
                }
            }

            // The sheet is rebuilt on every update: each call sets a new layout manager and a new
            // adapter over a freshly fetched list.
            RecyclerView rvCart = mCartDetailView.findViewById(R.id.rv_cart);

            //add box price 加入餐盒费

            LinearLayout line_box_price=(LinearLayout)mCartDetailView.findViewById(R.id.line_box_price);
            TextView tv_box_price=(TextView)mCartDetailView.findViewById(R.id.tv_box_price);

            rvCart.setLayoutManager(new LinearLayoutManager(this));
            List<CartItem> cartItemBySerller = Cart.getIntance().getCartItemBySerller(shop_id);

            // A zero box fee hides the row. Otherwise the fee is shown as a bare amount with no
            // currency sign.
            if (goodAllboxprice==0){
                line_box_price.setVisibility(View.GONE);
            }else{
                line_box_price.setVisibility(View.VISIBLE);
                tv_box_price.setText(CountPriceFormater.format(goodAllboxprice));
            }

            // Binds the list fetched above, so the sheet matches the badge and total set earlier
            // in this call.
            rvCart.setAdapter(new CartItemAdapter(cartItemBySerller));
        }
    }

    /**
     * 初试化底部标签viewpager
     */
    private void initTabVp() {
        // Both lists are cleared first, so a second call replaces the pages instead of adding to
        // them.
        registes.clear();
        registes.add("商品");
        registes.add("销量");
        registes.add("评价");
        fragments.clear();
        // Each page is built with shop_id, so onCreate calls this method only after shop_id has
        // been set.
        fragments.add(new StoreGoodsFragment(shop_id));
        fragments.add(new StoreSellerFragment(shop_id));
        fragments.add(new StoreCommendFragment(shop_id));
        for (int i = 0; i < registes.size(); i++) {
            storeDetailTab.addTab(storeDetailTab.newTab().setText(registes.get(i)));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, and those titles
        // come from registes.
        BusinessPagerAdapter businessPagerAdapter = new BusinessPagerAdapter(getSupportFragmentManager());
        storeDetailVp.setAdapter(businessPagerAdapter);
        storeDetailTab.setupWithViewPager(storeDetailVp);
        storeDetailTab.setTabsFromPagerAdapter(businessPagerAdapter);
        // Registered by hand because switching pages changes the visibility of the cart bar.
        storeDetailVp.addOnPageChangeListener(pageChangedListener);

        // The refresh is handed to the fragments through EventBus with the current page index, and
        // the spinner is stopped at once instead of waiting for them.
        storeDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Message message = new Message();
                message.obj = storeDetailVp.getCurrentItem();
                message.what = Global.STOREREFRESH;
                EventBus.getDefault().post(message);
                storeDetailRefresh.finishRefresh();
            }
        });
        // Load-more follows the same pattern as refresh, using the STORERLOADMORE code.
        storeDetailRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Message message = new Message();
                message.obj = storeDetailVp.getCurrentItem();
                message.what = Global.STORERLOADMORE;
                EventBus.getDefault().post(message);
                storeDetailRefresh.finishLoadMore();
            }
        });
    }

    private ViewPager.OnPageChangeListener pageChangedListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // The cart bar shows only on the goods tab, index 0; the other two tabs hide it.
            rlBottom.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * 填启商家信息
     */
    private void initStoreViw() {
        //设置店颜图像

        Glide.with(getApplicationContext()).load("http://images.example" + homeCommon.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default)
                        .error(R.mipmap.big_default))
                .into(ivStoreImg);
        //设置商家图像
        Glide.with(getApplicationContext()).load("http://images.example" + homeCommon.getHeadsmall())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default))
                .into(ivStoreSmall);
        tvStoreName.setText(homeCommon.getStore_name());
        tvStorePhone.setText("联系方式：" + homeCommon.getMobile());
        storeTvAddress.setText("商家地址：" + homeCommon.getProvince() + homeCommon.getCity() + homeCommon.getArea() + homeCommon.getAddress());
        storeTvType.setText("主营：" + homeCommon.getManagement());

        // The label rows are emptied before they are filled, so a repeated call does not duplicate
        // labels.
        llStore.removeAllViews();
        List<HomeCommon.CouponInfoBean> coupon_info = homeCommon.getCoupon_info();

        // Each coupon gets its own inflated item_text label. With no coupons, the get-coupon link
        // is hidden.
        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(coupon_info.get(i).getCoupon_name());
                llStore.addView(inflate);
            }
        } else {
            tvGetCoupon.setVisibility(View.GONE);
        }

        //活动优惠管理

        ll_activity.removeAllViews();
        List<HomeCommon.ActivityInfoBean> activity_info = homeCommon.getActivity_info();

        // Promotions are handled like coupons, except that an empty or null list hides the whole
        // activity row.
        if (activity_info != null && activity_info.size() != 0) {
            for (int i = 0; i < activity_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(activity_info.get(i).getActivity_name());
                ll_activity.addView(inflate);
            }
        } else {
            ll_activity.setVisibility(View.GONE);
        }

        // Only stored here; the cart handler turns it into start_delivery when it next runs.
        start_price = homeCommon.getStart_delivery();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before the layout is set; none of the bound views are touched until
        // after ButterKnife.bind.
        super.onCreate(savedInstanceState);
        //上个页面的实体传输过来
        if (getIntent() != null) {
            homeCommon = (HomeCommon) getIntent().getSerializableExtra("homeCommon");
            detail = (RecommendShopBean) getIntent().getSerializableExtra("detail");
            storedetail = (StoreDetail.DataBean) getIntent().getSerializableExtra("adstore");
            couponData = (UseCoupon.DataBean) getIntent().getSerializableExtra("useCoupon");
        }
        setContentView(R.layout.activity_store_details);
        // Binding has to happen before the initStoreViw calls and initTabVp, since they use the
        // bound views.
        ButterKnife.bind(this);
        // Registered before the UPDATE_CART_UI post at the end of onCreate, so that post reaches
        // this screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        //填充商家信息
        if (homeCommon != null) {
            shop_id = homeCommon.getShop_id();
            deliveryPrice = homeCommon.getExpress_price();

            initStoreViw();
        } else if (detail != null) {
            shop_id = detail.getShop_id();
            deliveryPrice = detail.getExpress_price();

            initStoreViw(detail);
        } else if (storedetail != null) {
            shop_id = storedetail.getShop_id();
            deliveryPrice = storedetail.getExpress_price();

            initStoreViw(storedetail);
        } else {
            shop_id = couponData.getShop_id();
            deliveryPrice = couponData.getExpress_price();

            // On this path an empty delivery price becomes "0" before it is passed to the order
            // screen.
            if (TextUtils.isEmpty(deliveryPrice)) {
                deliveryPrice = "0";
            }
            initStoreViw(couponData);
        }
        //填充商家

        initTabVp();
        // 搞个购物详情

        mCartDetailView = LayoutInflater.from(this).inflate(R.layout.cart_list, bottomSheetLayout, false);
        mCartDetailView.findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears only this shop's items, closes the sheet and posts
                // UPDATE_CART_UI, so the badge, total and button reset; both buttons close the
                // dialog.
                customDialog = new CustomDialog(StoreDetailsActivity.this).setDetial("清空购物车?").setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清楚购物车的实体

                        Cart.getIntance().clear(shop_id);
                        bottomSheetLayout.dismissSheet();
                        //通知刷新界面
                        Message message = new Message();
                        message.what = Global.UPDATE_CART_UI;
                        EventBus.getDefault().post(message);
                        //取消dialog
                        customDialog.dismiss();
                    }
                }, "确定").setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                }, "取消");
                customDialog.show();
            }
        });

        // Draws the cart bar from whatever this shop already has in the shared Cart when the page
        // opens.
        Message message = new Message();
        message.what = Global.UPDATE_CART_UI;
        EventBus.getDefault().post(message);
    }

    /**
     * Same header filling as the other overloads. Each coupon label gets 4 pixels of right
     * padding, and this method changes only the coupon row.
     */
    private void initStoreViw(UseCoupon.DataBean store) {
        //设置店颜图像

        Glide.with(getApplicationContext()).load("http://images.example" + store.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default)
                        .error(R.mipmap.big_default))
                .into(ivStoreImg);
        //设置商家图像
        Glide.with(getApplicationContext()).load("http://images.example" + store.getHeadsmall())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default))
                .into(ivStoreSmall);
        tvStoreName.setText(store.getStore_name());
        tvStorePhone.setText("联系方式：" + store.getMobile());
        storeTvAddress.setText("商家地址：" + store.getProvince() + store.getCity() + store.getArea() + store.getAddress());
        storeTvType.setText("主营：" + store.getManagement());

        llStore.removeAllViews();

        List<UseCoupon.DataBean.CouponInfoBean> coupon_info = store.getCoupon_info();

        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(coupon_info.get(i).getCoupon_name());
                inflate.setPadding(0, 0, 4, 0);
                llStore.addView(inflate);
            }
        } else {
            tvGetCoupon.setVisibility(View.GONE);
        }
        start_price = store.getStart_delivery();
    }

    //  填充店铺信息

    private void initStoreViw(StoreDetail.DataBean store) {
        //设置店颜图像

        Glide.with(getApplicationContext()).load("http://images.example" + store.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default)
                        .error(R.mipmap.big_default))
                .into(ivStoreImg);
        //设置商家图像
        Glide.with(getApplicationContext()).load("http://images.example" + store.getHeadsmall())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default))
                .into(ivStoreSmall);
        tvStoreName.setText(store.getStore_name());
        tvStorePhone.setText("联系方式：" + store.getMobile());
        storeTvAddress.setText("商家地址：" + store.getProvince() + store.getCity() + store.getArea() + store.getAddress());
        storeTvType.setText("主营：" + store.getManagement());

        llStore.removeAllViews();

        List<StoreDetail.DataBean.CouponInfoBean> coupon_info = store.getCoupon_info();

        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(coupon_info.get(i).getCoupon_name());
                inflate.setPadding(0, 0, 4, 0);
                llStore.addView(inflate);
            }
        } else {
            tvGetCoupon.setVisibility(View.GONE);
        }

        //活动优惠管理

        ll_activity.removeAllViews();
        List<StoreDetail.DataBean.ActivityInfoBean> activity_info = store.getActivity_info();

        if (activity_info != null && activity_info.size() != 0) {
            for (int i = 0; i < activity_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(activity_info.get(i).getActivity_name());
                ll_activity.addView(inflate);
            }
        } else {
            ll_activity.setVisibility(View.GONE);
        }

        start_price = store.getStart_delivery();
    }

    /**
     * Version for the RecommendShopBean bean: both label rows are cleared up front, and both
     * coupon and promotion labels get 4 pixels of right padding.
     */
    private void initStoreViw(RecommendShopBean store) {
        //设置店颜图像

        Glide.with(getApplicationContext()).load("http://images.example" + store.getImg())
                .apply(new RequestOptions().placeholder(R.mipmap.big_default)
                        .error(R.mipmap.big_default))
                .into(ivStoreImg);
        //设置商家图像
        Glide.with(getApplicationContext()).load("http://images.example" + store.getHeadsmall())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default))
                .into(ivStoreSmall);
        tvStoreName.setText(store.getStore_name());
        tvStorePhone.setText("联系方式：" + store.getMobile());
        storeTvAddress.setText("商家地址：" + store.getProvince() + store.getCity() + store.getArea() + store.getAddress());
        storeTvType.setText("主营：" + store.getManagement());

        llStore.removeAllViews();
        ll_activity.removeAllViews();
        List<RecommendShopBean.CouponInfoBean> coupon_info = store.getCoupon_info();

        if (coupon_info != null && coupon_info.size() != 0) {
            for (int i = 0; i < coupon_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(coupon_info.get(i).getCoupon_name());
                inflate.setPadding(0, 0, 4, 0);
                llStore.addView(inflate);
            }
        } else {
            tvGetCoupon.setVisibility(View.GONE);
        }

        //活动优惠管理

        List<RecommendShopBean.ActivityInfoBean> activity_info = store.getActivity_info();

        if (activity_info != null && activity_info.size() != 0) {
            for (int i = 0; i < activity_info.size(); i++) {
                View inflate = View.inflate(this, R.layout.item_text, null);
                TextView tvCopun = inflate.findViewById(R.id.tv_copun);
                tvCopun.setText(activity_info.get(i).getActivity_name());
                inflate.setPadding(0, 0, 4, 0);
                ll_activity.addView(inflate);
            }
        } else {
            ll_activity.setVisibility(View.GONE);
        }

        start_price = store.getStart_delivery();
    }

    //适配店铺脸

    class BusinessPagerAdapter extends FragmentPagerAdapter {

        public BusinessPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance from the list, which was built with shop_id in initTabVp.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles list, so the two lists must stay the same
            // length.
            return registes.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the titles list; for the pager's positions 0 to 2
            // it returns the title unchanged.
            return registes.get(position % registes.size());
        }
    }

    @OnClick({R.id.b_buy, R.id.store_tv_image, R.id.iv_store_back, R.id.rl_bottom, R.id.tv_get_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.b_buy://点击提交订单
                // An empty cart shows a prompt. A cart below the minimum does nothing, because the
                // button only looks disabled and the click is still received.
                if (Cart.getIntance().getGoodAllCountBySellerId(shop_id) > 0) {
                    if (totalPrice >= start_delivery) {
                        Intent intent = new Intent(this, StoreOrderActivity.class);
                        // Passes the list from Cart cast to Serializable, along with the float
                        // total, the minimum as text, the delivery price and the int shop id.
                        intent.putExtra("cartItem", (Serializable) Cart.getIntance().getCartItemBySerller(shop_id));
                        intent.putExtra("totalprice", totalPrice);
                        intent.putExtra("start_delivery", start_price);
                        intent.putExtra("deliveryPrice", deliveryPrice);
                        intent.putExtra("shop_id", shop_id);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.shortToast(getApplicationContext(), "请先选择商品");
                }
                break;
            case R.id.store_tv_image://点击商家标识，进入商家界面
                Intent intent = new Intent(this,CompanyActivity.class);
                // This screen receives shop_id as a String extra, while the order and coupon
                // screens receive it as an int.
                intent.putExtra("shop_id",""+shop_id);
                startActivity(intent);
                break;
            case R.id.iv_store_back:
                finish();
                break;
            case R.id.rl_bottom:
                // The cart bar toggles the sheet only while this shop has items; with an empty
                // cart, taps do nothing.
                if (Cart.getIntance().getGoodAllCountBySellerId(shop_id) > 0) {

                    if (bottomSheetLayout.isSheetShowing()) {
                        bottomSheetLayout.dismissSheet();
                    } else {
                        bottomSheetLayout.showWithSheetView(mCartDetailView);
                    }
                }
                break;
            case R.id.tv_get_coupon://领取新的优惠券
                Intent intentCoupon = new Intent(this, ChooseCouponActivity.class);
                intentCoupon.putExtra("shop_id", shop_id);
                startActivity(intentCoupon);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a finished screen stops receiving cart and
        // refresh messages.
        EventBus.getDefault().unregister(this);
    }
}
