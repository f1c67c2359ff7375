/*
 * Lists one shop's coupons and lets the user claim one. initView wires the list and a row-child
 * click listener, then starts a load with the shop id. CouponCall refills the shared coupons list
 * in place or shows the empty panel with a message, and TakeCall reports a claim in a toast. Each
 * request builds a new ChooseCouponPresenter with its own callback.
 */
package com.telvefen.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.GetStoreCouponAdapter;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ChooseCouponPresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of one shop (int extra "shop_id"); 领取 takes one for the user.
 */
public class ChooseCouponActivity extends BaseActivity {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.choose_coupon_rv)
    RecyclerView chooseCouponRv;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    /**
     * This list is given to the adapter and later refilled with clear and addAll followed by a
     * notify, never reassigned.
     */
    private List<ShopInfoBean.CouponBean> coupons = new ArrayList<>();
    private GetStoreCouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMeTitle.setText("领取优惠券");
        chooseCouponRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GetStoreCouponAdapter(coupons);
        chooseCouponRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes coupons, so the tapped row's coupon id is claimed for the user
                // id stored under "personid".
                new ChooseCouponPresenter(new TakeCall(), 2).request(SpUtils.getString(getApplicationContext(), "personid"), coupons.get(position).getCoupon_id());
            }
        });
        // A missing shop_id extra sends 0.
        new ChooseCouponPresenter(new CouponCall(), 1).request(getIntent().getIntExtra("shop_id", 0));
    }

    @Override
    protected void destoryData() {
    }

    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }

    private class CouponCall implements BaseCall<Result<List<ShopInfoBean.CouponBean>>> {
        @Override
        public void loadSuccess(Result<List<ShopInfoBean.CouponBean>> result) {
            // Code 1 counts as success. Any other code shows the server message in the empty panel
            // and leaves the list as it was.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                coupons.clear();
                coupons.addAll(result.getData());
                adapter.notifyDataSetChanged();
            } else {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText(result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            // A load error shows its display message in the empty panel, and the coupons list is
            // not touched.
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getDisplayMessage());
        }
    }

    private class TakeCall implements BaseCall<Result> {
        @Override
        public void loadSuccess(Result result) {
            // Code 1 gives a fixed success toast; otherwise the server message is shown.
            ToastUtil.shortToast(getApplicationContext(), result.getCode() == 1 ? "领取成功" : result.getMessage());
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }
}
