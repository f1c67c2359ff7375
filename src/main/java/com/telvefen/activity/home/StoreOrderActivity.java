/*
 * Runs in one of two modes, chosen in initView by whether the "orderDetail" extra is present. In
 * new mode the cart rows, shop id and delivery fee come from extras, the shown total is the cart
 * total plus the fee, and StoreOrderPresenter fetches the default address into address. In show
 * mode, showOrder fills the same views from the AllOrder. tv_buy pays an unpaid shown order.
 * Otherwise it needs an address, joins the goods ids and counts into ';'-separated strings, and
 * sends them to AddStoreOrderPresenter with the remark. On success OrderCall empties this shop's
 * cart in new mode only, then toasts and closes.
 */
package com.telvefen.activity.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.StoreOrderAdapter;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.OrderAddress;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.AddStoreOrderPresenter;
import com.telvefen.presenter.LocalBookPresenter;
import com.telvefen.presenter.StoreOrderPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The order of a store's cart (extras "cartItem", "totalprice", "start_delivery", "deliveryPrice",
 * "shop_id"): its rows, the default address, the delivery fee and the total; tv_buy places it.
 * Opened with "orderDetail" (AllOrder) it shows that order instead: tv_buy pays it while unpaid,
 * and orders its lines again once paid.
 */
public class StoreOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_storeorder_address)
    TextView tvStoreorderAddress;
    @BindView(R.id.tv_storeorder_address_tag)
    TextView tvStoreorderAddressTag;
    @BindView(R.id.ll_order_address)
    LinearLayout llOrderAddress;
    @BindView(R.id.tv_storeorder_shopname)
    TextView tvStoreorderShopname;
    @BindView(R.id.tv_storeorder_remark)
    TextView tvStoreorderRemark;
    @BindView(R.id.rl_storeorder_remark)
    RelativeLayout rlStoreorderRemark;
    @BindView(R.id.tv_storeorder_coupon)
    TextView tvStoreorderCoupon;
    @BindView(R.id.rl_storeorder_coupon)
    RelativeLayout rlStoreorderCoupon;
    @BindView(R.id.tv_storeorder_postprice)
    TextView tvStoreorderPostprice;
    @BindView(R.id.cb_errandorder_address)
    CheckBox cbErrandorderAddress;
    @BindView(R.id.cb_errandorder_aroundaddress)
    CheckBox cbErrandorderAroundaddress;
    @BindView(R.id.tv_storeorder_totalprice)
    TextView tvStoreorderTotalprice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_store_parent)
    LinearLayout llStoreParent;
    @BindView(R.id.chao)
    RelativeLayout chao;
    @BindView(R.id.bu)
    RelativeLayout bu;
    @BindView(R.id.tv_errandorder_bu)
    TextView tv_errandorder_bu;
    @BindView(R.id.tv_errandorder_price)
    TextView tv_errandorder_price;

    /**
     * In new mode this is the "cartItem" extra; in show mode it is the order's lines. Either way
     * tv_buy builds the goods and count strings from it.
     */
    private List<CartItem> cartItems;
    private int shop_id;
    /**
     * Stays null until AddressCall succeeds or an order is shown; tv_buy refuses to place an order
     * while it is null.
     */
    private String address;
    /**
     * Starts empty, so an order whose remark was never edited sends "".
     */
    private String remark = "";
    private AllOrder order;
    /** An order shown that is not paid yet. */
    private boolean pay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        order = (AllOrder) getIntent().getSerializableExtra("orderDetail");
        if (order != null) {
            showOrder();
            return;
        }
        cartItems = (List<CartItem>) getIntent().getSerializableExtra("cartItem");
        shop_id = getIntent().getIntExtra("shop_id", 0);
        String deliveryPrice = getIntent().getStringExtra("deliveryPrice");
        // A missing or empty fee becomes "0", so the Float.valueOf below cannot fail on null or
        // "", and the fee shows as ￥0.
        if (TextUtils.isEmpty(deliveryPrice)) {
            deliveryPrice = "0";
        }
        // The shop name is taken from the first row, so the cart list must hold at least one item.
        tvStoreorderShopname.setText(cartItems.get(0).getStoreName());
        showRows(cartItems);
        tvStoreorderPostprice.setText("￥" + deliveryPrice);
        // Example: totalprice 35.5 and deliveryPrice "5" give 40.5. A missing totalprice extra
        // counts as 0.
        float total = getIntent().getFloatExtra("totalprice", 0) + Float.valueOf(deliveryPrice);
        tvStoreorderTotalprice.setText("￥" + CountPriceFormater.format(total));
        new StoreOrderPresenter(new AddressCall()).request(SpUtils.getString(getApplicationContext(), "personid"));
    }

    /**
     * A placed order, with its lines, shop and address kept for ordering it again.
     */
    private void showOrder() {
        cartItems = order.getLines();
        shop_id = order.getShop_id();
        address = order.getAddress();
        // Any pay status other than 2 counts as unpaid, as in the booking screen.
        pay = order.getPay_status() != 2;
        tvStoreorderShopname.setText(order.getShop_name());
        showRows(cartItems);
        tvStoreorderAddress.setText(address);
        // In this mode the tag view shows the pay status name instead of an address tag.
        tvStoreorderAddressTag.setText(order.getPay_status_name());
        tvStoreorderPostprice.setText("￥" + order.getExpress_price());
        tvStoreorderTotalprice.setText("￥" + order.getTotal());
        tvBuy.setText(pay ? "去付款" : "再来一单");
    }

    private void showRows(List<CartItem> rows) {
        // Each call adds a new list to llStoreParent; initView calls it once in either mode.
        // Nested scrolling is turned off for this list.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new StoreOrderAdapter(rows));
        llStoreParent.addView(recyclerView);
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_back, R.id.ll_order_address, R.id.rl_storeorder_remark, R.id.rl_storeorder_coupon, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_storeorder_remark:
                // The dialog opens with the current remark. Only the positive button saves it,
                // trimmed; cancel keeps the old one.
                final EditText editText = new EditText(this);
                editText.setText(remark);
                new AlertDialog.Builder(this).setTitle("备注").setView(editText)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                remark = editText.getText().toString().trim();
                                tvStoreorderRemark.setText(remark);
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            case R.id.rl_storeorder_coupon:
                Intent intent = new Intent(this, ChooseCouponActivity.class);
                intent.putExtra("shop_id", shop_id);
                startActivity(intent);
                break;
            case R.id.tv_buy:
                if (pay) {
                    // Paying a shown order sends only the user id and the order id, with the
                    // callback's toast reading pay.
                    new LocalBookPresenter(new OrderCall(), 2).request(SpUtils.getString(getApplicationContext(), "personid"), order.getOid());
                    return;
                }
                // In show mode the order's own address is already set, so ordering it again passes
                // this check.
                if (address == null) {
                    ToastUtil.shortToast(getApplicationContext(), "请先添加收货地址");
                    return;
                }
                StringBuilder ids = new StringBuilder();
                StringBuilder counts = new StringBuilder();
                for (CartItem item : cartItems) {
                    // A separator goes only before each item after the first. Example: goods 12 ×2
                    // and goods 7 ×1 give ids "12;7" and counts "2;1", with positions matching
                    // across the two strings.
                    ids.append(ids.length() == 0 ? "" : ";").append(item.getGoodId());
                    counts.append(counts.length() == 0 ? "" : ";").append(item.getCount());
                }
                new AddStoreOrderPresenter(new OrderCall()).request(SpUtils.getString(getApplicationContext(), "personid"),
                        shop_id, ids.toString(), counts.toString(), address, remark);
                break;
            default:
                break;
        }
    }

    private class AddressCall implements BaseCall<Result<OrderAddress>> {
        @Override
        public void loadSuccess(Result<OrderAddress> result) {
            if (result.getCode() == 1) {
                OrderAddress data = result.getData();
                // The parts are joined with no separator, in the order province, city, area,
                // street address.
                address = data.getProvince() + data.getCity() + data.getArea() + data.getAddress();
                tvStoreorderAddress.setText(address);
                tvStoreorderAddressTag.setText(data.getTag());
            } else {
                // On failure address stays null, so tv_buy keeps refusing until an address is
                // loaded.
                tvStoreorderAddress.setText(result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            tvStoreorderAddress.setText(e.getDisplayMessage());
        }
    }

    private class OrderCall implements BaseCall<Result<AllOrder>> {
        @Override
        public void loadSuccess(Result<AllOrder> result) {
            if (result.getCode() == 1) {
                // The cart of this shop is emptied and its screens told, as the clear button does.
                if (order == null) {
                    Cart.getIntance().clear(shop_id);
                    Message message = new Message();
                    message.what = Global.UPDATE_CART_UI;
                    EventBus.getDefault().post(message);
                }
                ToastUtil.shortToast(getApplicationContext(), pay ? "支付成功" : "下单成功");
                finish();
            } else {
                ToastUtil.shortToast(getApplicationContext(), result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            // On error the screen stays open, so the user can tap tv_buy again.
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }
}
