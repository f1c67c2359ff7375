/*
 * Shows a paged list of HomeCommon rows in a RecyclerView wrapped in a SmartRefreshLayout.
 * initView sets up the list and asks for page 1, pull-to-refresh asks for page 1 again, and
 * load-more asks for the next page until isLastPage is set. Each request goes through a new
 * EmployeePresenter that reports to an EmployeeCall. Its loadSuccess builds a new adapter for page
 * 1 or appends rows for later pages, and its loadError steps pageNo back. The listeners and the
 * callback share pageNo, isLastPage and allData, so the callback reads pageNo as it stands when
 * the answer arrives.
 */
package com.telvefen.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.adapter.EmployeeAadpter;
import com.telvefen.bean.HomeCommon;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.EmployeePresenter;
import com.telvefen.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘fragment
 */
public class EmployeeFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the name and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null when the fragment has no arguments; it is handed to getInitData on each request.
     */
    private String name;
    @BindView(R.id.employee_recycler)
    RecyclerView employeeRecycler;
    @BindView(R.id.employee_refresh)
    SmartRefreshLayout employeeRefresh;

    /**
     * Page to request, counted from 1: set to 1 by initView and refresh, raised by load-more,
     * lowered again by loadError.
     */
    private int pageNo;

    private EmployeeAadpter employeeAadpter;
    private int type;
    private int layout;
    /**
     * Backs the adapter: page 1 clears and refills it, and later pages reach it through the
     * adapter's addData.
     */
    private List<HomeCommon> allData = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Set when a later page brings only rows that are already shown, and cleared by the next
     * page-1 answer, so a refresh lets load-more run again.
     */
    private boolean isLastPage;

    public static EmployeeFragment newInstance(String name) {
        EmployeeFragment fragment = new EmployeeFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read with getString; a String under the same key
        // satisfies both.
        args.putSerializable(ARG_PARAM1, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        employeeRecycler.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        employeeRecycler.addItemDecoration(dividerItemDecoration);
        pageNo = 1;
        getInitData(name);
        employeeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLastPage) {
                    // Closes the load-more footer after 2000 ms, whether or not the answer has
                    // come by then.
                    refreshLayout.finishLoadMore(2000);
                    // Raised before the request so the presenter asks for the next page; loadError
                    // lowers it again if that page fails.
                    pageNo++;
                    getInitData(name);
                } else {
                    refreshLayout.finishLoadMore();
                    ToastUtil.shortToast(getContext(), "没有更多了");
                }
            }
        });
//刷新
        employeeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 sends the answer down the page-1 branch, which clears allData,
                // rebuilds the adapter and clears isLastPage.
                pageNo = 1;
                // The refresh indicator closes at once rather than waiting for the answer.
                refreshlayout.finishRefresh();
                getInitData(name);
            }
        });

    }

    private void getInitData(String name) {
        // A new presenter and callback serve each request; page and layout reach the callback only
        // through the fragment's fields.
        EmployeePresenter employeePresenter = new EmployeePresenter(new EmployeeCall());
        type = 9;
        // Kept in a field because loadSuccess needs it when it builds the adapter for page 1.
        layout = R.layout.item_employee;
        employeePresenter.request(type, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view made by the base class; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, which is why the callbacks check getView before
        // they touch them.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee;
    }

    @Override
    public String getPageName() {
        return null;
    }

    class EmployeeCall implements BaseCall<Result<List<HomeCommon>>> {

        @Override
        public void loadSuccess(Result<List<HomeCommon>> listResult) {
            // The page was left before the answer came: its views are unbound.
            if (getView() == null) {
                return;
            }
            List<HomeCommon> data = listResult.getData();
            // Only a page-1 answer replaces the adapter; later pages extend the one built here, so
            // a later page cannot arrive before page 1 has built it.
            if (pageNo == 1) {
                isLastPage = false;
                allData.clear();
                allData.addAll(data);
                employeeAadpter = new EmployeeAadpter(layout, allData);
                employeeRecycler.setAdapter(employeeAadpter);
            } else {
                // containsAll compares with HomeCommon.equals. For example, if page 3 repeats rows
                // of page 2, load-more stops. An empty page also counts as the last one, because
                // containsAll of an empty list is true.
                if (allData.containsAll(data)) {
                    isLastPage = true;
                } else {
                    // addData puts each row into allData, which is the adapter's own list.
                    employeeAadpter.addData(data);
                }
            }
            employeeAadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }

        @Override
        public void loadError(ApiException e) {
            if (getView() == null) {
                return;
            }
            // The failed page is undone, so the next load-more asks it again (page 1, which builds
            // the adapter, after a failed first page).
            pageNo--;
            ToastUtil.shortToast(getContext(), e.getDisplayMessage());
        }
    }

}
