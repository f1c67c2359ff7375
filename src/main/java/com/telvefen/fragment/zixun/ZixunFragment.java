/*
 * Loads the articles of one type from article_lists into a list. Tapping an article posts a
 * hot-count increment and opens its detail page, and the search button opens the search page.
 * requesta keeps the latest answer in article, and the item click reads the article id and author
 * uid at the tapped position from it. Errors are dropped.
 */
package com.telvefen.fragment.zixun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.hcircle.HDetailActivity;
import com.telvefen.activity.hcircle.HSearchActivity;
import com.telvefen.adapter.ZXShowAdapter;
import com.telvefen.bean.HArticle;
import com.telvefen.bean.Hregist;
import com.telvefen.fragment.BaseFragment;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.HashMap;
import java.util.Map;

/**
 * The 本地资讯 home tab: the articles of the type kept in the arguments (0 is every type, 1 资讯,
 * 2 话题), newest first, and a search.
 */
public class ZixunFragment extends BaseFragment implements LoginContract.IView {
    @BindView(R.id.et_circle_search)
    EditText etCircleSearch;
    @BindView(R.id.rv_circle_list)
    RecyclerView rvCircleList;
    private PressenterImpl pressenter;
    private ZXShowAdapter showAdapter;
    /**
     * null until the first list answer arrives; adapter positions index into its data.
     */
    private HArticle article;

    /** For the system when it restores the page; the type comes back from the arguments. */
    public ZixunFragment() {
    }

    public ZixunFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_list;
    }

    @Override
    protected void initView() {
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        rvCircleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        showAdapter = new ZXShowAdapter(getActivity());
        showAdapter.setdeleteClick(new ZXShowAdapter.OnClick() {
            @Override
            public void item(int position) {
                // The hot request is sent and not waited for; its Hregist answer reaches requesta,
                // which ignores it because it is not an HArticle.
                Map<String, String> map = new HashMap<>();
                map.put("article_id", "" + article.getData().get(position).getArticle_id());
                map.put("token", "YOUR_API_TOKEN");
                map.put("hot_num", "1");
                pressenter.sendMessage(getActivity(), "/appapi/article/article_hot", map, Hregist.class);
                Intent intent = new Intent(getActivity(), HDetailActivity.class);
                intent.putExtra("article_id", "" + article.getData().get(position).getArticle_id());
                intent.putExtra("zuid", "" + article.getData().get(position).getUid());
                // The detail page always gets type 0 as a string, whatever type this list shows.
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        rvCircleList.setAdapter(showAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        // The arguments' type goes out as a decimal string; for example 2 is sent as 2.
        map.put("type", "" + getArguments().getInt("type"));
        pressenter.sendMessage(getActivity(), "/appapi/article/article_lists", map, HArticle.class);
    }

    @OnClick(R.id.tv_circle_search)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), HSearchActivity.class);
        // The search goes out as page 2 under the key search, where the jobs tab uses
        // search_content.
        intent.putExtra("page", "2");
        intent.putExtra("search", etCircleSearch.getText().toString());
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        return "本地资讯";
    }

    @Override
    public void requesta(Object t) {
        if (t instanceof HArticle) {
            article = (HArticle) t;
            showAdapter.sethArticle(article.getData());
        }
    }

    /**
     * Failures leave the list as it was, with no message.
     */
    @Override
    public void fail(String failContent) {
    }
}
