/*
 * Binds HomeSearch.DataBean search results into item_search rows. Each row gets the store and
 * goods names, a sold count, a remark and an image. The price shown depends on discount: when it
 * is not "0", tv_homecommon_juli shows the discounted price formatted by CountPriceFormater and
 * tv_old_juli shows the original price. Otherwise tv_old_juli is blanked.
 */
package com.telvefen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.HomeSearch;
import com.telvefen.utils.CountPriceFormater;

import java.util.List;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearch.DataBean, BaseViewHolder> {
    public HomeSearchAdapter(List<HomeSearch.DataBean> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearch.DataBean item) {
        helper.setText(R.id.tv_storename,item.getStore_name());
        helper.setText(R.id.tv_homecommon_goods_name,item.getGoods_name());
        // The sold label is followed by sale_num, so a sale_num of 12 gives "已售12".
        helper.setText(R.id.tv_homecommon_salenum,"已售"+item.getSale_num());
        // The price text is set to red on every bind, in both discount branches.
        helper.setTextColor(R.id.tv_homecommon_juli,mContext.getResources().getColor(R.color.red));
        helper.setText(R.id.tv_homecommon_remark,item.getGoods_remark());
        RequestOptions requestOptions=new RequestOptions();
        requestOptions.placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default);
        Glide.with(mContext).load("http://shop-media.example"+item.getImg())
                .apply(requestOptions)
                .into((ImageView)helper.getView(R.id.iv_homecommon_left));

        // Only the exact string "0" skips the discount branch. Both branches write both price
        // views, so no text is left over from a recycled row.
        if(item.getDiscount().equals("0")){
            helper.setText(R.id.tv_old_juli,"");
            helper.setText(R.id.tv_homecommon_juli,"￥"+item.getPrice());
        }else {
            // Discount is read as a percentage of the price, e.g. price "20.00" with discount "80"
            // shows ￥16; a non-numeric value throws NumberFormatException.
            double price=Double.parseDouble(item.getPrice());
            int discount=Integer.parseInt(item.getDiscount());
            // The product is a double, so fractions are kept until formatting: price 19.99 with
            // discount 85 gives about 16.99.
            double newPrice=price*discount/100;
            // The result is narrowed to float before CountPriceFormater formats it.
            helper.setText(R.id.tv_homecommon_juli,"￥"+CountPriceFormater.format((float) newPrice));
            helper.setText(R.id.tv_old_juli,"￥"+item.getPrice());
        }
    }
}
