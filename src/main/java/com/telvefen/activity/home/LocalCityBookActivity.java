/*
 * Books or pays for one local service. onCreate takes the store, service name and unit price
 * either from the "info" extra, applying its discount, or from a shown AllOrder, dividing its
 * total by its count. showTotal multiplies the unit price by the number typed, and runs again on
 * each edit. Submitting sends LocalBookPresenter mode 2 with the order's oid when paying, and
 * otherwise mode 1 with the goods id, number, person and phone; BookCall toasts the outcome and
 * closes the screen on code 1.
 */
package com.telvefen.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.bean.AllOrder;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.LocalBookPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

/**
 * Books one service of a local-service store: store, service, price, number and contact.
 * Opened from LocalCityDetialsActivity with "info" (the service; it names the store, so the
 * "detail" extra sent beside it, null when that screen came from another extra, is not read).
 * Opened from the orders list with "orderDetail", it shows that order: with "tag" "pay" it pays
 * it, otherwise it books the same service again.
 */
public class LocalCityBookActivity extends AppCompatActivity {
    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_localbook_storename)
    TextView tvLocalbookStorename;
    @BindView(R.id.tv_localbook_goodsname)
    TextView tvLocalbookGoodsname;
    @BindView(R.id.tv_localbook_price)
    TextView tvLocalbookPrice;
    @BindView(R.id.et_localbook_number)
    EditText etLocalbookNumber;
    @BindView(R.id.ll_localbook_contact)
    LinearLayout llLocalbookContact;
    @BindView(R.id.et_localbook_person)
    EditText etLocalbookPerson;
    @BindView(R.id.et_localbook_phone)
    EditText etLocalbookPhone;
    @BindView(R.id.tv_localbook_total)
    TextView tvLocalbookTotal;
    @BindView(R.id.tv_localbook_sumbit)
    TextView tvLocalbookSumbit;
    private AllOrder order;
    /**
     * True only when "tag" is "pay"; the shown order is then paid rather than booked.
     */
    private boolean pay;
    /**
     * Sent as the goods to book; from an order, it is the order's goods id string.
     */
    private String goodsId;
    /** The price of one, discount applied. */
    private float price;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localcitybook);
        ButterKnife.bind(this);
        tvMeTitle.setText("预约");
        ShopInfoBean.InfoBean info = (ShopInfoBean.InfoBean) getIntent().getSerializableExtra("info");
        order = (AllOrder) getIntent().getSerializableExtra("orderDetail");
        pay = "pay".equals(getIntent().getStringExtra("tag"));
        if (info != null) {
            goodsId = info.getGoods_id() + "";
            price = Float.parseFloat(info.getPrice());
            // As in StoreDetailHotelAdapter: the discount is the percentage kept, "0" is none.
            if (!info.getDiscount().equals("0")) {
                // Example: price "200" and discount "80" give 200 * 80 / 100 = 160.
                price = price * Integer.parseInt(info.getDiscount()) / 100;
            }
            tvLocalbookStorename.setText(info.getShop_name());
            tvLocalbookGoodsname.setText(info.getGoods_name());
            // A new booking starts at one.
            etLocalbookNumber.setText("1");
        } else {
            goodsId = order.getGoods_id();
            // The order stores only its total, so the unit price is derived: total "90" over count
            // "3" gives 30.
            price = Float.parseFloat(order.getTotal()) / Integer.parseInt(order.getCount());
            tvLocalbookStorename.setText(order.getShop_name());
            tvLocalbookGoodsname.setText(order.getGoods_name());
            etLocalbookNumber.setText(order.getCount());
            // Paying locks the number and hides the contact fields, since the pay request carries
            // only the user id and the order id.
            if (pay) {
                tvMeTitle.setText("订单支付");
                etLocalbookNumber.setEnabled(false);
                llLocalbookContact.setVisibility(View.GONE);
                tvLocalbookSumbit.setText("去付款");
            }
        }
        tvLocalbookPrice.setText("￥" + CountPriceFormater.format(price));
        // Shows the first total by hand, because the number was set before the watcher below was
        // attached.
        showTotal();
        etLocalbookNumber.addTextChangedListener(new TextWatcher() {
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
    }

    private void showTotal() {
        String number = etLocalbookNumber.getText().toString();
        // An empty field counts as 0, so clearing it shows a total of 0; for example, 2 at 30
        // shows 60.
        int count = TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
        tvLocalbookTotal.setText("合计:￥" + CountPriceFormater.format(price * count));
    }

    @OnClick({R.id.iv_me_back, R.id.tv_localbook_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            case R.id.tv_localbook_sumbit:
                // The user id is read from preferences under "personid".
                String uid = SpUtils.getString(getApplicationContext(), "personid");
                if (pay) {
                    new LocalBookPresenter(new BookCall(), 2).request(uid, order.getOid());
                } else {
                    // Number, person and phone are sent as typed; a refusal comes back as a code
                    // other than 1, and its message is toasted.
                    new LocalBookPresenter(new BookCall(), 1).request(uid, goodsId, etLocalbookNumber.getText().toString(),
                            etLocalbookPerson.getText().toString(), etLocalbookPhone.getText().toString());
                }
                break;
        }
    }

    private class BookCall implements BaseCall<Result> {

        @Override
        public void loadSuccess(Result result) {
            if (result.getCode() == 1) {
                ToastUtil.shortToast(getApplicationContext(), pay ? "支付成功" : "预约成功");
                // On success the screen just closes and returns to whichever screen opened it.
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
