/*
 * Lists jobs from job_lists in a vertical list with dividers, and opens a job's detail or a
 * search. initView attaches a local presenter and posts the request. requesta stores the answer in
 * searchZhi and hands its data to the adapter, and the item click later reads the job id from that
 * same stored answer. Errors are dropped without notice.
 */
package com.telvefen.fragment.qiu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.activity.hcircle.FangActivity;
import com.telvefen.activity.hcircle.HSearchActivity;
import com.telvefen.adapter.ShowZhiAdapter;
import com.telvefen.bean.SearchZhi;
import com.telvefen.fragment.BaseFragment;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.HashMap;
import java.util.Map;

/**
 * The 求职招聘 home tab: the jobs, newest first, and a search. The int kept in the arguments has no
 * meaning for jobs yet; CircleDetailActivity passes 0.
 */
public class QiuFragment extends BaseFragment implements LoginContract.IView {
    @BindView(R.id.et_circle_search)
    EditText etCircleSearch;
    @BindView(R.id.rv_circle_list)
    RecyclerView rvCircleList;
    private ShowZhiAdapter showZhiAdapter;
    /**
     * Last job list received; null until the first answer arrives, and adapter positions index
     * into its data.
     */
    private SearchZhi searchZhi;

    /** For the system when it restores the page. */
    public QiuFragment() {
    }

    public QiuFragment(int type) {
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
        // Kept local: the page makes only this one request, and the presenter holds the page as
        // its view.
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        rvCircleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCircleList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        showZhiAdapter = new ShowZhiAdapter(getActivity());
        showZhiAdapter.setaddClick(new ShowZhiAdapter.OnIntentClick() {
            @Override
            public void item(int i) {
                Intent intent = new Intent(getActivity(), FangActivity.class);
                // FangActivity gets page 2 and the job id as strings; i is the adapter position of
                // the tapped job.
                intent.putExtra("page", "2");
                intent.putExtra("job_id", "" + searchZhi.getData().get(i).getJob_id());
                startActivity(intent);
            }
        });
        rvCircleList.setAdapter(showZhiAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        pressenter.sendMessage(getActivity(), "/appapi/job/job_lists", map, SearchZhi.class);
    }

    @OnClick(R.id.tv_circle_search)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), HSearchActivity.class);
        // The search goes out as page 1, with the text untrimmed under search_content.
        intent.putExtra("page", "1");
        intent.putExtra("search_content", etCircleSearch.getText().toString());
        startActivity(intent);
    }

    @Override
    public String getPageName() {
        return "求职招聘";
    }

    @Override
    public void requesta(Object t) {
        if (t instanceof SearchZhi) {
            searchZhi = (SearchZhi) t;
            // Each answer replaces both the stored list and the adapter's data.
            showZhiAdapter.showImage(searchZhi.getData());
        }
    }

    @Override
    public void fail(String failContent) {
    }
}
