/*
 * Builds the errand order-confirmation screen from intent extras and sends it through one of two
 * presenters. onCreate works out the goods, the minimum-order top-up, the delivery fee and the
 * total, either from the cart extras or from a shown AllOrder. For a new order only, it asks
 * StoreOrderPresenter for the default address, which AddressCall stores in defaultAddress, and two
 * check boxes choose between that address and the typed one. The confirm button either pays the
 * shown order through LocalBookPresenter mode 2 or places an order through ErrandOrderPresenter;
 * PlaceCall then clears the cart for new orders and opens the errand order list.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.ErrandOrderItemAdapter;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.OrderAddress;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ErrandOrderPresenter;
import com.telvefen.presenter.LocalBookPresenter;
import com.telvefen.presenter.StoreOrderPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 跑腿下单: the cart of an errand shop (from ErrandShopActivity), or an errand without goods (from
 * ErrandActivity), sent to the default address or to one typed in, under the name typed in.
 * Opened with "orderDetail" (AllOrder) it shows that order, to pay it while unpaid or to place it
 * again once paid.
 */
public class ErrandOrderActivity extends AppCompatActivity {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_errandorder_address)
    TextView tvErrandorderAddress;
    @BindView(R.id.ll_errandorder_address)
    LinearLayout llErrandorderAddress;
    @BindView(R.id.tv_errandorder_username)
    EditText tvErrandorderUsername;
    @BindView(R.id.rl_errandorder_address)
    RelativeLayout rlErrandorderAddress;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.cb_errandorder_address)
    CheckBox cbErrandorderAddress;
    @BindView(R.id.cb_errandorder_aroundaddress)
    CheckBox cbErrandorderAroundaddress;
    @BindView(R.id.et_errandorder_address)
    EditText etErrandorderAddress;
    @BindView(R.id.tv_errandorder_errandprice)
    TextView tvErrandorderErrandprice;
    @BindView(R.id.rl_errandorder_coupon)
    RelativeLayout rlErrandorderCoupon;
    @BindView(R.id.chao)
    RelativeLayout chao;
    @BindView(R.id.bu)
    RelativeLayout bu;
    @BindView(R.id.tv_errandorder_bu)
    TextView tv_errandorder_bu;
    @BindView(R.id.tv_errandorder_price)
    TextView tv_errandorder_price;
    @BindView(R.id.tv_errand_price)
    TextView tvErrandPrice;
    @BindView(R.id.tv_errand_ok)
    TextView tvErrandOk;
    @BindView(R.id.errand_rl_bottom)
    RelativeLayout errandRlBottom;
    @BindView(R.id.tv_storeorder_coupon)
    TextView tvStoreorderCoupon;

    private String uid;
    private int shop_id;
    /** Null when opened without a cart. */
    private List<CartItem> cartItems;
    /** The default address as one line; empty until the server gives one. */
    private String defaultAddress = "";
    /**
     * Goods plus top-up plus fee, as shown at the bottom; it is sent formatted when the order is
     * placed.
     */
    private float total;
    private AllOrder order;
    /** An order shown that is not paid yet. */
    private boolean pay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errandorder);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_actionbar_title)).setText("确认订单");
        uid = SpUtils.getString(this, "personid");
        Intent intent = getIntent();
        shop_id = intent.getIntExtra("shop_id", 0);
        // Unchecked cast: the extra must hold a List of CartItem or be absent.
        cartItems = (List<CartItem>) intent.getSerializableExtra("cartItem");
        // When absent, the float extras default to 0, and the string prices become 0 through
        // parse.
        float goods = intent.getFloatExtra("totalprice", 0);
        float start = parse(intent.getStringExtra("start_delivery"));
        float fee = parse(intent.getStringExtra("deliveryPrice"));
        order = (AllOrder) intent.getSerializableExtra("orderDetail");
        if (order != null) {
            // The order keeps its total: all but the fee shows as its goods.
            pay = order.getPay_status() != 2;
            shop_id = order.getShop_id();
            // An order without goods ids is treated like a missing cart, as an errand without
            // goods.
            cartItems = order.getGoods_id().isEmpty() ? null : order.getLines();
            fee = parse(order.getExpress_price());
            // Example: total "30" and express_price "5" give a fee of 5 and goods of 25.
            goods = parse(order.getTotal()) - fee;
            tvErrandorderUsername.setText(order.getName());
            etErrandorderAddress.setText(order.getAddress());
            tvErrandOk.setText(pay ? "去付款" : "再来一单");
        }

        // The item list is added at runtime as a RecyclerView inside llParent. Without goods, the
        // goods block, the top-up row and the coupon row are hidden.
        if (cartItems != null) {
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new ErrandOrderItemAdapter(cartItems));
            llParent.addView(recyclerView);
            tv_errandorder_price.setText("￥" + CountPriceFormater.format(goods));
        } else {
            llParent.setVisibility(View.GONE);
            chao.setVisibility(View.GONE);
            rlErrandorderCoupon.setVisibility(View.GONE);
        }
        // Goods below the shop's minimum pay the difference up to it.
        float difference = cartItems != null && goods < start ? start - goods : 0;
        if (difference > 0) {
            bu.setVisibility(View.VISIBLE);
            tv_errandorder_bu.setText("￥" + CountPriceFormater.format(difference));
        }
        tvErrandorderErrandprice.setText("￥" + CountPriceFormater.format(fee));
        total = goods + difference + fee;
        tvErrandPrice.setText("￥" + CountPriceFormater.format(total));

        // One of the two addresses: the default one or the one typed in.
        cbErrandorderAroundaddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking the typed-in box unticks the default one; unticking it ticks the default
                // only once one has been loaded, so the default box is never ticked with an empty
                // address.
                cbErrandorderAddress.setChecked(!isChecked && !defaultAddress.isEmpty());
            }
        });
        // Set after the listener so the typed-in address starts as the choice; a loaded default
        // address switches it off.
        cbErrandorderAroundaddress.setChecked(true);
        if (order == null) {
            // A shown order keeps its own address in the edit text and never loads the default.
            new StoreOrderPresenter(new AddressCall()).request(uid);
        }
    }

    private static float parse(String price) {
        // Empty or null gives 0; any other text must parse as a float, or Float.valueOf throws
        // NumberFormatException.
        return TextUtils.isEmpty(price) ? 0 : Float.valueOf(price);
    }

    private class AddressCall implements BaseCall<Result<OrderAddress>> {
        @Override
        public void loadSuccess(Result<OrderAddress> result) {
            if (result.getCode() == 1 && result.getData() != null) {
                OrderAddress address = result.getData();
                // defaultAddress is set before the box is unticked, so the listener sees it
                // non-empty and ticks the default box. Any other code, or an empty payload, leaves
                // the typed-in address chosen and shows no message.
                defaultAddress = address.getProvince() + address.getCity() + address.getArea() + address.getAddress();
                tvErrandorderAddress.setText(defaultAddress);
                cbErrandorderAroundaddress.setChecked(false);
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }

    private class PlaceCall implements BaseCall<Result> {
        @Override
        public void loadSuccess(Result result) {
            if (result.getCode() == 1) {
                // Only a new order came from the cart, so only then is the cart cleared and
                // UPDATE_CART_UI posted on EventBus for cart screens to redraw. Paying or
                // repeating a shown order leaves the cart alone.
                if (order == null) {
                    Cart.getIntance().clear(shop_id);
                    Message message = new Message();
                    message.what = Global.UPDATE_CART_UI;
                    EventBus.getDefault().post(message);
                }
                ToastUtil.shortToast(getApplicationContext(), pay ? "支付成功" : "下单成功");
                // Either way the user lands on the errand order list and this screen closes.
                startActivity(new Intent(ErrandOrderActivity.this, OrderForErrandActivity.class));
                finish();
            } else {
                ToastUtil.shortToast(getApplicationContext(), result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }

    @OnClick({R.id.iv_actionbar_back, R.id.rl_errandorder_address, R.id.rl_errandorder_coupon, R.id.tv_errand_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.rl_errandorder_address:
                // Choosing the default row only unticks the typed-in box; the listener then ticks
                // the default one.
                if (defaultAddress.isEmpty()) {
                    ToastUtil.shortToast(getApplicationContext(), "暂无默认地址");
                } else {
                    cbErrandorderAroundaddress.setChecked(false);
                }
                break;
            case R.id.rl_errandorder_coupon:
                Intent coupon = new Intent(this, ChooseCouponActivity.class);
                // shop_id is passed as an int extra.
                coupon.putExtra("shop_id", shop_id);
                startActivity(coupon);
                break;
            case R.id.tv_errand_ok:
                // A shown unpaid order is paid by its oid, with no form checks. pay can only be
                // true when order is set.
                if (pay) {
                    new LocalBookPresenter(new PlaceCall(), 2).request(uid, order.getOid());
                    return;
                }
                String name = tvErrandorderUsername.getText().toString().trim();
                // The typed-in box decides which address is sent; the name is checked before the
                // address.
                String address = cbErrandorderAroundaddress.isChecked() ? etErrandorderAddress.getText().toString().trim() : defaultAddress;
                if (name.isEmpty()) {
                    ToastUtil.shortToast(getApplicationContext(), "请填写联系人");
                    return;
                }
                if (address.isEmpty()) {
                    ToastUtil.shortToast(getApplicationContext(), "请填写地址");
                    return;
                }
                StringBuilder goodsId = new StringBuilder();
                StringBuilder count = new StringBuilder();
                if (cartItems != null) {
                    for (CartItem item : cartItems) {
                        // Ids and counts are joined by ';' in the same order. For example, item 12
                        // with count 2 and item 15 with count 1 give "12;15" and "2;1"; with no
                        // cart both strings are empty.
                        goodsId.append(goodsId.length() == 0 ? "" : ";").append(item.getGoodId());
                        count.append(count.length() == 0 ? "" : ";").append(item.getCount());
                    }
                }
                // A repeat of a paid order also goes here, with the order's shop, lines, name and
                // address.
                new ErrandOrderPresenter(new PlaceCall()).request(uid, shop_id, name, address, goodsId.toString(),
                        count.toString(), CountPriceFormater.format(total));
                break;
        }
    }
}
