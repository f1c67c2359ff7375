/*
 * Shows a fixed list of shop categories and returns the one the user taps to the caller. onCreate
 * binds views, hides the header's right text and sets up a vertical list with dividers. It then
 * fills categroys with fifteen entries in display order and hands them to StoreCateGroyAdapter. A
 * tap writes the chosen entry's shop_type and name into an intent and finishes with
 * Global.RESULTCODE, while the back icon finishes without setting a result.
 */
package com.telvefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvefen.R;
import com.telvefen.adapter.StoreCateGroyAdapter;
import com.telvefen.bean.Categroy;
import com.telvefen.bean.Global;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商铺类型
 */
public class StoreCategroyActivity extends AppCompatActivity {

    @BindView(R.id.iv_me_back)
    ImageView ivMeBack;
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.tv_me_right)
    TextView tvMeRight;
    @BindView(R.id.advicegood_recycle)
    RecyclerView advicegoodRecycle;
    @BindView(R.id.advicegood_refresh)
    SmartRefreshLayout advicegoodRefresh;
    /**
     * Backs the adapter directly, so a position reported by the adapter indexes the same entry
     * here.
     */
    private List<Categroy> categroys = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advicegoods);
        ButterKnife.bind(this);
        tvMeRight.setVisibility(View.GONE);
        tvMeTitle.setText("\u9009\u62e9\u5546\u5e97\u7c7b\u578b");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        advicegoodRecycle.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItem = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with custom_divider.
        dividerItem.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.custom_divider));
        advicegoodRecycle.addItemDecoration(dividerItem);
        // Emptied before filling, so the list holds exactly the fifteen entries added below.
        categroys.clear();
        // Each entry pairs a numeric shop type with its label. The numbers need not follow list
        // order: types 19 and 20 sit at positions 1 and 2, right after type 1.
        Categroy categroy = new Categroy(1,"\u7f8e\u98df\u5916\u5356");
        Categroy categroy19 = new Categroy(19,"\u751c\u70b9");
        Categroy categroy20 = new Categroy(20,"\u996e\u54c1");
        Categroy categroy2 = new Categroy(2,"\u4fbf\u5229\u8d85\u5e02");
        Categroy categroy3 = new Categroy(3,"\u9152\u5e97\u4f4f\u5bbf");
        Categroy categroy4 = new Categroy(4,"\u751f\u9c9c\u679c\u852c");
        Categroy categroy5 = new Categroy(5,"\u8dd1\u817f\u670d\u52a1");
        Categroy categroy6 = new Categroy(6,"\u6b22\u573a\u5a31\u4e50");
        //生活便民
        Categroy categroy12 = new Categroy(12,"\u4fdd\u6d01");
        Categroy categroy13 = new Categroy(13,"\u642c\u5bb6");
        Categroy categroy14 = new Categroy(14,"\u4fdd\u59c6");
        Categroy categroy15 = new Categroy(15,"\u7ef4\u4fee");
        Categroy categroy16 = new Categroy(16,"\u5f00\u6362\u9501");
        Categroy categroy17 = new Categroy(17,"\u9001\u836f");
        Categroy categroy18 = new Categroy(18,"\u6d17\u8863");

        // Insertion order here is the on-screen order, and it fixes the positions that onItemClick
        // receives.
        categroys.add(categroy);
        categroys.add(categroy19);
        categroys.add(categroy20);
        categroys.add(categroy2);
        categroys.add(categroy3);
        categroys.add(categroy4);
        categroys.add(categroy5);
        categroys.add(categroy6);
        categroys.add(categroy12);
        categroys.add(categroy13);
        categroys.add(categroy14);
        categroys.add(categroy15);
        categroys.add(categroy16);
        categroys.add(categroy17);
        categroys.add(categroy18);
        StoreCateGroyAdapter storeCateGroyAdapter = new StoreCateGroyAdapter(categroys);
        advicegoodRecycle.setAdapter(storeCateGroyAdapter);
        storeCateGroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reuses the intent that launched this activity as the result, so any extras the
                // caller put in come back along with shop_type and name.
                Intent intent = getIntent();
                intent.putExtra("shop_type", categroys.get(position).getShop_type());
                intent.putExtra("name", categroys.get(position).getName());
                setResult(Global.RESULTCODE, intent);
                finish();
            }
        });
    }

    /**
     * Finishing without setResult leaves the caller with the default canceled result.
     */
    @OnClick(R.id.iv_me_back)
    public void onViewClicked() {
        finish();
    }
}
