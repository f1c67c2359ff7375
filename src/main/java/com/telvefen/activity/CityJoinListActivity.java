/*
 * Shows the user's city-join applications. initView attaches itself to a PressenterImpl and posts
 * the stored PERSONID as "uid" to the register-city path, asking for a MyCityJoin reply. The
 * presenter answers through the LoginContract.IView methods: requesta fills the list and toggles
 * the empty panel, and fail toasts the text it receives.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.adapter.MyCityJoinAdapter;
import com.telvefen.bean.Global;
import com.telvefen.bean.MyCityJoin;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The user's city-join applications with their status; the empty panel when there are none.
 */
public class CityJoinListActivity extends BaseActivity implements LoginContract.IView {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.mycityjoin_rv)
    RecyclerView mycityjoinRv;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cityjoinlist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMeTitle.setText("申请列表");
        // A RecyclerView shows nothing without a layout manager, so one is set here before
        // requesta supplies the adapter.
        mycityjoinRv.setLayoutManager(new LinearLayoutManager(this));
        PressenterImpl pressenter = new PressenterImpl();
        // The view must be attached before sendMessage so the answer has somewhere to go.
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("uid", SpUtils.getString(getApplicationContext(), Global.PERSONID));
        // The class argument names the type the reply is parsed into; requesta casts its argument
        // back to it.
        pressenter.sendMessage(this, "/appapi/city/my_register_city", map, MyCityJoin.class);
    }

    @Override
    protected void destoryData() {
    }

    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void requesta(Object t) {
        // This cast only holds because the request at initView asked for MyCityJoin.
        List<MyCityJoin.DataBean> data = ((MyCityJoin) t).getData();
        // Each answer installs a new adapter instead of updating an existing one.
        mycityjoinRv.setAdapter(new MyCityJoinAdapter(data));
        // For example, zero applications shows the empty panel, and one or more hides it.
        llDataNo.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(String failContent) {
        // Failure only toasts; the list and empty panel keep whatever they showed before.
        ToastUtil.shortToast(getApplicationContext(), failContent);
    }
}
