/*
 * Renders AllOrder rows in item_orderforerrand and drives their repeat-order button. The type
 * given to the constructor picks the buttons: 0 hides appraise and shows repeat only at pay status
 * 2, 1 relabels repeat as payment and always shows it, and 2 shows appraise for orders not yet
 * appraised and gates repeat like 0. Tapping repeat first checks stock, then opens one of four
 * order screens chosen by shop type and passes the order under orderDetail.
 */
package com.telvefen.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.activity.home.ErrandOrderActivity;
import com.telvefen.activity.home.LocalCityBookActivity;
import com.telvefen.activity.home.StoreBookActivity;
import com.telvefen.activity.home.StoreOrderActivity;
import com.telvefen.bean.AllOrder;

import java.util.List;

public class AllOrderAdapter extends BaseQuickAdapter<AllOrder, BaseViewHolder> {

    /**
     * Read in convert to pick the button set. Values other than 0, 1 and 2 leave button visibility
     * as the layout or a recycled row left it.
     */
    private int type;//订单的类别

    public AllOrderAdapter(List<AllOrder> data, int type) {
        super(R.layout.item_orderforerrand, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllOrder item) {
        View appraiseView = helper.getView(R.id.tv_order_appraise);
        switch (type) {
            case 0:
                appraiseView.setVisibility(View.GONE);
                if (item.getPay_status() != 2) {
                    helper.setVisible(R.id.tv_order_repeat, false);
                } else {
                    helper.setVisible(R.id.tv_order_repeat, true);
                }
                break;
            case 1:
                appraiseView.setVisibility(View.GONE);
                // Only type 1 changes the label. Each adapter instance has a single type, so its
                // rows never mix labels.
                helper.setText(R.id.tv_order_repeat, "去付款");
                helper.setVisible(R.id.tv_order_repeat, true);
                break;
            case 2:
                if (item.isAppraise()) {
                    appraiseView.setVisibility(View.GONE);
                } else {
                    appraiseView.setVisibility(View.VISIBLE);
                }
                if (item.getPay_status() != 2) {
                    helper.setVisible(R.id.tv_order_repeat, false);
                } else {
                    helper.setVisible(R.id.tv_order_repeat, true);
                }
                break;
        }

        helper.setText(R.id.tv_order_store_name, item.getShop_name())
                .setText(R.id.tv_order_errand_time, item.getCreate_time())
                .setText(R.id.tv_order_state_cause, item.getPay_status_name())
                .setText(R.id.tv_order_errand_totalprice, "￥" + item.getTotal());
        // The shop image path is appended to a fixed host; the default mipmap shows while loading,
        // and no error image is set.
        Glide.with(mContext).load("http://shop.example" + item.getShop_img()).apply(new RequestOptions().placeholder(R.mipmap.iv_default)).into((ImageView) helper.getView(R.id.iv_order_errand));
        appraiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//评价

            }
        });

        // Taps on appraise and delete go to the adapter's child click listener, so the owning
        // screen handles them.
        // The row layout, shared with the errand orders list, hides the delete and repeat buttons.
        helper.setVisible(R.id.iv_order_delete, true);
        helper.addOnClickListener(R.id.tv_order_appraise);
        helper.addOnClickListener(R.id.iv_order_delete);
        helper.setOnClickListener(R.id.tv_order_repeat, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-item orders keep counts, stock counts and names as semicolon-separated
                // strings aligned by index. The first count that exceeds its stock stops the tap
                // with a toast. Example: counts 2;1 against stock 5;0 fails at index 1.
                // Single-item orders skip this check.
                if (item.getGoods_id().contains(";")) {
                    String[] counts = item.getCount().split(";");
                    String[] stocks = item.getStore_count().split(";");
                    String[] names = item.getGoods_name().split(";");
                    for (int i = 0; i < counts.length; i++) {
                        if (Integer.parseInt(counts[i]) > Integer.parseInt(stocks[i])) {
                            // Falls back to the first name when there are fewer names than counts.
                            Toast.makeText(mContext, (i < names.length ? names[i] : names[0]) + "没有库存了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // An empty or "0" count string counts as out of stock. A multi-item string such as
                // 2;1 passes this test.
                if (!item.getCount().equals("") && !item.getCount().equals("0")) {
                    // Shop types 1, 2, 4, 19 and 20 open StoreOrderActivity, 3 and 6 open
                    // StoreBookActivity, 5 opens ErrandOrderActivity, and 11 through 18 open
                    // LocalCityBookActivity. Any other shop type does nothing.
                    switch (item.getShop_type()) {
                        case 1:
                        case 2:
                        case 4:
                        case 19:
                        case 20:
                            Intent intent = new Intent(mContext, StoreOrderActivity.class);
                            // The whole AllOrder travels as an intent extra, so it has to be a
                            // type that putExtra accepts.
                            intent.putExtra("orderDetail", item);
                            mContext.startActivity(intent);
                            break;
                        case 3:
                        case 6:
                            Intent bookIntent = new Intent(mContext, StoreBookActivity.class);
                            bookIntent.putExtra("orderDetail", item);
                            mContext.startActivity(bookIntent);
                            break;
                        case 5:
                            Intent errandIntent = new Intent(mContext, ErrandOrderActivity.class);
                            errandIntent.putExtra("orderDetail", item);
                            mContext.startActivity(errandIntent);
                            break;

                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            Intent localCityIntent = new Intent(mContext, LocalCityBookActivity.class);
                            // Only a list built with type 1 tags the local-city screen with pay.
                            if (type == 1) {
                                localCityIntent.putExtra("tag", "pay");
                            }
                            localCityIntent.putExtra("orderDetail", item);
                            mContext.startActivity(localCityIntent);
                            break;
                    }
                } else {
                    Toast.makeText(mContext, "商品没有库存了", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
