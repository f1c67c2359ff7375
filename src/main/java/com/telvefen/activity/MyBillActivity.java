/*
 * Shows a user's or a shop's money records in a list with pull-to-refresh and load-more. onCreate
 * reads the record kind, loads the stored user id and, for the shop kinds, the shop id, then
 * requests page 1. The refresh and load-more listeners drive later requests through getInitData,
 * which builds a presenter wired to the callback class for the kind. Each callback either fills
 * the list or shows the empty panel with the server's message, and also decides when paging stops.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.MyBillAdapter;
import com.telvefen.adapter.MyExtractAdapter;
import com.telvefen.adapter.UserExtractAdapter;
import com.telvefen.bean.Global;
import com.telvefen.bean.MyExtract;
import com.telvefen.bean.Result;
import com.telvefen.bean.StoreBill;
import com.telvefen.bean.UserExtract;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.MyBillPresenter;
import com.telvefen.utils.IntentUtil;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of one of three record kinds chosen by the "type" extra. Each kind has its own list,
 * adapter and callback, but all share pageNo and isLastPage. A failed request steps pageNo back,
 * so the next load-more asks that page again (page 1 again when the first page failed).
 */
public class MyBillActivity extends AppCompatActivity {

    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.mybill_rv)
    RecyclerView mybillRv;
    @BindView(R.id.mybill_refresh)
    SmartRefreshLayout mybillRefresh;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    /**
     * Set only when type is not 1; user withdrawals never send it.
     */
    private int shop_id;
    private String uid, name;
    /**
     * Read by the callbacks when a response arrives, not when it is sent, so a refresh made while
     * a load-more is pending makes that later response be treated as page 1.
     */
    private int pageNo;
    private MyBillPresenter myBillPresenter;
    private List<StoreBill> allData = new ArrayList<>();
    private List<MyExtract> allBill = new ArrayList<>();
    private List<UserExtract> userBill = new ArrayList<>();
    private MyBillAdapter myBillAdapter;
    private MyExtractAdapter myExtractAdapter;
    private UserExtractAdapter userExtractAdapter;
    /**
     * Set to true once a later page adds nothing new or the server answers with a code other than
     * 1; after that, load-more does nothing until page 1 is loaded again.
     */
    private boolean isLastPage;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Defaults to 0 when the extra is missing; getInitData has no case for 0, so no
            // request is sent, while the shop id check below still runs.
            type = getIntent().getIntExtra("type", 0);
        }
        setContentView(R.layout.activity_mybill);
        ButterKnife.bind(this);
        // Type 3 gets its own title and every other type shares one title.
        if (type == 3) {
            tvActionbarTitle.setText("账单");
        } else {
            tvActionbarTitle.setText("提现记录");
        }
        uid = SpUtils.getString(getApplicationContext(), Global.PERSONID);
        if (type != 1) {
            // The shop kinds need a stored shop id; Integer.valueOf throws on a stored value that
            // is not a whole number.
            String shopId = SpUtils.getString(getApplicationContext(), Global.SHOP_ID);
            if(!TextUtils.isEmpty(shopId)){
                shop_id = Integer.valueOf(shopId);
            }else{
                ToastUtil.shortToast(getApplicationContext(), "您还未注册店铺");
                IntentUtil.startActivity(this, EditMyStoreActivity.class);
                // Returning right after finish skips the list setup and both listeners, so no
                // request is made for a user without a shop.
                finish();
                return;
            }


        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mybillRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.custom_divider));
        mybillRv.addItemDecoration(divider);
        // Page numbers start at 1; the callbacks treat page 1 as a full reload.
        pageNo = 1;
        getInitData();
        mybillRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more spinner is stopped before the request, so it does not wait for the
                // response.
                refreshlayout.finishLoadMore();
                if (!isLastPage) {
                    // Example: with page 2 shown, a pull raises pageNo to 3 and requests it; if
                    // that call fails, loadError puts pageNo back to 2.
                    pageNo++;
                    getInitData();
                }
            }
        });
        mybillRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the callback replace the list and clear isLastPage, which
                // turns load-more back on.
                pageNo = 1;
                getInitData();
                refreshlayout.finishRefresh();
            }
        });

    }

    private void getInitData() {
        // 1: user withdrawals, 2: shop withdrawals, 3: shop bill
        switch (type) {
            case 1:
                // A new presenter is built on every load, each with a fresh callback instance, and
                // the kind is passed along with it.
                myBillPresenter = new MyBillPresenter(new UserExtractCall(), type);
                myBillPresenter.request(uid, pageNo);
                break;
            case 2:
                myBillPresenter = new MyBillPresenter(new MyExtractCall(), type);
                // Types 2 and 3 send the shop id as well; type 1 sends only the user id.
                myBillPresenter.request(uid, shop_id, pageNo);
                break;
            case 3:
                myBillPresenter = new MyBillPresenter(new MyBillCall(), type);
                myBillPresenter.request(uid, shop_id, pageNo);
                break;
        }
    }

    private class UserExtractCall implements BaseCall<Result<List<UserExtract>>> {

        @Override
        public void loadSuccess(Result<List<UserExtract>> result) {
            // Only code 1 counts as data; any other code ends paging.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                List<UserExtract> listdata = result.getData();
                // Page 1 copies the result into the list and installs a new adapter, which drops
                // whatever the previous adapter showed.
                if (pageNo == 1) {
                    isLastPage = false;
                    userBill.clear();
                    userBill.addAll(listdata);
                    userExtractAdapter = new UserExtractAdapter(userBill);
                    mybillRv.setAdapter(userExtractAdapter);
                } else {
                    // A later page whose items are all already in the list ends paging without
                    // adding anything. An empty page also ends it, because containsAll on an empty
                    // list is true.
                    if (userBill.containsAll(listdata)) {
                        isLastPage = true;
                    } else {
                        userExtractAdapter.addData(listdata);
                    }
                }
            } else {
                isLastPage = true;
                // On pages after the first, a non-1 code only stops paging; the rows already shown
                // stay and pageNo is not stepped back.
                if (pageNo == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
            // After a failed first page, pageNo is 0 until the next load-more raises it to 1 or a
            // refresh sets it to 1.
            pageNo--;
        }
    }

    private class MyExtractCall implements BaseCall<Result<List<MyExtract>>> {

        @Override
        public void loadSuccess(Result<List<MyExtract>> result) {
            // Same flow as the user-withdrawal callback, applied to allBill and myExtractAdapter
            // for type 2.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                List<MyExtract> listdata = result.getData();
                if (pageNo == 1) {
                    isLastPage = false;
                    allBill.clear();
                    allBill.addAll(listdata);
                    myExtractAdapter = new MyExtractAdapter(allBill);
                    mybillRv.setAdapter(myExtractAdapter);
                } else {
                    if (allBill.containsAll(listdata)) {
                        isLastPage = true;
                    } else {
                        myExtractAdapter.addData(listdata);
                    }
                }
            } else {
                isLastPage = true;
                if (pageNo == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
            // Steps back the same pageNo that every callback shares.
            pageNo--;
        }
    }

    private class MyBillCall implements BaseCall<Result<List<StoreBill>>> {


        @Override
        public void loadSuccess(Result<List<StoreBill>> result) {
            // Same flow again for type 3, on allData and myBillAdapter.
            if (result.getCode() == 1) {
                llDataNo.setVisibility(View.GONE);
                List<StoreBill> listdata = result.getData();
                if (pageNo == 1) {
                    isLastPage = false;
                    allData.clear();
                    allData.addAll(listdata);
                    myBillAdapter = new MyBillAdapter(allData);
                    mybillRv.setAdapter(myBillAdapter);
                } else {
                    if (allData.containsAll(listdata)) {
                        isLastPage = true;
                    } else {
                        myBillAdapter.addData(listdata);
                    }
                }
            } else {
                isLastPage = true;
                if (pageNo == 1) {
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());
                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
            // Steps back the same pageNo that every callback shares.
            pageNo--;
        }
    }


    /**
     * Bound to the back arrow in the action bar; closing the activity is all it does.
     */
    @OnClick(R.id.iv_actionbar_back)
    public void onViewClicked() {
        finish();
    }
}
