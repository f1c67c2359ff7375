/*
 * Shows one shop's goods as a paged list and keeps a cart summary for that shop in step with the
 * shared Cart singleton. onCreate reads the shop details from the Intent, wires pull-to-refresh
 * and load-more to getInitData, and builds the cart sheet view. ShopInfoCall fills allData and
 * attaches plus and minus handlers that change Cart. Every cart change posts a Message with
 * Global.UPDATE_CART_UI on EventBus, and onEvent then recomputes the total, the checkout button
 * and the sheet contents. pageNO and isLastPage are shared between the listeners and the callback,
 * and checkout hands the shop's cart items and prices to ErrandOrderActivity.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.telvefen.R;
import com.telvefen.adapter.CartItemAdapter;
import com.telvefen.adapter.ErrandShopAdapter;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.RecommendShopBean;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.bean.StoreDetail;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopInfroPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.ToastUtil;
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

/**
 * 跑腿街--商家详情界面
 */

public class ErrandShopActivity extends AppCompatActivity {
    @BindView(R.id.iv_storedetail_img)
    ImageView ivStoredetailImg;
    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.errandshop_rv)
    RecyclerView errandshopRv;
    @BindView(R.id.errandshop_refresh)
    SmartRefreshLayout errandshopRefresh;
    @BindView(R.id.ll_bottom)
    BottomSheetLayout llBottom;
    @BindView(R.id.tv_errand_price)
    TextView tvErrandPrice;
    @BindView(R.id.tv_errand_ok)
    TextView tvErrandOk;
    @BindView(R.id.errand_rl_bottom)
    RelativeLayout errandRlBottom;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    private int shop_id;
    private String image;
    private StoreDetail.DataBean storedetail;
    private ErrandShopAdapter errandShopAdapter;
    private int pageNO;

    private List<ShopInfoBean.InfoBean> allData = new ArrayList<>();
    private boolean isLastPage;
    private String start_price;
    private String shop_name;
    private String express_price;
    private RecommendShopBean detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 21表示5.0
            // 活动的布局会显示在状态栏上
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏颜色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The translucent flag has to be cleared because it overrides setStatusBarColor; with
            // it set, the transparent colour below would not apply.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.argb(0, 0, 0, 0));// 设置为全透明
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 19表示4.4
            // 状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // shop_id defaults to 0 when the extra is absent. start_delivery and deliveryPrice stay
        // strings and are passed on unchanged to the order screen.
        if (getIntent() != null) {
            image = getIntent().getStringExtra("image");
            shop_id = getIntent().getIntExtra("shop_id", 0);
            start_price = getIntent().getStringExtra("start_delivery");
            express_price = getIntent().getStringExtra("deliveryPrice");
            shop_name = getIntent().getStringExtra("shop_name");
        }
        // An empty minimum becomes "0.00", so any total, 0 included, meets it in onEvent.
        if (start_price.isEmpty()) {
            start_price = "0.00";
        }
        setContentView(R.layout.activity_errandshop);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        // Registering before the UPDATE_CART_UI post at the end of onCreate lets this activity
        // receive that post.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The image extra is a path appended to a fixed host. The default drawable shows while
        // loading and on failure.
        Glide.with(this).load("http://img.example" + image).apply(new RequestOptions().error(R.mipmap.big_default).placeholder(R.mipmap.big_default)).into(ivStoredetailImg);
        tvStoreName.setText(shop_name);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        errandshopRv.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.custom_divider));
        errandshopRv.addItemDecoration(dividerItemDecoration);
        // Pages are numbered from 1, and the first request is sent before the refresh listeners
        // are attached.
        pageNO = 1;
        getInitData();
        //设置加载更多监听，当滑动到底部的时候回调onLoadMore
        errandshopRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNO is raised before the request so the callback knows which page it is
                // handling. finishLoadMore runs at once, not when the response arrives.
                if (!isLastPage) {
                    pageNO++;
                    getInitData();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        //设置刷新监听，当下拉的时候回调onRefresh
        errandshopRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes loadSuccess clear allData, build a new adapter and
                // reset isLastPage.
                pageNO = 1;
                getInitData();
                refreshLayout.finishRefresh();
            }
        });
        // The sheet view is inflated once with llBottom as parent for its layout params but is not
        // attached. onEvent fills it, and the errand_rl_bottom click shows it.
        mCartDetailView = LayoutInflater.from(this).inflate(R.layout.cart_list, llBottom, false);
        mCartDetailView.findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // customDialog is a field so the inner listeners can dismiss it. Confirming
                // removes this shop's items from Cart, closes the sheet and posts UPDATE_CART_UI
                // so the total and list redraw.
                customDialog = new CustomDialog(ErrandShopActivity.this).setDetial("清空购物车?").setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cart.getIntance().clear(shop_id);
                        llBottom.dismissSheet();
                        Message message = new Message();
                        message.what = Global.UPDATE_CART_UI;
                        EventBus.getDefault().post(message);
                        customDialog.dismiss();
                    }
                }, "确定").setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        customDialog.dismiss();
                    }
                }, "取消");
                customDialog.show();

            }
        });
        // This first post draws the total, the button and the sheet from any items already in Cart
        // for this shop.
        Message message = new Message();
        message.what = Global.UPDATE_CART_UI;
        EventBus.getDefault().post(message);
    }

    /**
     * EventBus delivers every Message on the main thread, and only UPDATE_CART_UI is acted on. The
     * adapter is still null until the first page has loaded, which the null check covers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message.what == Global.UPDATE_CART_UI) {
            if (errandShopAdapter != null) {
                errandShopAdapter.notifyDataSetChanged();
            }
            // The total is goods plus the box fee. Example: goods 18.5 plus box 2 gives
            // 20.5, which meets a minimum of 20, so the button reads "提交订单". Against a minimum of
            // 25 it shows a difference of 4.5.
            totalPrice = Cart.getIntance().getGoodTotalPriceBySellerId(shop_id) + Cart.getIntance().getGoodAllboxprice(shop_id);
            tvErrandPrice.setText("￥" + CountPriceFormater.format(totalPrice));
            // start_price is parsed again on each update. The result is kept in start_delivery for
            // the checkout click to compare against.
            if (!TextUtils.isEmpty(start_price)) {
                start_delivery = Float.valueOf(start_price);
            } else {
                start_delivery = 0;
            }
            if (totalPrice >= start_delivery) {
                tvErrandOk.setText("提交订单");
                tvErrandOk.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.buy_bg_enable));
            } else {
                tvErrandOk.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.buy_bg));
                // At total 0 the full minimum is shown with no "还差" prefix. Example: with a
                // minimum of 20, an empty cart shows a difference of 20, and a total of 12 shows
                // "还差" with 8.
                float difference = start_delivery - totalPrice;
                if (totalPrice == 0) {
                    tvErrandOk.setText("￥" + CountPriceFormater.format(difference) + "起送");
                } else {
                    tvErrandOk.setText("还差￥" + CountPriceFormater.format(difference) + "起送");
                }
            }
            // The sheet's views are looked up again on every update; tv_box_price and box refer to
            // the same view. The box-fee row is hidden when the fee is 0.
            recyclerView = mCartDetailView.findViewById(R.id.rv_cart);
            tv_box_price = mCartDetailView.findViewById(R.id.tv_box_price);
            line_box_price = mCartDetailView.findViewById(R.id.line_box_price);
            box = mCartDetailView.findViewById(R.id.tv_box_price);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            float goodAllboxprice = Cart.getIntance().getGoodAllboxprice(shop_id);
            if(goodAllboxprice == 0)
            {
                line_box_price.setVisibility(View.GONE);
            }else
            {
                tv_box_price.setText(CountPriceFormater.format(goodAllboxprice));
                line_box_price.setVisibility(View.VISIBLE);
            }
            // A new CartItemAdapter is built from Cart's current items for this shop on each
            // update.
            List<CartItem> itemlist = Cart.getIntance().getCartItemBySerller(shop_id);
            CartItemAdapter cartitemAdapter = new CartItemAdapter(itemlist);
            recyclerView.setAdapter(cartitemAdapter);
        }
    }
    private RecyclerView recyclerView;
    private TextView tv_box_price;
    private LinearLayout line_box_price;
    private TextView box;
    /**
     * totalPrice and start_delivery are written in onEvent and read by the checkout click. That
     * click therefore uses the values from the most recent UPDATE_CART_UI.
     */
    private float totalPrice;
    private float start_delivery;
    private View mCartDetailView;
    private CustomDialog customDialog;

    /**
     * A new presenter and callback are made per request, and each asks for whatever page pageNO
     * holds at the moment of the call.
     */
    private void getInitData() {
        new ShopInfroPresenter(new ShopInfoCall()).request(shop_id + "", pageNO);
    }

    /**
     * Handles responses for both refresh and load-more, choosing what to do by pageNO.
     */
    private class ShopInfoCall implements BaseCall<Result<ShopInfoBean>> {
        @Override
        public void loadSuccess(Result<ShopInfoBean> result) {
            // Code 1 counts as success. Any other code ends paging, and on page 1 it shows the
            // server message in the empty state.
            if (result.getCode() == 1) {
                List<ShopInfoBean.InfoBean> info = result.getData().getInfo();
                llDataNo.setVisibility(View.GONE);
                if (pageNO == 1) {
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(info);
                    errandShopAdapter = new ErrandShopAdapter(allData);
                    errandshopRv.setAdapter(errandShopAdapter);
                } else {
                    // A later page counts as the end when every returned item is already in
                    // allData by equals, and then nothing is appended. An empty page also ends
                    // paging, since containsAll of an empty list is true.
                    if (allData.containsAll(info)) {
                        isLastPage = true;
                    } else {
                        errandShopAdapter.addData(info);
                    }
                }
                // The listener is set again after each successful page. It reads allData by
                // position, so allData must match the adapter's order.
                errandShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cart is searched by goods id alone.
                        CartItem goodCount = Cart.getIntance().findGoodCountById(allData.get(position).getGoods_id());
                        ShopInfoBean.InfoBean infoBean = allData.get(position);
                        switch (view.getId()) {
                            case R.id.ib_add:
                                //加号
                                if (goodCount == null) {
                                    // Stock arrives as a string and is parsed. A stock of 0 blocks
                                    // the first add.
                                    if (Integer.parseInt(allData.get(position).getStore_count()) == 0) {
                                        Toast.makeText(ErrandShopActivity.this, "商品没有库存了", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    CartItem item = new CartItem();
                                    item.setSellerId(infoBean.getShop_id());
                                    item.setGoodId(infoBean.getGoods_id());
                                    item.setName(infoBean.getGoods_name());
                                    // The price string is parsed to a float for the cart item.
                                    item.setSinglePrice(Float.valueOf(infoBean.getPrice()));
                                    item.setCount(1);
                                    item.setDiscount(infoBean.getDiscount());
                                    item.setBoxprice(infoBean.getBox_price());
                                    Cart.getIntance().add(item);
                                } else {
                                    // Example: with stock "3" and 3 already in the cart the add is
                                    // refused; with 2 in the cart, addOne raises it to 3.
                                    if (Integer.parseInt(allData.get(position).getStore_count()) <= goodCount.getCount()) {
                                        Toast.makeText(ErrandShopActivity.this, "商品没有更多库存了", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Cart.getIntance().addOne(infoBean.getGoods_id());
                                }
                                // The list is redrawn here, and the posted event updates the
                                // total, the button and the sheet.
                                errandShopAdapter.notifyDataSetChanged();
                                Message message = new Message();
                                message.what = Global.UPDATE_CART_UI;
                                EventBus.getDefault().post(message);
                                break;
                            case R.id.ib_minus:
                                //减号
                                if (goodCount != null) {
                                    Cart.getIntance().minuOne(infoBean.getGoods_id());
                                    Message message1 = new Message();
                                    message1.what = Global.UPDATE_CART_UI;
                                    EventBus.getDefault().post(message1);
                                    errandShopAdapter.notifyDataSetChanged();
                                }
                                break;
                        }
                    }
                });
            } else {
                if (pageNO == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
                isLastPage = true;
            }
        }

        @Override
        public void loadError(ApiException e) {
            // Only the first page shows the empty state. isLastPage is left as it was; pageNO
            // steps back, so the next load-more asks the failed page again (page 1 again when the
            // first page failed).
            if (pageNO == 1) {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText("暂无商品");
            }
            pageNO--;
        }
    }

    /**
     * ll_bottom is bound to this handler but has no case, so clicks on it do nothing.
     */
    @OnClick({R.id.iv_store_back, R.id.ll_bottom, R.id.errand_rl_bottom, R.id.tv_errand_ok,R.id.store_tv_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
            case R.id.tv_errand_ok:
                // Checkout needs at least one item and a total at or above the minimum. Below the
                // minimum a tap does nothing; the button text already shows the shortfall.
                if (Cart.getIntance().getGoodAllCountBySellerId(shop_id) > 0) {
                    if (totalPrice >= start_delivery) {
                        Intent intent = new Intent(ErrandShopActivity.this, ErrandOrderActivity.class);
                        intent.putExtra("totalprice", totalPrice);
                        intent.putExtra("shop_id", shop_id);
                        intent.putExtra("start_delivery", start_price);
                        intent.putExtra("deliveryPrice", express_price);
                        List<CartItem> cartItemBySerller = Cart.getIntance().getCartItemBySerller(shop_id);
                        // The list is sent under "cartItem" as Serializable, and totalprice is
                        // sent as a float.
                        intent.putExtra("cartItem", (Serializable) cartItemBySerller);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.shortToast(getApplicationContext(), "请先选择商品");
                }
                break;
            case R.id.errand_rl_bottom:
                // Toggles the cart sheet, and warns instead when this shop has no items in the
                // cart.
                if (Cart.getIntance().getGoodAllCountBySellerId(shop_id) > 0) {
                    if (llBottom.isSheetShowing()) {
                        llBottom.dismissSheet();
                    } else {
                        llBottom.showWithSheetView(mCartDetailView);
                    }
                } else {
                    ToastUtil.shortToast(getApplicationContext(), "请先选择商品");
                }
                break;
            case R.id.store_tv_image:
                Intent intent = new Intent(this, CompanyActivity.class);
                // shop_id goes to CompanyActivity as a string, while the order screen gets it as
                // an int.
                intent.putExtra("shop_id", shop_id+"");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The bindings never call this no-argument overload; they call the version that takes a View.
     */
    public void onViewClicked() {
    }
}
