/*
 * Lists the errand orders of the user id saved under "personid", page by page, with
 * pull-to-refresh and load-more. onCreate sets the title, reads that id, sets up the list and
 * requests page 1. Both pull listeners adjust pageNO and call getInitData. The OrderCall callback
 * then either rebuilds the adapter over allData (page 1) or appends to it. pageNO and isLastPage
 * are shared between the listeners and the callback, which reads pageNO as it stands when the
 * reply arrives.
 */
package com.telvefen.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.OrderForErrandAdapter;
import com.telvefen.bean.OrderForErrand;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.OrderForErrandPresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderForErrandActivity extends AppCompatActivity {

    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.order_errand_rv)
    RecyclerView orderErrandRv;
    @BindView(R.id.order_errand_refresh)
    SmartRefreshLayout orderErrandRefresh;
    private int pageNO;
    private boolean isLastPage;
    private OrderForErrandAdapter orderForErrandAdapter;
    /**
     * Holds the page-1 rows; the adapter is built over this list, and later pages are appended
     * only through the adapter.
     */
    private List<OrderForErrand> allData= new ArrayList<>();
    private String uid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderforerrand);
        ButterKnife.bind(this);
        tvMeTitle.setText("我的跑腿单");
        // Read once here; every request sends this value.
        uid = SpUtils.getString(this, "personid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderErrandRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        orderErrandRv.addItemDecoration(dividerItemDecoration);

        pageNO = 1;
        getInitData();

        orderErrandRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page is reached only the indicator is closed; otherwise the next
                // page is requested before closing it.
                if(!isLastPage){
                    pageNO++;
                    getInitData();
                    refreshLayout.finishLoadMore();
                }else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        orderErrandRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes loadSuccess rebuild the adapter;
                // finishRefresh runs right after the request is issued.
                pageNO = 1;
                getInitData();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends uid and pageNO; pageNO also decides whether loadSuccess replaces or appends. A page
     * past the last one fails, which sets isLastPage.
     */
    private void getInitData() {
        OrderForErrandPresenter orderForErrandPresenter = new OrderForErrandPresenter(new OrderCall());
        orderForErrandPresenter.request(uid, pageNO);
    }

    private class OrderCall implements BaseCall<Result<List<OrderForErrand>>> {

        @Override
        public void loadSuccess(Result<List<OrderForErrand>> result) {
            // Code 1 is success; any other code marks the last page, and this screen shows no
            // empty-state view for it.
            if(result.getCode() == 1){
                List<OrderForErrand> data = result.getData();
                if(pageNO == 1){
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(data);
                    orderForErrandAdapter = new OrderForErrandAdapter(allData);
                    orderErrandRv.setAdapter(orderForErrandAdapter);
                }else {
                    // A later page whose items all equal entries already in allData, including an
                    // empty page, ends paging; otherwise its rows are added through the adapter.
                    if (allData.containsAll(data)){
                        isLastPage = true;
                    }else {
                        orderForErrandAdapter.addData(data);
                    }
                }
            }else {
                isLastPage = true;
            }
        }

        @Override
        public void loadError(ApiException e) {
            // The error text is shown and pageNO steps back, so a failure on page 3 leaves pageNO
            // at 2 and the next load-more asks for page 3 again; the list and isLastPage stay
            // unchanged.
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
            pageNO--;
        }
    }

    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        // The back arrow only closes the screen.
        finish();
    }
}
