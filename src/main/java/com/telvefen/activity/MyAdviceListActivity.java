/*
 * Lists the current user's advice entries. initView asks the presenter for the list belonging to
 * the stored user id, and the presenter reports back through requesta on success or fail on error.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.adapter.AdviceListAdapter;
import com.telvefen.bean.Advicelist;
import com.telvefen.bean.Global;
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
 * The user's complaints with the merchants' replies; the empty panel when there are none.
 */
public class MyAdviceListActivity extends BaseActivity implements LoginContract.IView {
    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.advicelist_rv)
    RecyclerView advicelistRv;
    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myadvicelist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMeTitle.setText("投诉建议");
        advicelistRv.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is attached to this view so its callbacks reach requesta and fail. It
        // lives only as a local variable.
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("uid", SpUtils.getString(getApplicationContext(), Global.PERSONID));
        pressenter.sendMessage(this, "/appapi/suggest/my_suggest_list", map, Advicelist.class);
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
        // The cast relies on the presenter handing back an instance of the class passed to
        // sendMessage.
        List<Advicelist.DataBean> data = ((Advicelist) t).getData();
        // A fresh adapter is set on every response instead of updating the old one.
        advicelistRv.setAdapter(new AdviceListAdapter(data));
        // An empty list shows the empty panel, and a non-empty one hides it.
        llDataNo.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail(String failContent) {
        // The failure text is shown unchanged in a short toast.
        ToastUtil.shortToast(getApplicationContext(), failContent);
    }
}
