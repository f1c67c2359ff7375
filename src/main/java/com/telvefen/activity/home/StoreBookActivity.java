/*
 * Runs in one of two modes, chosen in initView by whether the "orderDetail" extra is present. With
 * an order, the fields are filled from it and locked, the coupon row is hidden, and pay is set
 * from its pay status. Without one, the unit price is worked out once from the InfoBean extra, and
 * a TextWatcher on the number field redraws the total on every edit. The submit button pays an
 * unpaid booking through LocalBookPresenter, or else books through StoreBookPresenter after a
 * stock check in new mode. BookCall then toasts and, on code 1, closes the screen.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.LocalBookPresenter;
import com.telvefen.presenter.StoreBookPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

/**
 * The booking form of a booking store's goods item (extras "detail" InfoBean and "type" 7 hotel,
 * 8 entertainment): number, person and phone, with the total; it books through the server.
 * Opened with "orderDetail" (AllOrder) it shows that booking: the button pays it while unpaid and
 * books it again once paid.
 */
public class StoreBookActivity extends BaseActivity {
    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.tv_shopbook_storename)
    TextView tvShopbookStorename;
    @BindView(R.id.tv_shopbook_goodsname)
    TextView tvShopbookGoodsname;
    @BindView(R.id.et_book_number)
    EditText etBookNumber;
    @BindView(R.id.et_book_person)
    EditText etBookPerson;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.et_book_phone)
    EditText etBookPhone;
    @BindView(R.id.rl_book_coupon)
    RelativeLayout rlBookCoupon;
    @BindView(R.id.tv_book_totalprice)
    TextView tvBookTotalprice;
    @BindView(R.id.tv_book_sumbit)
    TextView tvBookSumbit;
    @BindView(R.id.tv_storeorder_coupon)
    TextView tvStoreorderCoupon;
    @BindView(R.id.chao)
    RelativeLayout chao;
    @BindView(R.id.bu)
    RelativeLayout bu;
    @BindView(R.id.tv_errandorder_bu)
    TextView tv_errandorder_bu;
    @BindView(R.id.tv_errandorder_price)
    TextView tv_errandorder_price;

    /**
     * Set only in new mode; it stays null when an order is shown.
     */
    private ShopInfoBean.InfoBean detail;
    /** The price of one, after the discount (a percentage kept; "0" is none). */
    private double unitPrice;
    private AllOrder order;
    /** A booking shown that is not paid yet. */
    private boolean pay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        order = (AllOrder) getIntent().getSerializableExtra("orderDetail");
        if (order != null) {
            // Any pay status other than 2 counts as unpaid.
            pay = order.getPay_status() != 2;
            tvMeTitle.setText("预订详情");
            tvMeRight.setText(order.getPay_status_name());
            tvShopbookStorename.setText(order.getShop_name());
            tvShopbookGoodsname.setText(order.getGoods_name());
            etBookNumber.setText(order.getCount());
            etBookPerson.setText(order.getPerson());
            etBookPhone.setText(order.getPhone());
            etBookNumber.setEnabled(false);
            etBookPerson.setEnabled(false);
            etBookPhone.setEnabled(false);
            rlBookCoupon.setVisibility(View.GONE);
            tvBookTotalprice.setText("￥" + order.getTotal());
            tvBookSumbit.setText(pay ? "去付款" : "再来一单");
            // Returning here leaves detail null and unitPrice at 0, and no TextWatcher is added,
            // so the total keeps the order's own figure.
            return;
        }
        detail = (ShopInfoBean.InfoBean) getIntent().getSerializableExtra("detail");
        // Any type other than 7, including a missing extra (0), gets the entertainment title.
        tvMeTitle.setText(getIntent().getIntExtra("type", 0) == 7 ? "酒店预订" : "娱乐预订");
        tvShopbookStorename.setText(detail.getShop_name());
        tvShopbookGoodsname.setText(detail.getGoods_name());
        // Example: price "120" with discount "85" gives 120 * 85 / 100 = 102.0. The discount must
        // be an integer string, and "0" leaves the price as it is.
        unitPrice = Double.parseDouble(detail.getPrice());
        if (!"0".equals(detail.getDiscount())) {
            unitPrice = unitPrice * Integer.parseInt(detail.getDiscount()) / 100;
        }
        etBookNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        });
        // Set after the watcher is attached, so this fires afterTextChanged and shows the first
        // total with no separate call.
        etBookNumber.setText("1");
    }

    private int number() {
        String text = etBookNumber.getText().toString().trim();
        // An empty field counts as 0, which shows a total of ￥0 and passes the stock check.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void showTotal() {
        // Example: unitPrice 102.0 and number 3 give 306.0, narrowed to float for the formatter.
        tvBookTotalprice.setText("￥" + CountPriceFormater.format((float) (unitPrice * number())));
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_me_back, R.id.rl_book_coupon, R.id.tv_book_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            case R.id.rl_book_coupon:
                Intent intent = new Intent(this, ChooseCouponActivity.class);
                // Reads detail, which is set only in new mode; the row is hidden when an order is
                // shown.
                intent.putExtra("shop_id", detail.getShop_id());
                startActivity(intent);
                break;
            case R.id.tv_book_sumbit:
                String uid = SpUtils.getString(getApplicationContext(), "personid");
                // True only when an order was passed in and its status is not 2.
                if (pay) {
                    new LocalBookPresenter(new BookCall(), 2).request(uid, order.getOid());
                    return;
                }
                // The stock limit is checked only for a new booking. Booking a paid order again
                // skips it, and store_count must parse as an int.
                if (order == null && number() > Integer.parseInt(detail.getStore_count())) {
                    ToastUtil.shortToast(getApplicationContext(), "商品没有更多库存了");
                    return;
                }
                // Booking again reuses the order's goods id, parsed from its String, and the
                // locked fields, which still hold the shown order's number, person and phone.
                new StoreBookPresenter(new BookCall()).request(uid, order == null ? detail.getGoods_id() : Integer.parseInt(order.getGoods_id()),
                        number() + "", etBookPerson.getText().toString().trim(), etBookPhone.getText().toString().trim());
                break;
        }
    }

    private class BookCall implements BaseCall<Result<AllOrder>> {
        @Override
        public void loadSuccess(Result<AllOrder> result) {
            if (result.getCode() == 1) {
                // The same callback serves paying and booking, so the toast text follows pay.
                ToastUtil.shortToast(getApplicationContext(), pay ? "支付成功" : "预订成功");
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
}
