/*
 * Reads the goods extras written by SearchActivity and shows the name, image and price at once. It
 * then asks ShopCommendPresenter for the description and reviews, which GoodsInfoCall places into
 * the content text and the review list. The add button either creates a cart line with a count of
 * 1 in the shared Cart, or adds one to the line already held for this goods id. It then posts an
 * UPDATE_CART_UI message on EventBus, so views that listen for it can redraw.
 */
package com.telvefen.activity.home;

import android.os.Bundle;
import android.os.Message;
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
import com.telvefen.adapter.GoodsCommendAdapter;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.GoodsInfo;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopCommendPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One goods item (extras goods_id int; goods_img, goods_name, goods_price, and shop_id, discount,
 * box_price as Strings): its price, details and reviews, and a button that puts it in the cart.
 */
public class SearchGoodsActivity extends BaseActivity {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_content)
    TextView tvGoodsContent;
    @BindView(R.id.goods_comment_rv)
    RecyclerView goodsCommentRv;

    /**
     * Read as an int extra with default 0; the others are read as Strings and are null when
     * absent.
     */
    private int goods_id;
    private String goods_img;
    private String goods_name;
    private String goods_price;
    private String shop_id;
    private String discount;
    private String box_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        goods_id = getIntent().getIntExtra("goods_id", 0);
        goods_img = getIntent().getStringExtra("goods_img");
        goods_name = getIntent().getStringExtra("goods_name");
        goods_price = getIntent().getStringExtra("goods_price");
        shop_id = getIntent().getStringExtra("shop_id");
        discount = getIntent().getStringExtra("discount");
        box_price = getIntent().getStringExtra("box_price");
        tvMeTitle.setText("商品详情");
        // The image path is appended to a fixed host prefix. big_default shows while loading and
        // again if the load fails.
        Glide.with(getApplicationContext()).load("http://shop.example" + goods_img)
                .apply(new RequestOptions().placeholder(R.mipmap.big_default).error(R.mipmap.big_default))
                .into(ivGoodsImg);
        tvGoodsName.setText(goods_name);
        // Discount "0" is full price; otherwise it is the percentage kept.
        if ("0".equals(discount)) {
            tvGoodsPrice.setText("￥" + goods_price);
        } else {
            // The discount must be an integer string. Example: price "20.5" and discount "80" give
            // 20.5 * 80 / 100 = 16.4, shown first, followed by the original ￥20.5.
            tvGoodsPrice.setText("￥" + CountPriceFormater.format(Float.parseFloat(goods_price) * Integer.parseInt(discount) / 100) + "  原价￥" + goods_price);
        }
        goodsCommentRv.setLayoutManager(new LinearLayoutManager(this));
        new ShopCommendPresenter(new GoodsInfoCall(), 1).request(goods_id);
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_me_back, R.id.tv_goods_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_me_back) {
            finish();
            return;
        }
        // A null answer is taken to mean the goods id has no cart line yet.
        if (Cart.getIntance().findGoodCountById(goods_id) == null) {
            CartItem cartItem = new CartItem();
            // shop_id must hold an integer string; SearchActivity builds it from the hit's shop
            // id.
            cartItem.setSellerId(Integer.parseInt(shop_id));
            cartItem.setGoodId(goods_id);
            cartItem.setName(goods_name);
            // The stored price is the full one from the extra, with the discount string kept
            // beside it, not the discounted figure shown on screen.
            cartItem.setSinglePrice(Float.valueOf(goods_price));
            cartItem.setCount(1);
            cartItem.setGoodsImg(goods_img);
            cartItem.setDiscount(discount);
            cartItem.setBoxprice(box_price);
            Cart.getIntance().add(cartItem);
        } else {
            Cart.getIntance().addOne(goods_id);
        }
        // Posted after the cart has changed, in both branches, so listeners read the updated
        // counts.
        Message message = new Message();
        message.what = Global.UPDATE_CART_UI;
        EventBus.getDefault().post(message);
        ToastUtil.shortToast(getApplicationContext(), "已加入购物车");
    }

    private class GoodsInfoCall implements BaseCall<Result<GoodsInfo>> {
        @Override
        public void loadSuccess(Result<GoodsInfo> result) {
            if (result.getCode() == 1) {
                tvGoodsContent.setText(result.getData().getGoods_content());
                // The review adapter is only set on a successful answer; otherwise the list stays
                // empty and the content text shows the server message.
                goodsCommentRv.setAdapter(new GoodsCommendAdapter(result.getData().getComment()));
            } else {
                tvGoodsContent.setText(result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            // A failure also lands in the content text, so the review list stays empty.
            tvGoodsContent.setText(e.getDisplayMessage());
        }
    }
}
