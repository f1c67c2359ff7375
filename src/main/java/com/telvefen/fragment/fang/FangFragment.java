/*
 * Lists houses of one type and routes clicks to the house screens. initView, run once by
 * BaseFragment, attaches this page to a PressenterImpl, sets up the adapter and sends a
 * house_lists request with the type from the arguments. The answer arrives in requesta, which
 * keeps the ShowFang and hands its rows to the adapter. A row click reads house_id from that kept
 * ShowFang by position, so the adapter's rows and showFang.getData must stay in the same order.
 * fail does nothing, so a failed request leaves the list as it was.
 */
package com.telvefen.fragment.fang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.hcircle.FangActivity;
import com.telvefen.activity.hcircle.HSearchActivity;
import com.telvefen.activity.hcircle.InformationActivity;
import com.telvefen.activity.hcircle.SuanActivity;
import com.telvefen.adapter.ShowFangAdapter;
import com.telvefen.bean.ShowFang;
import com.telvefen.fragment.BaseFragment;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.HashMap;
import java.util.Map;

/**
 * The 房产 home tab: houses of the type kept in the arguments (0 is every type), a search, the five
 * house types and the entries to 楼盘资讯 and 房贷计算.
 */
public class FangFragment extends BaseFragment implements LoginContract.IView {
    @BindView(R.id.et_circle_search)
    EditText etCircleSearch;
    @BindView(R.id.rv_circle_list)
    RecyclerView rvCircleList;
    private ShowFangAdapter showFangAdapter;
    /**
     * Set only by requesta; null until the first answer, and each new answer replaces it.
     */
    private ShowFang showFang;

    /** For the system when it restores the page; the type comes back from the arguments. */
    public FangFragment() {
    }

    /**
     * The type goes into the arguments, which outlive a field when the page is restored.
     */
    public FangFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fang;
    }

    @Override
    protected void initView() {
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        rvCircleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        showFangAdapter = new ShowFangAdapter(getActivity());
        showFangAdapter.setaddClick(new ShowFangAdapter.OnIntentClick() {
            @Override
            public void item(int i) {
                Intent intent = new Intent(getActivity(), FangActivity.class);
                intent.putExtra("page", "1");
                // "" plus the id makes the extra a String; a null id would be sent as "null".
                intent.putExtra("house_id", "" + showFang.getData().get(i).getHouse_id());
                startActivity(intent);
            }
        });
        rvCircleList.setAdapter(showFangAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        // getInt gives 0 when type is missing, which the class comment takes as every type.
        map.put("type", "" + getArguments().getInt("type"));
        pressenter.sendMessage(getActivity(), "/appapi/house/house_lists", map, ShowFang.class);
    }

    @OnClick({R.id.tv_circle_search, R.id.tv_fang_type_one, R.id.tv_fang_type_two, R.id.tv_fang_type_three,
            R.id.tv_fang_type_four, R.id.tv_fang_type_five, R.id.tv_fang_info, R.id.tv_fang_suan})
    public void onViewClicked(View view) {
        // Starts as the search screen's intent: the search and type cases add extras to it, while
        // the info and calculator cases replace it.
        Intent intent = new Intent(getActivity(), HSearchActivity.class);
        switch (view.getId()) {
            case R.id.tv_circle_search:
                intent.putExtra("page", "0");
                intent.putExtra("search", etCircleSearch.getText().toString());
                break;
            case R.id.tv_fang_info:
                intent = new Intent(getActivity(), InformationActivity.class);
                break;
            case R.id.tv_fang_suan:
                intent = new Intent(getActivity(), SuanActivity.class);
                break;
            default:
                // The five type views are in order, so their place in the row is the house type.
                intent.putExtra("page", "5");
                // For example, the third view of its parent has index 2 and gives houseType "3";
                // this holds only while the five type views are their parent's only children, in
                // order.
                intent.putExtra("houseType", "" + (((ViewGroup) view.getParent()).indexOfChild(view) + 1));
        }
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        return "房产";
    }

    @Override
    public void requesta(Object t) {
        // The callback takes Object, so any other answer type is ignored.
        if (t instanceof ShowFang) {
            showFang = (ShowFang) t;
            showFangAdapter.showImage(showFang.getData());
        }
    }

    @Override
    public void fail(String failContent) {
    }
}
