/*
 * Shows one store's header from the HomeCommon passed in the intent under "detail", then lists
 * that shop's items page by page with pull-to-refresh and load-more. pageNo, isLastPage and
 * allData are shared by two sides. The refresh listeners move the page and call getInitData, and
 * StoreShowCall rebuilds or extends the list when each answer arrives. Page 1 replaces the data
 * and creates a new adapter. A later page whose items are all already in allData marks the end
 * instead of being appended. Without a HomeCommon the screen shows a toast and closes before any
 * request.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.adapter.CircleStoreShowAadpter;
import com.telvefen.bean.CircleStoreShow;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.CircleStoreShowPresenter;
import com.telvefen.utils.ToastUtil;
import com.telvefen.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CircleStoreShowActivity extends BaseActivity {
    @BindView(R.id.iv_store_img)
    ImageView ivStoreImg;
    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.iv_store_small)
    CircleImageView ivStoreSmall;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_address_tip)
    TextView tvStoreAddressTip;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.store_recycler)
    RecyclerView storeRecycler;
    @BindView(R.id.store_refresh)
    SmartRefreshLayout storeRefresh;
    /**
     * getInitData reads the shop id from this, so no request may be made while it is null.
     */
    private HomeCommon homeCommon;
    /**
     * Page sent with each request, starting at 1. Load-more raises it before asking, and loadError
     * lowers it again.
     */
    private int pageNo;
    /**
     * Set when a later page brings nothing new. It then blocks load-more until page 1 loads again
     * and clears it.
     */
    private boolean isLastPage;
    /**
     * Handed to the adapter when page 1 arrives, and used as the set that later pages are checked
     * against.
     */
    private List<CircleStoreShow> allData=new ArrayList<>();
    private CircleStoreShowAadpter circleStoreShowAadpter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent()!=null)
        {
            homeCommon=(HomeCommon) getIntent().getSerializableExtra("detail");
        }
        if (homeCommon!=null)
        {
            // The store's image fields hold paths that are appended to this host string to form
            // the load address.
            Glide.with(getApplicationContext()).load("http://store.example"+homeCommon.getImg()).into(ivStoreImg);
            Glide.with(getApplicationContext()).load("http://store.example"+homeCommon.getHeadsmall()).into(ivStoreSmall);
            tvStoreName.setText(homeCommon.getStore_name());
            tvStoreAddress.setText(homeCommon.getAddress());
            tvStoreAddressTip.setVisibility(View.GONE);
            tvStorePhone.setText(homeCommon.getMobile());
            // Starts at page 1 so that the first answer takes the branch that builds the adapter.
            pageNo=1;

            LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext());
            storeRecycler.setLayoutManager(layoutManager);
            getInitData();
            storeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if (!isLastPage)
                    {
                        // Ends the loading indicator after up to 2 seconds, whether or not the
                        // request has answered, because the result is handled separately in
                        // StoreShowCall.
                        refreshlayout.finishLoadMore(2000);
                        // Example: after page 1, the first pull asks for page 2. If that fails,
                        // loadError sets pageNo back to 1, so the next pull asks for 2 again.
                        pageNo++;
                        getInitData();
                    }
                    else
                    {
                        refreshlayout.finishLoadMore();
                        ToastUtil.shortToast(getApplicationContext(),"没有更多了");
                    }
                }
            });

            storeRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Restarting at page 1 makes loadSuccess clear isLastPage and rebuild the
                    // list, so load-more works again after the end was reached.
                    pageNo=1;
                    refreshlayout.finishRefresh();
                    getInitData();
                }
            });

        }
        else
        {
            // getInitData depends on homeCommon, so the screen closes here without requesting
            // anything.
            ToastUtil.shortToast(getApplicationContext(),"获取数据失败");
            finish();
        }

    }

    /**
     * A new presenter and callback are built for every request. Each callback writes to the
     * activity's shared fields, so answers are applied in the order they arrive.
     */
    private void getInitData()
    {
        //请求数据
        CircleStoreShowPresenter circleStoreShowPresenter = new CircleStoreShowPresenter(new StoreShowCall() );
        circleStoreShowPresenter.request(homeCommon.getShop_id(),pageNo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circlestoreshow;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back button has a case. Clicks on the other listed views reach this method but
     * match nothing.
     */
    @OnClick({R.id.iv_store_img, R.id.tv_store_address, R.id.iv_store_back,R.id.iv_store_small, R.id.tv_store_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
            case R.id.iv_store_small:
                break;
            case R.id.tv_store_phone:
                break;
            case R.id.tv_store_address:
                break;
        }
    }
    /**
     * Receives each page's result and applies it according to pageNo as it stands when the answer
     * arrives.
     */
    class StoreShowCall implements BaseCall<Result<ShopInfoBean>> {

        @Override
        public void loadSuccess(Result<ShopInfoBean> circleStoreShowResult) {
            // Takes the page's items from the result's data without looking at a result code.
            List<ShopInfoBean.InfoBean> shopShowList = circleStoreShowResult.getData().getInfo();
            if (pageNo==1)
            {
                isLastPage=false;
                allData.clear();
                allData.addAll(shopShowList);
                circleStoreShowAadpter=new CircleStoreShowAadpter(allData);
                storeRecycler.setAdapter(circleStoreShowAadpter);
            }
            else
            {
                // containsAll relies on the bean's equals and is true for an empty list, so an
                // empty later page also ends paging. Example: allData holds 10 items and page 3
                // returns 10 of them, so isLastPage becomes true and nothing is added.
                if (allData.containsAll(shopShowList))
                    isLastPage=true;
                else
                {
                    // allData is what later pages are compared against; addData appends to it, as
                    // it is the adapter's own list.
                    circleStoreShowAadpter.addData(shopShowList);
                }
            }

            // Set again on every successful load, each time on whichever adapter is current.
            circleStoreShowAadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }

        @Override
        public void loadError(ApiException exc) {
            // Shows the error message and steps pageNo back, so the next load-more asks the failed
            // page again (page 1 again when the first page failed).
            ToastUtil.shortToast(getApplicationContext(),exc.getDisplayMessage());
            pageNo--;
        }
    }

}
