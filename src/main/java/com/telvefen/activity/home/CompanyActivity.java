/*
 * Shows one store's details. On start it asks CompanyPresenter for the store named by the String
 * extra "shop_id", and CompanyCall fills the picture, name, trade, phone, address, delivery prices
 * and one row per coupon from the result. A result code other than 1, or a failed request, only
 * shows a toast and leaves the views as laid out. The back view closes the screen.
 */
package com.telvefen.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.bean.Result;
import com.telvefen.bean.StoreDetail;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CompanyPresenter;
import com.telvefen.utils.ToastUtil;

import java.util.List;

/**
 * The information of one store (String extra "shop_id").
 */
public class CompanyActivity extends BaseActivity {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.iv_company_img)
    ImageView ivCompanyImg;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_delivery)
    TextView tvCompanyDelivery;
    @BindView(R.id.ll_company_coupon)
    LinearLayout llCompanyCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMeTitle.setText("商家信息");
        // The presenter reports back through CompanyCall; a missing extra is passed on as null.
        new CompanyPresenter(new CompanyCall()).request(getIntent().getStringExtra("shop_id"));
    }

    @Override
    protected void destoryData() {
    }

    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }

    private class CompanyCall implements BaseCall<Result<StoreDetail.DataBean>> {
        @Override
        public void loadSuccess(Result<StoreDetail.DataBean> result) {
            // Only code 1 counts as success; any other code shows the server's message and leaves
            // the views untouched.
            if (result.getCode() != 1) {
                ToastUtil.shortToast(getApplicationContext(), result.getMessage());
                return;
            }
            StoreDetail.DataBean store = result.getData();
            // The store's img path is appended to a fixed host prefix, and the same default
            // picture shows while loading and when the load fails. Glide gets the application
            // context, so the request is not tied to this activity's lifecycle.
            Glide.with(getApplicationContext()).load("http://images.example" + store.getImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default))
                    .into(ivCompanyImg);
            tvCompanyName.setText(store.getStore_name());
            tvCompanyType.setText("主营：" + store.getManagement());
            tvCompanyPhone.setText("联系方式：" + store.getMobile());
            // The four address parts are joined with no separator between them.
            tvCompanyAddress.setText("商家地址：" + store.getProvince() + store.getCity() + store.getArea() + store.getAddress());
            tvCompanyDelivery.setText("起送价：￥" + store.getStart_delivery() + "  配送费：￥" + store.getExpress_price());
            // Clearing first keeps a repeated result from stacking a second set of coupon rows.
            llCompanyCoupon.removeAllViews();
            List<StoreDetail.DataBean.CouponInfoBean> coupon_info = store.getCoupon_info();
            // A null list leaves the coupon area empty; otherwise each coupon gets one inflated
            // item_text row showing its name.
            if (coupon_info != null) {
                for (StoreDetail.DataBean.CouponInfoBean coupon : coupon_info) {
                    View inflate = View.inflate(CompanyActivity.this, R.layout.item_text, null);
                    ((TextView) inflate.findViewById(R.id.tv_copun)).setText(coupon.getCoupon_name());
                    llCompanyCoupon.addView(inflate);
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }
}
