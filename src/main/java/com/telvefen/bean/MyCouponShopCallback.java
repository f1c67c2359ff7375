/*
 * Reads the response body once as a complete string and maps it into a MyCouponShop with
 * JsonUtil.jsonToBean, while the other handlers come from subclasses.
 */
package com.telvefen.bean;

import com.telvefen.utils.JsonUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class MyCouponShopCallback extends Callback<MyCouponShop> {
    @Override
    public MyCouponShop parseNetworkResponse(Response response, int id) throws IOException {
        String result=response.body().string();
        MyCouponShop myCouponShop= JsonUtil.jsonToBean(result,MyCouponShop.class);
        return myCouponShop;
    }
}
