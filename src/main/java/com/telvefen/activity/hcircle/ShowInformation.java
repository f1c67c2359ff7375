/*
 * Lists the news items of one property category, fetched from house_cat_lists with the category
 * type stored in the fragment arguments. onCreateView inflates the search layout once, binds views
 * and calls initView, which builds the adapter and sends the request. requesta keeps the response
 * and passes its list to the adapter. A click opens HDetailActivity with type "1" and the id of
 * the clicked item, looked up in that stored response.
 */
package com.telvefen.activity.hcircle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvefen.R;
import com.telvefen.adapter.InformationAdapter;
import com.telvefen.bean.InformationBean;
import com.telvefen.fragment.BaseFragment;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.HashMap;
import java.util.Map;

/**
 * One category page. The type is kept in the arguments, so a page rebuilt by the system through the
 * no-arg constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class ShowInformation extends BaseFragment implements LoginContract.IView {


    @BindView(R.id.cate_tv_number)
    TextView cateTvNumber;
    @BindView(R.id.iv_home_info)
    ImageView ivHomeInfo;
    @BindView(R.id.search_recy)
    RecyclerView searchRecy;
    @BindView(R.id.top)
    LinearLayout top;
    private View rootView;
    Unbinder unbinder;
    /**
     * Holds 1 only until initView replaces it with the value from the arguments.
     */
    int type = 1;
    private PressenterImpl pressenter;
    private InformationAdapter informationAdapter;
    /**
     * Kept so the click handler can map a row position to an item id.
     */
    private InformationBean informationBean;


    public ShowInformation() {
    }

    public ShowInformation(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }


    @Override
    protected void initView() {
        // A page built as new ShowInformation(3) reads 3 here and sends type "3" in its request.
        type = getArguments().getInt("type");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // The search layout's top bar is hidden on these pages.
        top.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        informationAdapter = new InformationAdapter(getActivity());
        informationAdapter.setdeleteClick(new InformationAdapter.OnClick() {
            @Override
            public void item(int position) {
                Intent intent = new Intent(getActivity(), HDetailActivity.class);
                intent.putExtra("type", "1");
                // The id comes from the stored response at the clicked position, so it matches the
                // list the adapter was last given.
                intent.putExtra("informationId", "" + informationBean.getData().get(position).getId());
                getActivity().startActivity(intent);
            }
        });
        searchRecy.setAdapter(informationAdapter);
        searchRecy.setLayoutManager(manager);
        Map<String, String> map = new HashMap<>();

        map.put("token", "YOUR_API_TOKEN");
        map.put("type", "" + type);
        pressenter.sendMessage(getActivity(), "/appapi/house/house_cat_lists", map, InformationBean.class);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hsearch;
    }


    @OnClick(R.id.cate_back)
    public void onViewClicked() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a page rebuilt by the pager reuses the inflated
        // view; binding and initView still run every time, which sends a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_hsearch, container, false);//绑定布局
        }
        unbinder = ButterKnife.bind(this, rootView);//绑定初始化ButterKnife
        initView();
        return rootView;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, while rootView is kept for the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void requesta(Object t) {


        if (t instanceof InformationBean) {
            informationBean = (InformationBean) t;
            // A null or empty list leaves the adapter unchanged and, unlike the search screen,
            // shows no message.
            if (informationBean.getData() == null || informationBean.getData().size() == 0) {
            } else {
                informationAdapter.sethArticle(informationBean.getData());
            }

        }
    }

    @Override
    public void fail(String failContent) {

    }
}
