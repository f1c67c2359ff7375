/*
 * Detail screen for one article or one property-info item, chosen by the type extra, together with
 * its replies. initView sends two requests through the same presenter, one for the detail and one
 * for the reply list. Both answers arrive in requesta, which dispatches on the answer's class.
 * Detail answers fill the header through show, and reply answers go to the adapter, so the order
 * in which they arrive does not matter.
 */
package com.telvefen.activity.hcircle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvefen.R;
import com.telvefen.activity.BaseActivity;
import com.telvefen.adapter.ShowReplyAdapter;
import com.telvefen.bean.GetReply;
import com.telvefen.bean.HArticle;
import com.telvefen.bean.InformationBean;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.util.HashMap;
import java.util.Map;

/**
 * One article (extra "type" "0", "article_id") or one property-info item ("type" "1",
 * "informationId"), with its replies.
 */
public class HDetailActivity extends BaseActivity implements LoginContract.IView {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.iv_hdetail_picture)
    ImageView ivHdetailPicture;
    @BindView(R.id.tv_hdetail_title)
    TextView tvHdetailTitle;
    @BindView(R.id.tv_hdetail_area)
    TextView tvHdetailArea;
    @BindView(R.id.tv_hdetail_content)
    TextView tvHdetailContent;
    @BindView(R.id.rv_hdetail_reply)
    RecyclerView rvHdetailReply;
    /**
     * Created and set on the list before any request is sent, so a reply answer always has an
     * adapter to fill.
     */
    private ShowReplyAdapter showReplyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hdetail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        tvMeRight.setVisibility(View.GONE);
        PressenterImpl pressenter = new PressenterImpl();
        pressenter.attachView(this);
        showReplyAdapter = new ShowReplyAdapter(this);
        rvHdetailReply.setLayoutManager(new LinearLayoutManager(this));
        rvHdetailReply.setAdapter(showReplyAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        // The reply map is copied before any id is added, so it carries the token but not the
        // detail key. For type "0" and article_id "42", the detail map is {token, article_id=42}
        // and the reply map is {token, type=0, id=42}.
        Map<String, String> reply = new HashMap<>(map);
        reply.put("type", type);
        // type must be non-null, or equals throws. Any value other than "0" is treated as property
        // info.
        if (type.equals("0")) {
            tvMeTitle.setText("资讯详情");
            map.put("article_id", intent.getStringExtra("article_id"));
            pressenter.sendMessage(this, "/appapi/article/article_detail", map, HArticle.class);
            reply.put("id", intent.getStringExtra("article_id"));
        } else {
            tvMeTitle.setText("楼盘资讯");
            map.put("id", intent.getStringExtra("informationId"));
            pressenter.sendMessage(this, "/appapi/house/house_cat_detail", map, InformationBean.class);
            reply.put("id", intent.getStringExtra("informationId"));
        }
        // For both kinds, the reply request goes to the same endpoint with the item's id and the
        // raw type string.
        pressenter.sendMessage(this, "/appapi/article/reply_lists", reply, GetReply.class);
    }

    private void show(String title, String area, String content, String picture) {
        tvHdetailTitle.setText(title);
        tvHdetailArea.setText(area);
        tvHdetailContent.setText(content);
        Glide.with(this).load("http://img.example" + picture).apply(new RequestOptions()
                .placeholder(R.mipmap.big_default)
                .error(R.mipmap.big_default)).into(ivHdetailPicture);
    }

    @Override
    public void requesta(Object t) {
        // Only the first detail item is used. An empty list leaves the header as laid out.
        if (t instanceof HArticle && !((HArticle) t).getData().isEmpty()) {
            HArticle.DataBean article = ((HArticle) t).getData().get(0);
            show(article.getTitle(), article.getArea(), article.getContent(), article.getPicture_a());
        } else if (t instanceof InformationBean && !((InformationBean) t).getData().isEmpty()) {
            InformationBean.DataBean info = ((InformationBean) t).getData().get(0);
            show(info.getTitle(), info.getArea(), info.getContent(), info.getPicture_a());
        } else if (t instanceof GetReply) {
            // Whatever list the reply answer holds is handed to the adapter.
            showReplyAdapter.showImage(((GetReply) t).getData());
        }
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
