/*
 * Shows the customer reviews of one goods item. The item id goes into the arguments in the int
 * constructor. initView reads it back, sets up the list and sends one request through a
 * ShopCommendPresenter that reports to a ShopCommendCall. That callback either gives the list an
 * adapter over the reviews or shows the empty-state panel with a message. onCreateView inflates
 * the root view once, then binds it and runs initView on every call, so each new view sends a
 * fresh request.
 */
package com.telvefen.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvefen.R;
import com.telvefen.adapter.GoodsCommendAdapter;
import com.telvefen.bean.GoodsInfo;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopCommendPresenter;

/**
 * 商品详情-》评价
 */
@SuppressLint("ValidFragment")
public class GoodsCommendFragment extends BaseFragment {

    /**
     * Kept in the arguments, so a fragment the system recreates with its no-argument constructor
     * gets it back.
     */
    private int goods_id;

    public GoodsCommendFragment() {
    }

    /**
     * Stores the id in the arguments rather than a field, so it survives the system recreating the
     * fragment.
     */
    public GoodsCommendFragment(int goods_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goods_id);
        setArguments(bundle);
    }


    Unbinder unbinder;
    @BindView(R.id.storecommend_rv)
    RecyclerView storecommendRv;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    private View rootView;

    @Override
    protected void initView() {
        // Needs arguments from the int constructor; a fragment made with the no-argument
        // constructor and never given arguments has none to read.
        goods_id = getArguments().getInt("goods_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        storecommendRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        storecommendRv.addItemDecoration(dividerItemDecoration);
        getInitData();
        storecommendRv.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll on to an enclosing
        // scrolling parent.
        storecommendRv.setNestedScrollingEnabled(false);
    }

    private void getInitData() {
        // The goods id goes to request, and the presenter reports back to a new ShopCommendCall.
        new ShopCommendPresenter(new ShopCommendCall(), 1).request(goods_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onDestroyView and handed out again, so its state is
        // kept as well.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_store_commend, container, false);
        }
        // Binding again on each call is needed because onDestroyView's unbind set the fields to
        // null.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_commend;
    }

    @Override
    public String getPageName() {
        return null;
    }

    private class ShopCommendCall implements BaseCall<Result<GoodsInfo>> {

        @Override
        public void loadSuccess(Result<GoodsInfo> result) {
            // The page was left before the answer came: its views are unbound.
            if (getView() == null) {
                return;
            }
            // Only code 1 is treated as success; any other code shows the server's message in the
            // empty-state panel.
            if (result.getCode() == 1) {
                GoodsInfo data = result.getData();
                // An empty review list shows the panel with a fixed text. For example, zero
                // reviews leave the list without an adapter and show the panel instead.
                if (data.getComment().size() == 0) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText("暂无商品评价");
                } else {
                    llDataNo.setVisibility(View.GONE);
                    GoodsCommendAdapter goodsCommendAdapter = new GoodsCommendAdapter(data.getComment());
                    storecommendRv.setAdapter(goodsCommendAdapter);
                }
            } else {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText(result.getMessage());
            }

        }

        @Override
        public void loadError(ApiException e) {
            if (getView() == null) {
                return;
            }
            // A failed request shows its display message in the same panel used for empty and
            // rejected results.
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getDisplayMessage());
        }
    }

}
