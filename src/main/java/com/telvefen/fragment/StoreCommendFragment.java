/*
 * Shows a store's goods reviews in a list, or a no-data panel with a message when there are none
 * or the request fails. The shop id is put into the arguments by the one-argument constructor and
 * read back on each load, so it survives the page being rebuilt. onCreateView inflates, binds,
 * registers on the EventBus and then calls initView, which sets up the list and sends the first
 * request; a STOREREFRESH message whose obj is 2 sends another. onDestroyView undoes the
 * registration and the binding, and both callbacks check getView so a late answer leaves the
 * released views alone.
 */
package com.telvefen.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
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
import com.telvefen.adapter.ShopCommendAdapter;
import com.telvefen.bean.Global;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopCommend;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopCommendPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The 评价 tab (index 2) of a store: the reviews of its goods; a pull on this tab reloads them.
 */
@SuppressLint("ValidFragment")
public class StoreCommendFragment extends BaseFragment {

    /** For the system when it restores the page; the store comes back from the arguments. */
    public StoreCommendFragment() {
    }

    /**
     * Arguments outlive a field when the page is restored, so shop_id is kept there rather than in
     * a member.
     */
    public StoreCommendFragment(int shop_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", shop_id);
        setArguments(bundle);
    }

    Unbinder unbinder;
    @BindView(R.id.storecommend_rv)
    RecyclerView storecommendRv;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    @Override
    protected void initView() {
        storecommendRv.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the divider's default drawable, so rows are split by custom_divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.custom_divider));
        storecommendRv.addItemDecoration(dividerItemDecoration);
        // Turned off so the list does not take part in nested scrolling with an enclosing
        // scroller.
        storecommendRv.setNestedScrollingEnabled(false);
        getInitData();
    }

    private void getInitData() {
        // A new presenter per load; getInt gives 0 when shop_id is absent from the arguments.
        new ShopCommendPresenter(new ShopCommendCall(), 2).request(getArguments().getInt("shop_id"));
    }

    /**
     * Replaces BaseFragment's version so it can keep the Unbinder and register for events; since
     * the base method never runs, initView is called here once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_commend, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView; each created view registers once and each
        // destroyed view unregisters once.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // The reviews come in one list, so only a refresh (3) of this tab reloads them.
        if (message.what == Global.STOREREFRESH && (Integer) message.obj == 2) {
            // obj is unboxed as an Integer, so a STOREREFRESH message must carry one; a null obj
            // would fail on unboxing.
            getInitData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before the views are unbound, so no event can reach the list once its
        // fields are cleared.
        EventBus.getDefault().unregister(this);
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

    private class ShopCommendCall implements BaseCall<Result<List<ShopCommend>>> {

        @Override
        public void loadSuccess(Result<List<ShopCommend>> result) {
            // The page was left before the answer came: its views are unbound.
            if (getView() == null) {
                return;
            }
            // Success with an empty list takes the else branch and shows 暂无评价; any other code
            // shows the server's message instead.
            if (result.getCode() == 1 && result.getData().size() != 0) {
                llDataNo.setVisibility(View.GONE);
                storecommendRv.setAdapter(new ShopCommendAdapter(result.getData()));
            } else {
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText(result.getCode() == 1 ? "暂无评价" : result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            if (getView() == null) {
                return;
            }
            // A failed request shows the exception's display text in the same panel used for an
            // empty list.
            llDataNo.setVisibility(View.VISIBLE);
            tvDataNo.setText(e.getDisplayMessage());
        }
    }
}
