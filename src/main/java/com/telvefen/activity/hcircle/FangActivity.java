/*
 * Detail screen for one house or one job. initView picks the endpoint, id key and response class
 * from the page extra and sends one request through the presenter. requesta tells the two answers
 * apart by their class and takes the first data item. It passes that item's title, picture and
 * label-value pairs to show, which builds the text and loads the image.
 */
package com.telvefen.activity.hcircle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.bean.SearchZhi;
import com.telvefen.bean.ShowFang;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One house (extra "page" "1", "house_id") or one job ("page" "2", "job_id").
 */
public class FangActivity extends BaseActivity implements LoginContract.IView {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.iv_fang_picture)
    ImageView ivFangPicture;
    @BindView(R.id.tv_fang_title)
    TextView tvFangTitle;
    @BindView(R.id.tv_fang_detail)
    TextView tvFangDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fang;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        tvMeRight.setVisibility(View.GONE);
        // The presenter is a local attached to this activity, and its answer arrives in requesta.
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        // The page extra must be present, or equals throws. Any value other than "1" takes the job
        // branch.
        if (intent.getStringExtra("page").equals("1")) {
            tvMeTitle.setText("房源详情");
            map.put("house_id", intent.getStringExtra("house_id"));
            pressenter.sendMessage(this, "/appapi/house/house_detail", map, ShowFang.class);
        } else {
            tvMeTitle.setText("职位详情");
            map.put("job_id", intent.getStringExtra("job_id"));
            pressenter.sendMessage(this, "/appapi/job/job_detail", map, SearchZhi.class);
        }
    }

    @Override
    public void requesta(Object t) {
        // Only the first data item is shown. An empty data list leaves the screen as laid out.
        if (t instanceof ShowFang && !((ShowFang) t).getData().isEmpty()) {
            ShowFang.DataBean house = ((ShowFang) t).getData().get(0);
            // Arguments after the picture alternate label and value, so labels sit at even indexes
            // of fields.
            show(house.getCommunity(), house.getPicture_a(), "区域：", house.getArea(), "格局：", house.getPattern(),
                    "朝向：", house.getToward(), "面积：", house.getAcreage(), "价格：", house.getPrice(),
                    "楼层：", house.getNumber(), "地址：", house.getAddress(), "装修：", house.getState(),
                    "交通：", house.getTong(), "经纪人：", house.getAgent(), "公司：", house.getCompany(),
                    "电话：", house.getPhone());
        } else if (t instanceof SearchZhi && !((SearchZhi) t).getData().isEmpty()) {
            SearchZhi.DataBean job = ((SearchZhi) t).getData().get(0);
            show(job.getType(), job.getPicture_a(), "公司：", job.getCompany(), "区域：", job.getArea(),
                    "学历：", job.getSchooling(), "薪资待遇：", job.getPrice(), "招聘人数：", job.getNumber(),
                    "地址：", job.getAddress(), "联系人：", job.getContact(), "电话：", job.getPhone(),
                    "邮箱：", job.getEmail(), "职位描述：", job.getContent());
        }
    }

    /** Shows one line for each label (fields alternate label and value) whose value is given. */
    private void show(String title, String picture, String... fields) {
        // fields must have an even length, since each step reads fields[i + 1]. For example,
        // ("Area: ", "North", "Floor: ", "") yields the single line "Area: North".
        tvFangTitle.setText(title);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < fields.length; i += 2) {
            if (!TextUtils.isEmpty(fields[i + 1])) {
                lines.add(fields[i] + fields[i + 1]);
            }
        }
        // Lines are joined with newlines. When every value is empty, the detail text is blank.
        tvFangDetail.setText(TextUtils.join("\n", lines));
        // The picture path is appended to a fixed host prefix. The same default image shows while
        // loading and when loading fails.
        Glide.with(this).load("http://api.example" + picture).apply(new RequestOptions()
                .placeholder(R.mipmap.big_default)
                .error(R.mipmap.big_default)).into(ivFangPicture);
    }

    @Override
    public void fail(String failContent) {
    }

    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void destoryData() {
    }
}
