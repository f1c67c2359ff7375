/*
 * Shows one list of results in a vertical RecyclerView, choosing the kind from the "page" extra of
 * the launching intent: "2" circle articles, "1" jobs, "0" houses by search term, "5" houses by
 * type. initView builds the adapter and click handler for that kind and sends one request through
 * the presenter. The presenter hands the parsed response to requesta, which stores it in a field
 * and fills the adapter. The click handlers read items from that stored response by position, so a
 * row can only be clicked once requesta has filled the list.
 */
package com.telvefen.activity.hcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.ShowFangAdapter;
import com.telvefen.adapter.ShowZhiAdapter;
import com.telvefen.adapter.ZXShowAdapter;
import com.telvefen.bean.HArticle;
import com.telvefen.bean.Hregist;
import com.telvefen.bean.SearchZhi;
import com.telvefen.bean.ShowFang;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.HashMap;
import java.util.Map;

public class HSearchActivity extends BaseActivity implements LoginContract.IView {

    @BindView(R.id.search_recy)
    RecyclerView searchRecy;
    @BindView(R.id.name)
    TextView name;
    /**
     * Only the adapter created for the current page is set; the others stay null for the life of
     * the activity.
     */
    private ShowZhiAdapter showZhiAdapter;
    private String search;
    /**
     * Kept from the job search response so the job click handler can look up a job_id by row
     * position.
     */
    private SearchZhi searchZhi;
    /**
     * Kept from the article search response so the article click handler can look up an article id
     * and uid by row position.
     */
    private HArticle article;
    private ZXShowAdapter showAdapter;
    private PressenterImpl pressenter;
    private ShowFangAdapter showFangAdapter;
    /**
     * Shared by the "0" search and "5" list branches, which use the same adapter and response
     * type.
     */
    private ShowFang searchHouse;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        //房招职搜索跳转
        String extra = intent.getStringExtra("page");
        // attachView registers this activity as the view, so responses to sendMessage come back
        // through requesta and fail.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        name.setText("搜索");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecy.setLayoutManager(manager);
        //圈子
        if (extra.equals("2")) {
            search = intent.getStringExtra("search");

            showAdapter = new ZXShowAdapter(this);
            showAdapter.setdeleteClick(new ZXShowAdapter.OnClick() {
                @Override
                public void item(int position) {
                    // A click first posts hot_num "1" for the article, then opens its detail with
                    // type "0" and the author's uid as "zuid".
                    Map<String, String> map = new HashMap<>();
                    map.put("article_id", "" + article.getData().get(position).getArticle_id());
                    map.put("token", "YOUR_API_TOKEN");
                    map.put("hot_num", "1");
                    pressenter.sendMessage(HSearchActivity.this, "/appapi/article/article_hot", map, Hregist.class);
                    Intent intent = new Intent(HSearchActivity.this, HDetailActivity.class);
                    intent.putExtra("article_id", "" + article.getData().get(position).getArticle_id());
                    intent.putExtra("zuid", "" + article.getData().get(position).getUid());
                    intent.putExtra("type", "0");
                    startActivity(intent);

                }
            });
            searchRecy.setAdapter(showAdapter);
            Map<String, String> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            map.put("search_content", search);
            pressenter.sendMessage(this, "/appapi/article/acticle_search", map, HArticle.class);

        } else if (extra.equals("1")) {//搜索
            search = intent.getStringExtra("search_content");
            showZhiAdapter = new ShowZhiAdapter(this);
            searchRecy.setAdapter(showZhiAdapter);
            showZhiAdapter.setaddClick(new ShowZhiAdapter.OnIntentClick() {
                @Override
                public void item(int position) {
                    // Job rows open FangActivity with page "2" and a job_id, while house rows open
                    // it with page "1" and a house_id.
                    Intent intent = new Intent(HSearchActivity.this, FangActivity.class);
                    intent.putExtra("page", "2");
                    intent.putExtra("job_id", "" + searchZhi.getData().get(position).getJob_id());
                    startActivity(intent);
                }
            });

            searchRecy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            Map<String, String> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            map.put("search_content", search);
            pressenter.sendMessage(this, "/appapi/job/job_search", map, SearchZhi.class);
        } else if (extra.equals("0")) {
            search = intent.getStringExtra("search");

            showFangAdapter = new ShowFangAdapter(this);
            showFangAdapter.setaddClick(new ShowFangAdapter.OnIntentClick() {
                @Override
                public void item(int position) {
                    Intent intent = new Intent(HSearchActivity.this, FangActivity.class);
                    intent.putExtra("page", "1");
                    intent.putExtra("house_id", "" + searchHouse.getData().get(position).getHouse_id());
                    startActivity(intent);

                }
            });
            searchRecy.setAdapter(showFangAdapter);
            Map<String, String> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            map.put("search_content", search);
            pressenter.sendMessage(this, "/appapi/house/house_search", map, ShowFang.class);

        } else if (extra.equals("5")) {//房屋列表
            String houseType = intent.getStringExtra("houseType");
            showFangAdapter = new ShowFangAdapter(this);
            showFangAdapter.setaddClick(new ShowFangAdapter.OnIntentClick() {
                @Override
                public void item(int position) {
                    Intent intent = new Intent(HSearchActivity.this, FangActivity.class);
                    intent.putExtra("page", "1");
                    intent.putExtra("house_id", "" + searchHouse.getData().get(position).getHouse_id());
                    startActivity(intent);

                }
            });
            searchRecy.setAdapter(showFangAdapter);
            Map<String, String> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            map.put("type", houseType);
            pressenter.sendMessage(this, "/appapi/house/house_lists", map, ShowFang.class);

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hsearch;
    }

    @Override
    protected void destoryData() {

    }


    /**
     * The title is also wired for clicks, but its case does nothing; only the back button finishes
     * the activity.
     */
    @OnClick({R.id.cate_back, R.id.name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cate_back:
                finish();
                break;
            case R.id.name:
                break;
        }
    }

    /**
     * All requests share this callback, so it dispatches on the response's runtime type. Each
     * branch keeps the response for its click handler, then shows a toast when the list is empty
     * or passes the list to its adapter. A response type must match the page that sent it, because
     * only that page's adapter exists.
     */
    @Override
    public void requesta(Object t) {
        if (t instanceof SearchZhi) {
            searchZhi = (SearchZhi) t;

            if (searchZhi.getData().size() == 0) {
                Toast.makeText(this, "没有找到", Toast.LENGTH_SHORT).show();
            } else {
                showZhiAdapter.showImage(searchZhi.getData());
            }


        } else if (t instanceof HArticle) {
            article = (HArticle) t;
            if (article.getData().size() == 0) {
                Toast.makeText(this, "没有找到匹配的文章", Toast.LENGTH_SHORT).show();
            } else {
                showAdapter.sethArticle(article.getData());
            }

        } else if (t instanceof ShowFang) {
            // Either a house search or a house list reply lands here, since both request ShowFang.
            searchHouse = (ShowFang) t;
            if (searchHouse.getData().size() == 0) {
                Toast.makeText(this, "还没有发布呦", Toast.LENGTH_SHORT).show();
            } else {
                showFangAdapter.showImage(searchHouse.getData());
            }


        }
    }

    @Override
    public void fail(String failContent) {

    }

}
