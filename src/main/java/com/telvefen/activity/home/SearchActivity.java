/*
 * Takes the screen's "type" extra and the trimmed search text and sends them to
 * HomeSearchPresenter on each tap of tv_search, always with a third argument of 1. SearchCall then
 * swaps the contents of hits, and the adapter redraws from that same list. A tapped row's fields
 * become extras for SearchGoodsActivity. The shop id, discount and box price are turned into
 * Strings, because that screen reads them with getStringExtra.
 */
package com.telvefen.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.HomeSearchAdapter;
import com.telvefen.bean.HomeSearch;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.HomeSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods search among the shops of one category (int extra "type"); a hit opens the goods.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    private int type;
    /**
     * The list handed to the adapter in initView. It is cleared and refilled in place and never
     * replaced, so the adapter and the click handler always see the same rows.
     */
    private List<HomeSearch.DataBean> hits = new ArrayList<>();
    private HomeSearchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives 0, which is still sent to the presenter on each search.
        type = getIntent().getIntExtra("type", 0);
        searchRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeSearchAdapter(hits);
        searchRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes hits directly; this matches the adapter's rows only because
                // both share one list.
                HomeSearch.DataBean hit = hits.get(position);
                Intent intent = new Intent(SearchActivity.this, SearchGoodsActivity.class);
                intent.putExtra("goods_id", hit.getGoods_id());
                intent.putExtra("goods_img", hit.getImg());
                intent.putExtra("goods_name", hit.getGoods_name());
                intent.putExtra("goods_price", hit.getPrice());
                // The "" + concatenation turns these numbers into String extras. An int extra read
                // with getStringExtra would come back null in SearchGoodsActivity.
                intent.putExtra("shop_id", "" + hit.getShop_id());
                intent.putExtra("discount", "" + hit.getDiscount());
                intent.putExtra("box_price", "" + hit.getBox_price());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_search_back, R.id.tv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_search_back) {
            finish();
        } else {
            // Each tap builds a new presenter and callback; the back image and tv_search share
            // this handler and are told apart by id.
            new HomeSearchPresenter(new SearchCall()).request(type, etSearch.getText().toString().trim(), 1);
        }
    }

    private class SearchCall implements BaseCall<Result<List<HomeSearch.DataBean>>> {
        @Override
        public void loadSuccess(Result<List<HomeSearch.DataBean>> result) {
            // Cleared before the code is checked, so an answer with a code other than 1 empties
            // the list and shows its message in the no-data view instead.
            hits.clear();
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                hits.addAll(result.getData());
            } else {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText(result.getMessage());
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void loadError(ApiException e) {
            // Unlike loadSuccess, this leaves hits untouched, so rows from an earlier search stay
            // listed beside the error message.
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getDisplayMessage());
        }
    }
}
